package app.scheduler;

import android.os.Handler;
import android.os.Looper;

public abstract class AndroidSchedulers {

  /** A scheduler which executes actions on the Android UI thread. */
  public static final HandlerScheduler MAIN_THREAD = new HandlerScheduler(new Handler(Looper.getMainLooper()));

}

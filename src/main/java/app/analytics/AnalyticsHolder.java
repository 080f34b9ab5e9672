package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import kc.g_2;

public abstract class AnalyticsHolder {
  public static volatile FirebaseAnalytics analytics;
  public static final Object lock = new Object();

  public static final FirebaseAnalytics getAnalytics() {
    if (analytics == null) {
      synchronized (lock) {
        // Rechecked under the lock so only one thread creates it; volatile makes the finished
        // instance visible to all readers.
        if (analytics == null) {
          g_2 appHolder = g_2.c();
          appHolder.a();
          analytics = FirebaseAnalytics.getInstance(appHolder.a);
        }
      }
    }
    return analytics;
  }
}

/*
 * Adapts a Kotlin function to ValueListener: each received value is passed unchanged to callback.
 * The kind only decides which static is read before the call, MainActivity.TAG for 0 or
 * BackgroundRemover.INSTANCE otherwise; either way the callback result is discarded.
 */
package app.main;

import app.background.BackgroundRemover;
import app.tasks.ValueListener;
import com.teldenia.football.ui.main.MainActivity;
import kotlin.jvm.functions.Function1;

public final class ResultListener implements ValueListener {
    public final Function1 callback;
    public final int kind;

    public ResultListener(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final void onValue(Object obj) {
        int i = this.kind;
        Function1 callback = this.callback;
        switch (i) {
            case 0:
                String str = MainActivity.TAG;
                callback.invoke(obj);
                return;
            default:
                BackgroundRemover backgroundRemover = BackgroundRemover.INSTANCE;
                callback.invoke(obj);
                return;
        }
    }
}

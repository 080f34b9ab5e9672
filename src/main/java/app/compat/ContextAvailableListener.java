/*
 * When the activity's context becomes available, this listener hands the activity, cast to
 * MainActivity, to its ActivityComponentImpl for field injection, so it may only be used with a
 * MainActivity.
 */
package app.compat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di.ActivityComponentImpl;
import app.main.HiltActivity;

import com.teldenia.football.ui.main.MainActivity;

/** Injects the activity's fields once its context is available, before onCreate's body runs. */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltActivity activity;
    public final int kind;

    public ContextAvailableListener(HiltActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag makes injection run once per activity instance, even if the callback
        // fires again.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityComponentImpl) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}

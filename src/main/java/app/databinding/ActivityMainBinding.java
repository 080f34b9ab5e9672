/*
 * inflate is the only way to obtain a binding: it inflates activity_main with no parent, takes the
 * root as a FrameLayout and finds composeView in it. getRoot returns that root for the caller to
 * attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.teldenia.football.R;

/** View binding of res/layout/activity_main.xml: the root and the ComposeView that holds the app's content. */
public final class ActivityMainBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ComposeView composeView;

    private ActivityMainBinding(FrameLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // The layout's root must be a FrameLayout, or this cast throws.
        return new ActivityMainBinding((FrameLayout) root, root.findViewById(R.id.composeView));
    }
}

/*
 * Runnable whose behaviour is picked by actionType: 0 clicks L.iconView of the layout, and any
 * other value requests a new layout pass on the layout's M edit text.
 */
package app.textinput.helper;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public final class DelayedAction implements Runnable {
    public final int actionType;
    public final TextInputLayout textInputLayout;

    public DelayedAction(TextInputLayout textInputLayout, int actionType) {
        this.actionType = actionType;
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                View view = this.textInputLayout.L.iconView;
                view.performClick();
                // Ends drawable state animations at once, so the icon shows its post-click state
                // immediately.
                view.jumpDrawablesToCurrentState();
                return;
            default:
                this.textInputLayout.M.requestLayout();
                return;
        }
    }
}

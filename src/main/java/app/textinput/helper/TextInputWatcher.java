/*
 * Forwards each finished text edit to the layout: s(!g1, false) runs every time, m only when T is
 * true and t only when e0 is true, each receiving the edited text.
 */
package app.textinput.helper;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputWatcher implements TextWatcher {
    public final TextInputLayout textInputLayout;

    public TextInputWatcher(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.s(!textInputLayout.g1, false);
        if (textInputLayout.T) {
            textInputLayout.m(editable);
        }
        if (textInputLayout.e0) {
            textInputLayout.t(editable);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

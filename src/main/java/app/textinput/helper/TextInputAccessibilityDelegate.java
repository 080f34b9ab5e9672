/*
 * Builds the accessibility node for a TextInputLayout. The platform delegate fills the base node,
 * then text, hint, error, max length, labels and traversal order are set from the layout's current
 * state. Finally the icon delegate of L adjusts the node. Events go through the base handler
 * first, then to that same icon delegate.
 */
package app.textinput.helper;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.f1_2;

import app.accessibility.NodeInfoWrapper;
import app.view.AccessibilityDelegateBase;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase {
    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        CharSequence text;
        String combined;
        String hintText;
        this.platformDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
        TextInputLayout textInputLayout = this.textInputLayout;
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            // text stays null when there is no edit text, and null counts as empty below.
            text = editText.getText();
        } else {
            text = null;
        }
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean isEmpty = TextUtils.isEmpty(text);
        boolean hasHint = !TextUtils.isEmpty(hint);
        boolean placeholderAllowed = !textInputLayout.a1;
        boolean hasError = !TextUtils.isEmpty(error);
        boolean showError = hasError || !TextUtils.isEmpty(counterOverflowDescription);
        if (hasHint) {
            hintText = hint.toString();
        } else {
            hintText = "";
        }
        // The prefix text labels the field when shown; otherwise traversal follows the start icon
        PrefixLayout prefixLayout = textInputLayout.K;
        View traversalAnchor = prefixLayout.prefixTextView;
        if (traversalAnchor.getVisibility() == 0) {
            nodeInfo.info.setLabelFor(traversalAnchor);
        } else {
            traversalAnchor = prefixLayout.startIconView;
        }
        nodeInfo.info.setTraversalAfter(traversalAnchor);
        // Node text: typed text wins. If the field is empty, the hint is used, joined with the
        // placeholder when a1 is false (hint Amount and placeholder 0.00 give "Amount, 0.00").
        // With no hint, the placeholder is used alone.
        if (!isEmpty) {
            nodeInfo.setText(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            nodeInfo.setText(hintText);
            if (placeholderAllowed && placeholderText != null) {
                combined = hintText + ", " + ((Object) placeholderText);
                nodeInfo.setText(combined);
            }
        } else if (placeholderText != null) {
            nodeInfo.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(hintText)) {
            AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
            accessibilityNodeInfo.setHintText(hintText);
            // The hint is reported as showing only while the field is empty.
            accessibilityNodeInfo.setShowingHintText(isEmpty);
        }
        // Stays -1 unless the text length equals counterMaxLength: with a limit of 10, 10
        // characters report 10 and 9 characters report -1.
        int maxTextLength = -1;
        if (text != null && text.length() == counterMaxLength) {
            maxTextLength = counterMaxLength;
        }
        nodeInfo.info.setMaxTextLength(maxTextLength);
        if (showError) {
            // An error message takes priority; the counter overflow description is used only when
            // no error is set.
            nodeInfo.info.setError(hasError ? error : counterOverflowDescription);
        }
        // A node has one labelFor target, so an indicator view here replaces the prefix label set
        // above.
        f1_2 indicatorView = textInputLayout.S.indicatorView;
        if (indicatorView != null) {
            nodeInfo.info.setLabelFor(indicatorView);
        }
        // Runs last, so the icon delegate can change anything set above.
        textInputLayout.L.getIconDelegate().initializeNodeInfo(nodeInfo);
    }

    @Override
    public final void handleAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // Base handling runs before the icon delegate sees the event.
        super.handleAccessibilityEvent(view, accessibilityEvent);
        this.textInputLayout.L.getIconDelegate().handleEvent(accessibilityEvent);
    }
}

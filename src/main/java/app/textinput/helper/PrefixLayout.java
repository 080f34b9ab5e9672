/*
 * Builds the start row of a TextInputLayout: a horizontal LinearLayout with a checkable start icon
 * followed by a prefix text view, both configured from the attributes passed in.
 * setStartIconDrawable shows or hides the icon, and setStartIconVisible then refreshes the prefix
 * padding and calls updateVisibility. updateVisibility derives the row's visibility from both
 * children and calls the layout's o(). Prefix padding copies the layout's M edit text and is
 * recomputed after every measure.
 */
package app.textinput.helper;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.f1_2;
import androidx.appcompat.widget.v2_2;

import app.card.KitScreenUtils;
import app.card.PickerUtils;
import app.football.ui.TintModes;
import app.view.ViewSupport;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.teldenia.football.R;

import java.util.WeakHashMap;

public final class PrefixLayout extends LinearLayout {
    /**
     * When true, the prefix text stays hidden whatever its content; nothing in this class sets it.
     */
    public boolean hintEnabled;
    public ImageView.ScaleType startIconScaleType;
    /**
     * Holds the prefix text, or null when that text is empty; updateVisibility hides the prefix
     * whenever it is null.
     */
    public CharSequence startIconVisible;
    public final TextInputLayout textInputLayout;
    /**
     * Last size applied as the icon's minimum width and height; it starts at 0, so a configured
     * size of 0 is never applied.
     */
    public int startIconMinSize;
    public final f1_2 prefixTextView;
    public View.OnLongClickListener startIconOnLongClickListener;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public final CheckableImageButton startIconView;

    public PrefixLayout(TextInputLayout textInputLayout, v2_2 attributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        setVisibility(8);
        setOrientation(0);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // Inflated without attaching, so it can be added explicitly, before the prefix, at the end
        // of the constructor.
        CheckableImageButton checkableImageButton = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        this.startIconView = checkableImageButton;
        f1_2 prefixView = new f1_2(getContext(), null);
        this.prefixTextView = prefixView;
        if (KitScreenUtils.isLargeFontScale(getContext())) {
            ((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams()).setMarginEnd(0);
        }
        // Clear any click and long-click listeners on the start icon
        View.OnLongClickListener onLongClickListener = this.startIconOnLongClickListener;
        checkableImageButton.setOnClickListener(null);
        PickerUtils.updateClickability(checkableImageButton, onLongClickListener);
        this.startIconOnLongClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        PickerUtils.updateClickability(checkableImageButton, null);
        // Tint list and tint mode must be read before setStartIconDrawable below, because that
        // method applies whatever these fields hold at that moment.
        if (attributes.l(67)) {
            this.startIconTintList = KitScreenUtils.getColorStateListFromAppCompat(getContext(), attributes, 67);
        }
        if (attributes.l(68)) {
            this.startIconTintMode = TintModes.parse(attributes.h(68, -1), null);
        }
        if (attributes.l(64)) {
            setStartIconDrawable(attributes.e(64));
            if (attributes.l(63)) {
                CharSequence contentDescription = attributes.k(63);
                if (checkableImageButton.getContentDescription() != contentDescription) {
                    checkableImageButton.setContentDescription(contentDescription);
                }
            }
            checkableImageButton.setCheckable(attributes.a(62, true));
        }
        int iconSize = attributes.d(65, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        // A negative size fails construction with IllegalArgumentException; 0 and above are
        // accepted.
        if (iconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (iconSize != this.startIconMinSize) {
            this.startIconMinSize = iconSize;
            checkableImageButton.setMinimumWidth(iconSize);
            checkableImageButton.setMinimumHeight(iconSize);
        }
        if (attributes.l(66)) {
            ImageView.ScaleType scaleType = PickerUtils.toScaleType(attributes.h(66, -1));
            this.startIconScaleType = scaleType;
            checkableImageButton.setScaleType(scaleType);
        }
        prefixView.setVisibility(8);
        prefixView.setId(R.id.textinput_prefix_text);
        prefixView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        WeakHashMap viewMap = ViewSupport.viewMap;
        prefixView.setAccessibilityLiveRegion(1);
        prefixView.setTextAppearance(attributes.i(58, 0));
        if (attributes.l(59)) {
            prefixView.setTextColor(attributes.b(59));
        }
        CharSequence text = attributes.k(57);
        // Empty text is stored as null so updateVisibility keeps the prefix hidden, while the raw
        // text is still set on the view.
        this.startIconVisible = TextUtils.isEmpty(text) ? null : text;
        prefixView.setText(text);
        updateVisibility();
        // The icon is added first, so it sits before the prefix text in the horizontal row.
        addView(checkableImageButton);
        addView(prefixView);
    }

    /**
     * With a drawable, the stored tint list and mode are applied, the icon is shown, and the tint
     * list is applied again once it is visible. With null, the icon is hidden and its listeners
     * and content description are cleared.
     */
    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton checkableImageButton = this.startIconView;
        checkableImageButton.setImageDrawable(drawable);
        if (drawable != null) {
            ColorStateList colorStateList = this.startIconTintList;
            PorterDuff.Mode mode = this.startIconTintMode;
            TextInputLayout textInputLayout = this.textInputLayout;
            PickerUtils.applyEndIconTintWithMode(textInputLayout, checkableImageButton, colorStateList, mode);
            setStartIconVisible(true);
            PickerUtils.applyEndIconTint(textInputLayout, checkableImageButton, this.startIconTintList);
            return;
        }
        setStartIconVisible(false);
        View.OnLongClickListener onLongClickListener = this.startIconOnLongClickListener;
        checkableImageButton.setOnClickListener(null);
        PickerUtils.updateClickability(checkableImageButton, onLongClickListener);
        this.startIconOnLongClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        PickerUtils.updateClickability(checkableImageButton, null);
        if (checkableImageButton.getContentDescription() != null) {
            checkableImageButton.setContentDescription(null);
        }
    }

    /**
     * Does nothing when the icon already matches. Otherwise it sets VISIBLE (0) or GONE (8), then
     * refreshes padding before row visibility, since the prefix start padding depends on whether
     * the icon shows.
     */
    public final void setStartIconVisible(boolean visible) {
        CheckableImageButton checkableImageButton = this.startIconView;
        if ((checkableImageButton.getVisibility() == 0) != visible) {
            checkableImageButton.setVisibility(visible ? 0 : 8);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    /**
     * Returns without change when the layout's M edit text is null; otherwise it pads the prefix
     * to line up with that field's text.
     */
    public final void updatePrefixPadding() {
        int startPaddingCompat;
        EditText editText = this.textInputLayout.M;
        if (editText == null) {
            return;
        }
        // A visible icon already occupies the start edge, so the prefix gets no start padding;
        // otherwise it copies the edit text's start padding.
        if (this.startIconView.getVisibility() == 0) {
            startPaddingCompat = 0;
        } else {
            WeakHashMap viewMap = ViewSupport.viewMap;
            startPaddingCompat = editText.getPaddingStart();
        }
        int compoundPaddingTop = editText.getCompoundPaddingTop();
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int compoundPaddingBottom = editText.getCompoundPaddingBottom();
        WeakHashMap viewMap = ViewSupport.viewMap;
        // For example, with the icon gone, start padding 16, compound top 20, compound bottom 8
        // and a 4px spacing dimension, the padding is (16, 20, 4, 8).
        this.prefixTextView.setPaddingRelative(startPaddingCompat, compoundPaddingTop, dimensionPixelSize, compoundPaddingBottom);
    }

    /**
     * The prefix is VISIBLE only with non-null text and hintEnabled false; the row stays VISIBLE
     * if either the icon or the prefix is, and becomes GONE when neither is.
     */
    public final void updateVisibility() {
        int prefixVisibility;
        CharSequence charSequence = this.startIconVisible;
        if (charSequence == null || this.hintEnabled) {
            prefixVisibility = 8;
        } else {
            prefixVisibility = 0;
        }
        int visibility = prefixVisibility == 0 ? 1 : 0;
        setVisibility(this.startIconView.getVisibility() == 0 || visibility != 0 ? 0 : 8);
        this.prefixTextView.setVisibility(prefixVisibility);
        this.textInputLayout.o();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is refreshed after each measure, so the prefix follows any padding change on the
        // edit text.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePrefixPadding();
    }
}

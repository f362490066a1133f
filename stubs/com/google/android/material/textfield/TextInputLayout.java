// Stand-in for Material's TextInputLayout: wraps its EditText with a prefix, an error line, a counter and an end icon.
package com.google.android.material.textfield;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lays out its parts in plain linear rows, without the floating hint, box background and helper
 * text that Material's layout draws.
 */
public class TextInputLayout extends LinearLayout {
    public static final int END_ICON_CUSTOM = -1;
    public static final int END_ICON_NONE = 0;
    public static final int END_ICON_PASSWORD_TOGGLE = 1;
    public static final int END_ICON_CLEAR_TEXT = 2;
    public static final int END_ICON_DROPDOWN_MENU = 3;
    public static int TextInputLayout$ar$NoOp;

    public EditText editText;
    public final StartCompoundLayout startLayout;
    public final EndCompoundLayout endLayout;
    public final IndicatorViewController indicatorViewController;
    public final TextView counterView;
    public boolean counterEnabled;
    public boolean counterOverflowed;
    public int counterMaxLength = -1;
    public boolean placeholderEnabled;
    public CharSequence placeholderText;
    public boolean hintExpanded = true;
    private final LinearLayout inputRow;
    private CharSequence hint;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        startLayout = new StartCompoundLayout(context);
        endLayout = new EndCompoundLayout(this);
        inputRow.addView(startLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inputRow.addView(endLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        super.addView(inputRow, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        indicatorViewController = new IndicatorViewController(context);
        super.addView(indicatorViewController.errorView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        counterView = new TextView(context);
        counterView.setVisibility(GONE);
        super.addView(counterView, -1, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            int res = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "hint", 0);
            hint = res != 0 ? context.getText(res) : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint");
        }
    }

    /** The EditText child goes into the input row, between the prefix and the end icon. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            setEditText((EditText) child);
            inputRow.addView(child, 1, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        } else if (inputRow == null) {
            super.addView(child, index, params);
        } else {
            inputRow.addView(child, inputRow.getChildCount() - 1, params);
        }
    }

    private void setEditText(EditText editText) {
        if (this.editText != null) {
            throw new IllegalArgumentException("We already have an EditText, can only have one");
        }
        this.editText = editText;
        if (hint == null) {
            hint = editText.getHint();
        }
        endLayout.onEditTextAttached(editText);
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * The hint stays on the EditText itself; Material's layout shows it as a floating label and
     * clears the EditText's own hint.
     */
    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (editText != null) {
            editText.setHint(hint);
        }
    }

    public CharSequence getHint() {
        return hint;
    }

    public void setErrorEnabled(boolean enabled) {
        indicatorViewController.setErrorEnabled(enabled);
    }

    public boolean isErrorEnabled() {
        return indicatorViewController.errorEnabled;
    }

    public void setError(CharSequence error) {
        if (!TextUtils.isEmpty(error)) {
            if (!indicatorViewController.errorEnabled) {
                setErrorEnabled(true);
            }
            indicatorViewController.showError(error);
        } else {
            indicatorViewController.hideError();
        }
    }

    public CharSequence getError() {
        return indicatorViewController.errorEnabled ? indicatorViewController.errorText : null;
    }

    public void setEndIconMode(int endIconMode) {
        endLayout.setEndIconMode(endIconMode);
    }

    public int getEndIconMode() {
        return endLayout.endIconMode;
    }

    public void setPrefixText(CharSequence prefixText) {
        startLayout.setPrefixText(prefixText);
    }

    /**
     * Gives empty text when no prefix is set, where Material returns null.
     */
    public CharSequence getPrefixText() {
        return startLayout.prefixTextView.getText();
    }

    public void setCounterEnabled(boolean enabled) {
        counterEnabled = enabled;
        counterView.setVisibility(enabled ? VISIBLE : GONE);
        updateCounter();
    }

    public void setCounterMaxLength(int maxLength) {
        counterMaxLength = maxLength;
        updateCounter();
    }

    void updateCounter() {
        if (!counterEnabled) {
            return;
        }
        int length = editText == null ? 0 : editText.getText().length();
        counterOverflowed = counterMaxLength > 0 && length > counterMaxLength;
        counterView.setText(counterMaxLength > 0 ? length + "/" + counterMaxLength : String.valueOf(length));
        // The counter's text doubles as its description, where Material reads out a separate
        // characters-entered phrase and restyles the counter on overflow.
        counterView.setContentDescription(counterView.getText());
    }
}

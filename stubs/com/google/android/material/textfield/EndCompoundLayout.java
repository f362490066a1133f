// Stand-in for Material's EndCompoundLayout: the end icon of a text field and the delegate that drives it.
package com.google.android.material.textfield;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Holds only the end icon, without the suffix text and error icon of Material's end layout.
 */
public class EndCompoundLayout extends LinearLayout {
    final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;
    public EditText editText;
    int endIconMode = TextInputLayout.END_ICON_NONE;
    private EndIconDelegate delegate;
    public final TextWatcher editTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            getEndIconDelegate().afterEditTextChanged();
            textInputLayout.updateCounter();
        }
    };

    EndCompoundLayout(TextInputLayout textInputLayout) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        endIconView = new CheckableImageButton(getContext());
        endIconView.setVisibility(GONE);
        endIconView.setOnClickListener(v -> getEndIconDelegate().onEndIconClicked());
        addView(endIconView);
    }

    void onEditTextAttached(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(editTextWatcher);
        setOnFocusChangeListenersIfNeeded(getEndIconDelegate());
        getEndIconDelegate().onEditTextAttached(editText);
    }

    void setEndIconMode(int mode) {
        if (endIconMode == mode) {
            return;
        }
        getEndIconDelegate().tearDown();
        endIconMode = mode;
        // A fresh delegate is built for the new mode; Material's layout keeps one delegate per
        // mode and reuses it when the mode comes back.
        delegate = null;
        EndIconDelegate d = getEndIconDelegate();
        endIconView.setVisibility(mode == TextInputLayout.END_ICON_NONE ? GONE : VISIBLE);
        if (editText != null) {
            setOnFocusChangeListenersIfNeeded(d);
            d.onEditTextAttached(editText);
        }
        d.refreshIconState();
    }

    public EndIconDelegate getEndIconDelegate() {
        if (delegate == null) {
            switch (endIconMode) {
                case TextInputLayout.END_ICON_PASSWORD_TOGGLE:
                    delegate = new PasswordToggleEndIconDelegate(this);
                    break;
                case TextInputLayout.END_ICON_CLEAR_TEXT:
                    delegate = new ClearTextEndIconDelegate(this);
                    break;
                case TextInputLayout.END_ICON_DROPDOWN_MENU:
                    delegate = new DropdownMenuEndIconDelegate(this);
                    break;
                default:
                    delegate = new EndIconDelegate(this);
                    break;
            }
        }
        return delegate;
    }

    public void setOnFocusChangeListenersIfNeeded(EndIconDelegate d) {
        if (editText != null && d.getOnEditTextFocusChangeListener() != null) {
            editText.setOnFocusChangeListener(d.getOnEditTextFocusChangeListener());
        }
        if (d.getOnIconViewFocusChangeListener() != null) {
            endIconView.setOnFocusChangeListener(d.getOnIconViewFocusChangeListener());
        }
    }
}

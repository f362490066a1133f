// Stand-in for setupcompat's FooterButton: the model of a footer bar button (text, type, theme,
// enabled state, visibility and click listener); the footer bar mirrors it onto a Button view.
package com.google.android.setupcompat.template;

import android.content.Context;
import android.view.View;

public final class FooterButton implements View.OnClickListener {
    /** The kinds of footer buttons. */
    public @interface ButtonType {
        int OTHER = 0;
        int ADD_ANOTHER = 1;
        int CANCEL = 2;
        int CLEAR = 3;
        int DONE = 4;
        int NEXT = 5;
        int OPT_IN = 6;
        int SKIP = 7;
        int STOP = 8;
    }

    public final int buttonType;
    public final int theme;
    public CharSequence text;
    public boolean enabled = true;
    public int visibility = View.VISIBLE;
    public View.OnClickListener onClickListener;
    public FooterBarMixin$1 buttonListener;
    public FooterBarMixin$1 buttonListener$ar$class_merging;

    public FooterButton(CharSequence text, View.OnClickListener listener, int buttonType, int theme) {
        this.text = text;
        this.onClickListener = listener;
        this.buttonType = buttonType;
        this.theme = theme;
    }

    /** Hangs the footer bar's listener on this button; both names the callers read point at it. */
    void setButtonListener(FooterBarMixin$1 listener) {
        this.buttonListener = listener;
        this.buttonListener$ar$class_merging = listener;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
        if (buttonListener != null) {
            buttonListener.onTextChanged(text);
        }
    }

    public void setText(Context context, int resId) {
        setText(context.getText(resId));
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (buttonListener != null) {
            buttonListener.onEnabledChanged(enabled);
        }
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        if (buttonListener != null) {
            buttonListener.onVisibilityChanged(visibility);
        }
    }

    public int getButtonType() {
        return buttonType;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}

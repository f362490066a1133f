// Stand-in for setupcompat's FooterButton.Builder (flat name as its callers write it).
package com.google.android.setupcompat.template;

import android.content.Context;
import android.view.View;

public final class FooterButton$Builder {
    private final Context context;
    public CharSequence text = "";
    public View.OnClickListener onClickListener;
    public int buttonType = FooterButton.ButtonType.OTHER;
    public int theme;

    public FooterButton$Builder(Context context) {
        this.context = context;
    }

    public FooterButton$Builder setText(int resId) {
        this.text = context.getText(resId);
        return this;
    }

    public FooterButton$Builder setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public void setText$ar$ds(int resId) {
        setText(resId);
    }

    public void setText$ar$ds(CharSequence text) {
        setText(text);
    }

    public FooterButton$Builder setListener(View.OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    public FooterButton$Builder setOnClickListener(View.OnClickListener listener) {
        return setListener(listener);
    }

    public FooterButton$Builder setButtonType(int buttonType) {
        this.buttonType = buttonType;
        return this;
    }

    public FooterButton$Builder setTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public FooterButton build() {
        return new FooterButton(text, onClickListener, buttonType, theme);
    }
}

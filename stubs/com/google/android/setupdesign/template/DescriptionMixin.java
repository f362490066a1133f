// Stand-in for setupdesign's DescriptionMixin: the description text under a GlifLayout's header.
package com.google.android.setupdesign.template;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class DescriptionMixin {
    private final TextView textView;

    public DescriptionMixin(TextView textView) {
        this.textView = textView;
    }

    /** Shows the text, or hides the description when it is null or empty. */
    public void setText(CharSequence text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public TextView getTextView() {
        return textView;
    }
}

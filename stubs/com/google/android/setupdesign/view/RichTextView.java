// Stand-in for setupdesign's RichTextView: a TextView whose links take a shared span typeface.
package com.google.android.setupdesign.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class RichTextView extends TextView {
    public static Typeface spanTypeface;

    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (spanTypeface != null && text instanceof Spannable) {
            Spannable spannable = new SpannableString(text);
            for (ClickableSpan link : spannable.getSpans(0, spannable.length(), ClickableSpan.class)) {
                spannable.setSpan(new TypefaceSpan(spanTypeface), spannable.getSpanStart(link),
                        spannable.getSpanEnd(link), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text = spannable;
        }
        super.setText(text, type);
    }
}

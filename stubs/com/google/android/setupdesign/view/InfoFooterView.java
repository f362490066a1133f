// Stand-in for setupdesign's InfoFooterView: the info footer row, an icon beside a title.
package com.google.android.setupdesign.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class InfoFooterView extends LinearLayout {
    public RichTextView titleView;
    public ImageView iconView;
    public CharSequence title;
    public Drawable icon;

    public InfoFooterView(Context context) {
        this(context, null);
    }

    public InfoFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        iconView = new ImageView(context);
        iconView.setVisibility(View.GONE);
        titleView = new RichTextView(context);
        titleView.setVisibility(View.GONE);
        addView(iconView);
        addView(titleView);
    }
}

// Stand-in for Material's StartCompoundLayout: the prefix text and start icon of a text field.
package com.google.android.material.textfield;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.internal.CheckableImageButton;

public class StartCompoundLayout extends LinearLayout {
    public final TextView prefixTextView;
    public final CheckableImageButton startIconView;

    StartCompoundLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        startIconView = new CheckableImageButton(context);
        startIconView.setVisibility(GONE);
        addView(startIconView);
        prefixTextView = new TextView(context);
        prefixTextView.setVisibility(GONE);
        addView(prefixTextView);
    }

    /**
     * Shows the prefix whenever it has text; Material's layout also hides it while the hint is
     * expanded.
     */
    public void setPrefixText(CharSequence prefixText) {
        prefixTextView.setText(prefixText);
        prefixTextView.setVisibility(TextUtils.isEmpty(prefixText) ? View.GONE : View.VISIBLE);
    }
}

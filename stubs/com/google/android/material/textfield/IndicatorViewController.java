// Stand-in for Material's IndicatorViewController: the error and helper lines under a text field.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Shows the error at once in a fixed color; Material animates it and takes the color from its text
 * appearance.
 */
public final class IndicatorViewController {
    final TextView errorView;
    public TextView helperTextView;
    boolean errorEnabled;
    CharSequence errorText;

    IndicatorViewController(Context context) {
        errorView = new TextView(context);
        errorView.setTextColor(0xFFB3261E);
        errorView.setVisibility(View.GONE);
    }

    void setErrorEnabled(boolean enabled) {
        if (errorEnabled == enabled) {
            return;
        }
        errorEnabled = enabled;
        if (!enabled) {
            hideError();
        }
    }

    void showError(CharSequence text) {
        errorText = text;
        errorView.setText(text);
        errorView.setVisibility(View.VISIBLE);
    }

    void hideError() {
        errorText = null;
        errorView.setText(null);
        errorView.setVisibility(View.GONE);
    }
}

/*
 * Immutable holder for what a confirmation dialog shows: title and message text, an optional
 * content view and custom title view, positive and negative button labels each given as a String
 * and as an int id, and an int icon id, all set once in the constructor.
 */
package com.android.euicc.ui.dialog;

import android.view.View;

public final class ConfirmDialogInfo {
    public final String title;

    public final String message;

    public final String posBtnText;

    public final int posBtnTextId;

    public final String negBtnText;

    public final int negBtnTextId;

    public final int iconResId;

    public final View view;

    public final View customTitleView;

    public ConfirmDialogInfo(String title, String message, View view, View customTitleView, String posBtnText,
            int posBtnTextId, String negBtnText, int negBtnTextId, int iconResId) {
        this.title = title;
        this.message = message;
        this.view = view;
        this.customTitleView = customTitleView;
        this.posBtnText = posBtnText;
        this.posBtnTextId = posBtnTextId;
        this.negBtnText = negBtnText;
        this.negBtnTextId = negBtnTextId;
        this.iconResId = iconResId;
    }
}

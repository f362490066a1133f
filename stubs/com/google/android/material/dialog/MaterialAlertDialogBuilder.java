// Stand-in for Material's MaterialAlertDialogBuilder: the support alert builder under the Material theme overlay.
package com.google.android.material.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog$Builder;
import android.view.View;

public class MaterialAlertDialogBuilder extends AlertDialog$Builder {
    public MaterialAlertDialogBuilder(Context context) {
        this(context, 0);
    }

    public MaterialAlertDialogBuilder(Context context, int overrideThemeResId) {
        // Passes the context and theme straight to the support builder; Material first wraps the
        // context in its alert dialog theme overlay and gives the dialog a shaped, inset
        // background.
        super(context, overrideThemeResId);
    }

    // Optimizer-made forms the app calls: the dropped result is the builder itself, and a
    // setCancelable without an argument makes the dialog not cancelable.

    public final void setTitle$ar$ds$4775ecf8_0(int titleId) {
        setTitle(titleId);
    }

    public final void setTitle$ar$ds$52b0ae24_0(CharSequence title) {
        setTitle(title);
    }

    public final void setMessage$ar$ds(int messageId) {
        setMessage(messageId);
    }

    public final void setMessage$ar$ds$1f7fef61_0(int messageId) {
        setMessage(messageId);
    }

    public final void setMessage$ar$ds$99910fa2_0(CharSequence message) {
        setMessage(message);
    }

    public final void setCustomTitle$ar$ds$c79a8cf5_0(View customTitleView) {
        setCustomTitle(customTitleView);
    }

    public final void setView$ar$ds(View view) {
        setView(view);
    }

    public final void setView$ar$ds$5a1ca6c3_0(View view) {
        setView(view);
    }

    public final void setPositiveButton$ar$ds$27c9a44f_0(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
    }

    public final void setPositiveButton$ar$ds$a28af1c7_0(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
    }

    public final void setNegativeButton$ar$ds$918ee1c4_0(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
    }

    public final void setNegativeButton$ar$ds$fe9f79e1_0(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
    }

    public final void setCancelable$ar$ds$37c0051d_0() {
        setCancelable(false);
    }

    public final void setCancelable$ar$ds$830046d5_0() {
        setCancelable(false);
    }
}

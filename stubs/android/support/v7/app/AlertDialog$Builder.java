// Stand-in for the support library's AlertDialog.Builder (flat name as its callers write it).
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

public class AlertDialog$Builder {
    public final AlertController$AlertParams P;
    private final int mTheme;

    public AlertDialog$Builder(Context context) {
        this(context, 0);
    }

    public AlertDialog$Builder(Context context, int themeResId) {
        // With a theme id of 0, the library resolves the context's alertDialogTheme attribute and
        // wraps the context in it. This stub then keeps the plain context, so no dialog theme is
        // applied.
        P = new AlertController$AlertParams(themeResId != 0
                ? new android.view.ContextThemeWrapper(context, themeResId) : context);
        mTheme = themeResId;
    }

    public Context getContext() {
        return P.mContext;
    }

    public AlertDialog$Builder setTitle(CharSequence title) {
        P.mTitle = title;
        return this;
    }

    public AlertDialog$Builder setTitle(int titleId) {
        P.mTitle = P.mContext.getText(titleId);
        return this;
    }

    public AlertDialog$Builder setCustomTitle(View customTitleView) {
        P.mCustomTitleView = customTitleView;
        return this;
    }

    public AlertDialog$Builder setMessage(CharSequence message) {
        P.mMessage = message;
        return this;
    }

    public AlertDialog$Builder setMessage(int messageId) {
        P.mMessage = P.mContext.getText(messageId);
        return this;
    }

    public AlertDialog$Builder setIcon(int iconId) {
        P.mIconId = iconId;
        return this;
    }

    public AlertDialog$Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        P.mPositiveButtonText = text;
        P.mPositiveButtonListener = listener;
        return this;
    }

    public AlertDialog$Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(P.mContext.getText(textId), listener);
    }

    public AlertDialog$Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        P.mNegativeButtonText = text;
        P.mNegativeButtonListener = listener;
        return this;
    }

    public AlertDialog$Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(P.mContext.getText(textId), listener);
    }

    public AlertDialog$Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        P.mNeutralButtonText = text;
        P.mNeutralButtonListener = listener;
        return this;
    }

    public AlertDialog$Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        return setNeutralButton(P.mContext.getText(textId), listener);
    }

    public AlertDialog$Builder setCancelable(boolean cancelable) {
        P.mCancelable = cancelable;
        return this;
    }

    public AlertDialog$Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        P.mOnCancelListener = listener;
        return this;
    }

    public AlertDialog$Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        P.mOnDismissListener = listener;
        return this;
    }

    public AlertDialog$Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        P.mItems = items;
        P.mOnClickListener = listener;
        return this;
    }

    public AlertDialog$Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        P.mAdapter = adapter;
        P.mOnClickListener = listener;
        return this;
    }

    public AlertDialog$Builder setSingleChoiceItems(CharSequence[] items, int checkedItem,
            DialogInterface.OnClickListener listener) {
        P.mItems = items;
        P.mOnClickListener = listener;
        P.mCheckedItem = checkedItem;
        P.mIsSingleChoice = true;
        return this;
    }

    public AlertDialog$Builder setView(View view) {
        P.mView = view;
        P.mViewLayoutResId = 0;
        return this;
    }

    public AlertDialog$Builder setView(int layoutResId) {
        P.mView = null;
        P.mViewLayoutResId = layoutResId;
        return this;
    }

    // Optimizer-made forms the app calls: the dropped result is the builder itself, and a
    // setCancelable without an argument makes the dialog not cancelable.

    public final void setTitle$ar$ds$b68022f0_0(int titleId) {
        setTitle(titleId);
    }

    public final void setMessage$ar$ds$54ab1a06_0(int messageId) {
        setMessage(messageId);
    }

    public final void setPositiveButton$ar$ds$828b9d1f_0(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
    }

    public final void setNegativeButton$ar$ds$c5de07e0_0(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
    }

    public final void setCancelable$ar$ds$11e802b7_0() {
        setCancelable(false);
    }

    public AlertDialog create() {
        AlertDialog dialog = new AlertDialog(P.mContext, mTheme);
        P.apply(dialog.mAlert);
        dialog.setCancelable(P.mCancelable);
        if (P.mCancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.setOnCancelListener(P.mOnCancelListener);
        dialog.setOnDismissListener(P.mOnDismissListener);
        if (P.mOnKeyListener != null) {
            dialog.setOnKeyListener(P.mOnKeyListener);
        }
        return dialog;
    }

    public AlertDialog show() {
        AlertDialog dialog = create();
        dialog.show();
        return dialog;
    }
}

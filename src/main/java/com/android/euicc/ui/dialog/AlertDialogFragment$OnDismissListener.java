package com.android.euicc.ui.dialog;

/** Interface that the caller should implement to be informed when the alert dialog got
 * dismissed. */
public interface AlertDialogFragment$OnDismissListener {
    /** Callback on dismiss.
     * @param tagInCaller the tag given when showing the dialog.
     */
    void onDismiss(int tagInCaller);
}

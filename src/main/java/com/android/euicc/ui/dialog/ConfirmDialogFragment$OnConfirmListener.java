package com.android.euicc.ui.dialog;

/**
 * Implemented by the caller to get the answer. identifier is -1 for button and cancel answers, and
 * 1 when the provisioning dialog intercepts back.
 */
public interface ConfirmDialogFragment$OnConfirmListener {
    /** Callback on confirm.
     * @param tagInCaller the tag given when showing the dialog.
     * @param positive {@code true} if it was positively confirmed; {@code false} if the confirm
     *     got negatively confirmed or canceled (by touching outside or the hardware back
     *     button).
     * @param identifier an extra identifier
     */
    void onConfirm(int tagInCaller, boolean positive, int identifier);
}

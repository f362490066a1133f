/*
 * Finishes the given UserInputActivity with the stored input text and a false flag whenever an
 * action arrives, for either variant.
 */
package com.android.euicc.ui.transfer;

final class CancelTransferListener implements ActionListener {
    private final int variant;
    final String userInputText;
    final UserInputActivity activity;

    public CancelTransferListener(UserInputActivity activity, String userInputText, int variant) {
        this.variant = variant;
        this.userInputText = userInputText;
        this.activity = activity;
    }

    @Override
    public final void onAction(int actionCode) {
        switch (variant) {
            case 0:
                activity.endWithResult(userInputText, false);
                break;
            default:
                activity.endWithResult(userInputText, false);
                break;
        }
    }
}

package com.android.euicc.ui.transfer;

/**
 * Callback that receives an integer UI action code.
 */
public interface ActionListener {
    /** The QR code screen's buttons, as TransferQrCodeActivity.onAction handles them. */
    int BUTTON_ID_CANCEL = 1001;
    int BUTTON_ID_PAIR_DEVICE_MANUALLY = 1002;
    int BUTTON_ID_TRANSFER_ANOTHER_WAY = 1004;

    void onAction(int uiActionCode);

    default void onButtonClick(int buttonId) {
        onAction(buttonId);
    }

    /**
     * The confirm of a cancel-transfer dialog, which carries no code of its own: it runs the
     * action with 1001, the positive-button code the dialog helpers pass.
     */
    default void onAction$ar$ds() {
        onAction(1001);
    }

    default void onAction() {
        onAction(1001);
    }

    default void confirm() {
        onAction(1001);
    }

    default void onPositiveButtonClicked() {
        onAction(1001);
    }
}

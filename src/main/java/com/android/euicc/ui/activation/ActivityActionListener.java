/*
 * Forwards a UI action to one method on its host activity, chosen only by the action type fixed at
 * construction. Each consecutive pair of types calls the same method: 0–1 and 2–3 skip the dialog,
 * 4–7 cancel it, 8–9 handle the back button, 10–11 start the transfer, and 12 plus any other value
 * cancel it.
 */
package com.android.euicc.ui.activation;

import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.transfer.ActionListener;
import com.android.euicc.ui.transfer.ConvertProfileActivity;
import com.android.euicc.ui.transfer.SelectProfileTransferActivity;
import com.android.euicc.ui.transfer.TransferConfirmActivity;
import com.android.euicc.ui.transfer.TransferProfileActivity;

/**
 * Action listener implementation for classes inheriting from BaseActivity.
 *
 * <p>The action type picks which host activity method is called. Call infrastructure is not
 * defensive regarding nulls or discrepancies between action types and expected activities. Use
 * carefully.
 */
public final class ActivityActionListener implements ActionListener {
    /**
     * Cast in onAction to the activity class that matches the action type.
     */
    final BaseActivity host;
    /**
     * Selects the target method; it cannot change after construction.
     */
    private final int actionType;

    public ActivityActionListener(BaseActivity host, int actionType) {
        this.actionType = actionType;
        this.host = host;
    }

    @Override
    public void onAction(int actionId) {
        // The actionId argument is never read. A host whose runtime class does not match the
        // type's cast fails with a ClassCastException.
        switch (actionType) {
            case 0:
                ((CarrierConfirmActivity) host).skipDialogAction();
                return;
            case 1:
                ((CarrierConfirmActivity) host).skipDialogAction();
                return;
            case 2:
                ((SuwSimMissingActivity) host).skipDialogAction();
                return;
            case 3:
                ((SuwSimMissingActivity) host).skipDialogAction();
                return;
            case 4:
                ((ConvertProfileActivity) host).cancelDialogAction();
                return;
            case 5:
                ((ConvertProfileActivity) host).cancelDialogAction();
                return;
            case 6:
                ((SelectProfileTransferActivity) host).cancelDialogAction();
                return;
            case 7:
                ((SelectProfileTransferActivity) host).cancelDialogAction();
                return;
            case 8:
                ((TransferConfirmActivity) host).handleBackButton();
                return;
            case 9:
                ((TransferConfirmActivity) host).handleBackButton();
                return;
            case 10:
                ((TransferConfirmActivity) host).onStartTransferClick();
                return;
            case 11:
                ((TransferConfirmActivity) host).onStartTransferClick();
                return;
            case 12:
                ((TransferProfileActivity) host).cancelDialogAction();
                return;
            // Catches every value outside 0–12, including negative ones, so, for example, type 99
            // also casts to TransferProfileActivity.
            default:
                ((TransferProfileActivity) host).cancelDialogAction();
        }
    }
}

/*
 * Routes one ActionListener callback to a handler on one of several screens, chosen by the
 * selector given at construction. onAction ignores its action argument and casts target to the
 * type that its selector expects, so a target of another type fails with a ClassCastException.
 * Selectors come in pairs that make the same call. For example, 0 and 1 both call skipDialogAction
 * on CarrierConfirmActivity. Selector 13 and every value not listed, including negatives, go to
 * TransferProfileActivityLogic.cancelDialogAction.
 */
package com.android.euicc.ui.activation;

import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.transfer.ActionListener;
import com.android.euicc.ui.transfer.ConvertProfileActivity;
import com.android.euicc.ui.transfer.SelectProfileTransferActivity;
import com.android.euicc.ui.transfer.TransferConfirmActivity;
import com.android.euicc.ui.transfer.TransferProfileActivityLogic;

public final class SwitchingActionListener implements ActionListener {
    private final int selector;
    final Object target;

    public SwitchingActionListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onAction(int action) {
        switch(this.selector) {
            case 0:
                ((CarrierConfirmActivity) target).skipDialogAction();
                break;
            case 1:
                ((CarrierConfirmActivity) target).skipDialogAction();
                break;
            case 2:
                // The transfer session is ended first. Then a non-OEM-XOS transfer restarts the
                // default download flow, while an OEM XOS transfer sets result 0 on the target and
                // finishes it.
                final SuwFlowControllerActivityLogic logic = (SuwFlowControllerActivityLogic) target;
                logic.endTransferSession$ar$ds(110);
                if (!logic.isOemXosTransfer) {
                    logic.startDefaultDownloadFlow(false);
                } else {
                    final BaseActivityLogic baseLogic = (BaseActivityLogic) target;
                    baseLogic.setResult(0);
                    baseLogic.finish();
                }
                break;
            case 3:
                ((SuwSimMissingActivity) target).skipDialogAction();
                break;
            case 4:
                ((SuwSimMissingActivity) target).skipDialogAction();
                break;
            case 5:
                ((ConvertProfileActivity) target).cancelDialogAction();
                break;
            case 6:
                ((ConvertProfileActivity) target).cancelDialogAction();
                break;
            case 7:
                ((SelectProfileTransferActivity) target).cancelDialogAction();
                break;
            case 8:
                ((SelectProfileTransferActivity) target).cancelDialogAction();
                break;
            case 9:
                ((TransferConfirmActivity) target).handleBackButton();
                break;
            case 10:
                ((TransferConfirmActivity) target).handleBackButton();
                break;
            case 11:
                ((TransferConfirmActivity) target).onStartTransferClick();
                break;
            case 12:
                ((TransferConfirmActivity) target).onStartTransferClick();
                break;
            case 13:
                ((TransferProfileActivityLogic) target).cancelDialogAction();
                break;
            default:
                ((TransferProfileActivityLogic) target).cancelDialogAction();
        }
    }

    /**
     * Stores the same two fields as the two-argument constructor.
     */
    public SwitchingActionListener(Object target, int selector, byte[] unused) {
        this.selector = selector;
        this.target = target;
    }
}

/*
 * Dispatches clicks on a listener to one of several actions chosen by a case id fixed at
 * construction, casting the stored target to the type that action expects. The actions open a
 * support page, show the EID QR code dialog, open a configurable learn-more link, open device
 * info, or report a carrier choice. Callers must pair each case id with a target of the matching
 * type, or the cast fails when the user clicks.
 */
package com.android.euicc.ui.activation.ota;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.ErrorFragment;
import com.android.euicc.ui.settings.DeviceInfoActivity;
import com.android.euicc.ui.settings.NoQrCodeActivity;
import com.android.euicc.ui.suw.CarrierSelectionActivity;
import com.android.euicc.util.ClickableTextBuilder$OnClickListener;

import googledata.experiments.mobile.euicc.features.EsimActivation;

/** Click listener shared by several screens; the case id selects the action. */
public final class OtaUpdateErrorFragment$$ExternalSyntheticLambda0 implements ClickableTextBuilder$OnClickListener {
    /**
     * Values 0 to 4 have their own branch; any other value takes the default branch.
     */
    private final int caseId;
    /**
     * Expected type by case: Fragment for 0, ErrorFragment for 1, Context for 2, NoQrCodeActivity
     * for 3, and CarrierSelectionActivity otherwise.
     */
    public final Object target;

    public OtaUpdateErrorFragment$$ExternalSyntheticLambda0(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(int rid) {
        // The rid argument is not read; only caseId picks the action.
        switch (this.caseId) {
            case 0:
                EuiccLog.get().i("User clicked on Pixel support url.");
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://g.co/pixel/contact"));
                ((Fragment) this.target).startActivity(intent);
                return;
            case 1:
                ((ErrorFragment) this.target).showEidQrCodeDialog();
                return;
            case 2:
                String dsds5gLearnMoreLink = EsimActivation.dsds5gLearnMoreLink();
                // A null or empty flag value means no link is configured, so the click does
                // nothing.
                if (TextUtils.isEmpty(dsds5gLearnMoreLink)) {
                    return;
                }
                Context context = (Context) this.target;
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(dsds5gLearnMoreLink)));
                return;
            case 3:
                NoQrCodeActivity noQrCodeActivity = (NoQrCodeActivity) this.target;
                // Passing inSetupWizard tells the device info screen whether it is opened during
                // setup.
                noQrCodeActivity.startActivity(DeviceInfoActivity.getIntent(noQrCodeActivity, noQrCodeActivity.inSetupWizard));
                return;
            case 4:
                ((CarrierSelectionActivity) this.target).onSelected(-1);
                return;
            // Any other id, such as 5, opens device info as case 3 does, but from the carrier
            // selection screen.
            default:
                CarrierSelectionActivity carrierSelectionActivity = (CarrierSelectionActivity) this.target;
                carrierSelectionActivity.startActivity(DeviceInfoActivity.getIntent(carrierSelectionActivity, carrierSelectionActivity.inSetupWizard));
                return;
        }
    }
}

/*
 * Routes a click on clickable text to one of six actions, chosen by the kind given at
 * construction. mTarget must be of the type that its kind casts to, or onClick throws
 * ClassCastException.
 */
package com.android.euicc.ui.activation.ota;

import com.android.euicc.util.ClickableTextBuilder$OnClickListener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.ErrorFragment;
import com.android.euicc.ui.settings.DeviceInfoActivity;
import com.android.euicc.ui.settings.NoQrCodeActivity;
import com.android.euicc.ui.suw.CarrierSelectionActivity;
import com.android.euicc.util.ClickableTextBuilder;

import googledata.experiments.mobile.euicc.features.EsimActivation;

/** Click listener for clickable text, acting on its target according to the given kind. */
public final class OtaUpdateErrorClickListener implements ClickableTextBuilder$OnClickListener {

    /**
     * Values 0 to 4 select their own case below; any other value uses the default case.
     */
    private final int mKind;
    /**
     * Cast by kind: Fragment for 0, ErrorFragment for 1, Context for 2, NoQrCodeActivity for 3,
     * and CarrierSelectionActivity for 4 and any other kind.
     */
    public final Object mTarget;

    public OtaUpdateErrorClickListener(Object target, int kind) {
        mKind = kind;
        mTarget = target;
    }

    @Override
    public void onClick(int rid) {
        switch (mKind) {
            case 0: {
                // Opens a fixed support page in whatever activity handles ACTION_VIEW for it.
                EuiccLog.get().i("User clicked on Pixel support url.");
                Intent intent =
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://g.co/pixel/contact"));
                ((Fragment) mTarget).startActivity(intent);
                break;
            }
            case 1:
                ((ErrorFragment) mTarget).showEidQrCodeDialog();
                break;
            case 2: {
                // The link comes from EsimActivation.dsds5gLearnMoreLink; when notEmpty rejects
                // it, the click does nothing.
                String learnMoreLink = EsimActivation.dsds5gLearnMoreLink();
                if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(learnMoreLink)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(learnMoreLink));
                    ((Context) mTarget).startActivity(intent);
                }
                break;
            }
            case 3: {
                NoQrCodeActivity activity = (NoQrCodeActivity) mTarget;
                // Opens device info and passes along the activity's inSetupWizard flag.
                activity.startActivity(
                        DeviceInfoActivity.getIntent(activity, activity.inSetupWizard));
                break;
            }
            case 4:
                ((CarrierSelectionActivity) mTarget).onSelected(-1);
                break;
            default: {
                CarrierSelectionActivity activity = (CarrierSelectionActivity) mTarget;
                activity.startActivity(
                        DeviceInfoActivity.getIntent(activity, activity.inSetupWizard));
                break;
            }
        }
    }
}

package android.support.v7.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.fastswitchonboarding.FastSwitchAccountMismatchActivity;
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingCompleteActivity;
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingProfileSelectionActivity;
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingSidecar;
import com.android.euicc.fastswitchonboarding.ProfileProvisioningErrorActivity;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.telephony.TelManagerWrapper;
import com.android.euicc.ui.activation.BaseFragment;
import com.android.euicc.ui.activation.CarrierConfirmActivity;
import com.android.euicc.ui.activation.CarrierContactActivity;
import com.android.euicc.ui.activation.ConfirmDownloadFragment;
import com.android.euicc.ui.activation.SingleCarrierConfirmDownloadFragment;
import com.android.euicc.ui.settings.DeviceInfoItem;
import com.android.euicc.ui.transfer.FastSwitchOnboardingActivity;
import com.android.euicc.ui.transfer.TransferQrCodeActivity;
import com.google.android.euicc.R;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningData;

import java.util.List;

/**
 * Footer and screen button listener shared by the activation, contact-carrier and companion
 * onboarding screens. caseId picks the action; where two screens share a caseId the target's type
 * tells them apart.
 */
public final class ActionBarContextView$1 implements View.OnClickListener {
    private final Object target;
    private final int caseId;

    public ActionBarContextView$1(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    public ActionBarContextView$1(Object target, int caseId, byte[] unused) {
        this(target, caseId);
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 4:
                // Account mismatch: close.
                FastSwitchAccountMismatchActivity mismatchActivity = (FastSwitchAccountMismatchActivity) target;
                mismatchActivity.setResult(Activity.RESULT_CANCELED);
                mismatchActivity.finish();
                return;
            case 5:
                if (target instanceof CarrierConfirmActivity) {
                    ((CarrierConfirmActivity) target).skipDialogAction();
                } else {
                    ((FastSwitchAccountMismatchActivity) target).onManageAccountsClicked();
                }
                return;
            case 6:
                if (target instanceof CarrierContactActivity) {
                    // Done outside setup wizard.
                    ((CarrierContactActivity) target).finishWithResult(0);
                } else {
                    // Result 2 is this flow's success, the same as leaving the screen with back.
                    FastSwitchOnboardingCompleteActivity completeActivity = (FastSwitchOnboardingCompleteActivity) target;
                    completeActivity.setResult(2);
                    completeActivity.finish();
                }
                return;
            case 7:
                if (target instanceof CarrierContactActivity) {
                    // Next in setup wizard.
                    ((CarrierContactActivity) target).finishWithResult(0);
                } else {
                    useDifferentSim((FastSwitchOnboardingProfileSelectionActivity) target);
                }
                return;
            case 8:
                if (target instanceof CarrierContactActivity) {
                    // Skip in setup wizard, the same result as a skipped confirm screen.
                    ((CarrierContactActivity) target).finishWithResult(2);
                } else {
                    shareSelectedProfile((FastSwitchOnboardingProfileSelectionActivity) target);
                }
                return;
            case 9:
                if (target instanceof CarrierContactActivity) {
                    useDifferentNetwork((CarrierContactActivity) target);
                } else {
                    // Cancel or skip: the same path as back.
                    ((FastSwitchOnboardingProfileSelectionActivity) target).onBackPressed();
                }
                return;
            case 10:
                if (target instanceof CarrierContactActivity) {
                    showAllDeviceInfo((CarrierContactActivity) target);
                } else {
                    ProfileProvisioningErrorActivity errorActivity = (ProfileProvisioningErrorActivity) target;
                    errorActivity.setResult(Activity.RESULT_CANCELED);
                    errorActivity.finish();
                }
                return;
            case 11:
                // Cancel outside setup wizard: choice 4.
                ((BaseFragment) target).handleResult(0, ConfirmDownloadFragment.generateOutput$ar$ds$7be0225c_0(4, null));
                return;
            case 12:
                SingleCarrierConfirmDownloadFragment confirmFragment = (SingleCarrierConfirmDownloadFragment) target;
                confirmFragment.handleResult(0, ConfirmDownloadFragment.generateOutput$ar$ds$7be0225c_0(0, confirmFragment.getConfirmedDownloadableSubscriptions()));
                return;
            case 13:
                // Skip in setup wizard: choice 1.
                ((BaseFragment) target).handleResult(0, ConfirmDownloadFragment.generateOutput$ar$ds$7be0225c_0(1, null));
                return;
            case 14:
                // Data plan selection: cancel or skip.
                ((BaseFragment) target).handleResult(1, null);
                return;
            case 15:
                ((BaseFragment) target).handleResult(0, null);
                return;
            case 16:
                if (target instanceof CarrierContactActivity) {
                    useDifferentNetwork((CarrierContactActivity) target);
                } else {
                    ((BaseFragment) target).handleResult(0, null);
                }
                return;
            default:
                EuiccLog.get().e("Unknown click case: %d", caseId);
        }
    }

    /** Leaves the contact screen so that the caller offers another network: result 5. */
    private static void useDifferentNetwork(CarrierContactActivity activity) {
        LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                .sendBroadcast$ar$ds(new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
        activity.finishWithResult(5);
    }

    /** Rebuilds the device info list with the serial number, ICCIDs and phone numbers added. */
    private static void showAllDeviceInfo(CarrierContactActivity activity) {
        activity.itemGroup.clear();
        activity.addBasicDeviceInfoItems();
        activity.seeAllButton.setVisibility(View.GONE);
        String serialNumber = Build.getSerial();
        if (!TextUtils.isEmpty(serialNumber)) {
            activity.itemGroup.addChild(new DeviceInfoItem(activity, activity.getString(R.string.serial_number), serialNumber, false));
        }
        List<SubscriptionInfo> subscriptionInfos = SubManagerWrapper.get(EuiccApplication.sInstance).getActiveSubscriptionInfoList();
        int index = 1;
        for (SubscriptionInfo subscriptionInfo : subscriptionInfos) {
            String iccid = subscriptionInfo.getIccId();
            if (!TextUtils.isEmpty(iccid)) {
                activity.itemGroup.addChild(new DeviceInfoItem(activity, activity.getString(R.string.iccid_number, Integer.toString(index)), iccid, false));
            }
            String phoneNumber = TelManagerWrapper.get(EuiccApplication.sInstance).getLine1Number(subscriptionInfo);
            if (!TextUtils.isEmpty(phoneNumber)) {
                activity.itemGroup.addChild(new DeviceInfoItem(activity, activity.getString(R.string.msisdn_number, Integer.toString(index)), phoneNumber, false));
            }
            index++;
        }
    }

    /** Next: the selected profile becomes the companion profile of a new session. */
    private static void shareSelectedProfile(FastSwitchOnboardingProfileSelectionActivity activity) {
        int position = activity.selectedPos;
        if (position < 0 || position >= activity.profileProvisioningList.size()) {
            return;
        }
        ProfileProvisioningData profile = (ProfileProvisioningData) activity.profileProvisioningList.get(position);
        FastSwitchOnboardingSidecar.get().prepareCompanionProfile(profile, activity.isCloudTransfer, activity.inSetupWizard);
        // The session now belongs to the flow that follows, so finishing must not cancel it.
        activity.endSessionOnDestroy = false;
        // The provisioning screen takes the profile on and hands its result to this screen's caller.
        activity.startActivity(new Intent(activity, FastSwitchOnboardingActivity.class)
                .putExtra("in_setup_wizard", activity.inSetupWizard).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        activity.finish();
    }

    /** Use a different SIM: the QR transfer flow, whose result comes back with request code 1001. */
    private static void useDifferentSim(FastSwitchOnboardingProfileSelectionActivity activity) {
        Intent intent = TransferQrCodeActivity.getIntent(activity, -1, null);
        intent.putExtra("in_setup_wizard", activity.inSetupWizard);
        intent.putExtra("transfer_from_setting", !activity.inSetupWizard);
        // onActivityResult re-arms this when the user comes back without a result.
        activity.endSessionOnDestroy = false;
        activity.startActivityForResult(intent, 1001);
    }
}

/*
 * Chooses which download type to use for a carrier and hands that one type to DownloadActivity.
 * onCreate reads the extras that getDualIntent writes. It then starts the download flow at once
 * for a preferred type, returns a transfer request, or shows a screen listing the types. Fragment
 * answers reach onNext and onConfirm, and DownloadActivity answers reach onActivityResult. These
 * callbacks set mChosenDownloadType, which startDownloadActivationFlow reads and
 * onSaveInstanceState keeps across recreation. finishWithResult ends the activity.
 */
package com.android.euicc.ui.activation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import androidx.appsearch.app.AppSearchEnvironmentFactory;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfo$Builder;
import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.util.DualIntent;
import com.google.android.euicc.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MultiTypeDownloadActivity extends BaseActivity implements BaseFragment.FlowController,
        ConfirmDialogFragment$OnConfirmListener {
    /**
     * These step values serve as request codes for DownloadActivity launches, fragment arguments
     * and the confirm dialog, so each callback can tell which step answered.
     */
    private static final int DOWNLOAD_STEP_USER_INITIATED = 1;
    private static final int DOWNLOAD_STEP_CHOOSE_TYPE = 2;
    private static final int DOWNLOAD_STEP_ACTIVATION_FLOW = 3;
    private static final int DOWNLOAD_STEP_PORTAL_INTRO = 5;

    /**
     * Compared against result codes from DownloadActivity, and also passed to finishWithResult as
     * this activity's own result.
     */
    private static final int REQUEST_CODE_CANCELED = 4;

    private int mActivationType;
    private CarrierInfo mCarrier;
    /**
     * The carrier's full list of download types, taken unchanged from mCarrier in onCreate.
     */
    private List mDownloadTypes;
    /**
     * Holds 0 while no type is chosen. The type passed to DownloadActivity is always read from
     * this field at launch time.
     */
    private int mChosenDownloadType;

    private boolean hideUseDifferentNetworkButton;
    private boolean mLegacyTransferFlow;
    private boolean mDownloadFlowWithoutSmds;
    private boolean mSmdsDownloadFlowFromProfileDs;
    private boolean switchBackToRemovableSlot;
    private boolean mHasAccount;

    /**
     * Result 3 keeps the back navigation data and plays a backward slide. Every other result
     * clears that data, so a later flow does not start from stale back state.
     */
    private final void finishWithResult(int resultCode, Intent typeSpecificData) {
        setResult(resultCode, typeSpecificData);
        finish();
        if (resultCode == 3) {
            setBackwardSlideTransition();
        } else {
            EuiccPrefs.resetAllBackNavigationRelatedData();
        }
    }

    public static DualIntent getDualIntent(
            AppCompatActivity act,
            int activationType,
            CarrierInfo carrier,
            boolean inSetupWizard,
            boolean iosPairedOrTransferInSetting,
            boolean switchBackToRemovableSlot,
            boolean legacyTransferFlow,
            boolean useProfileDsForSMDSDownload,
            boolean downloadFlowWithoutSmds,
            boolean hasAccount,
            boolean hideUseDifferentNetwork,
            boolean isExtraForProvProfile) {
        // These extra keys must match the ones read in onCreate. carrier_info is written with
        // CarrierInfoList$PersistableCreator and must be read back with the same creator.
        DualIntent it = new DualIntent(act, MultiTypeDownloadActivity.class);
        it.putExtra("activation_type", activationType);
        it.putExtra$ar$ds$877d533f_0("carrier_info", carrier, CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$6266d9a3_0);
        it.putExtra("in_setup_wizard", inSetupWizard);
        it.putExtra("ios_paired_or_transfer_setting", iosPairedOrTransferInSetting);
        it.putExtra("switch_back_to_removable", switchBackToRemovableSlot);
        it.putExtra("legacy_transfer_flow", legacyTransferFlow);
        it.putExtra("smds_download_from_profile_ds", useProfileDsForSMDSDownload);
        it.putExtra("download_flow_without_smds", downloadFlowWithoutSmds);
        it.putExtra("has_account", hasAccount);
        it.putExtra("hide_use_different_network", hideUseDifferentNetwork);
        it.putExtra("for_prov_profile", isExtraForProvProfile);

        return it;
    }

    /**
     * Swaps the current fragment for an error screen built from the carrier fields and the chosen
     * type. The screen's answer comes back through onNext with its own request code.
     */
    private final void handleError() {
        String customerSupportNumber = (mCarrier == null) ? null: mCarrier.mCustomerSupportNumber;
        Fragment error = ErrorFragment.newInstance(
                4,
                mChosenDownloadType,
                inSetupWizard,
                mCarrier.mCarrierApp,
                DOWNLOAD_STEP_CHOOSE_TYPE,
                mCarrier.mCarrierName,
                customerSupportNumber,
                1,
                null,
                usePartnerOverlay);

        replaceFragment(error);
    }

    /**
     * A null or empty list skips the picker and shows the error screen instead.
     */
    private final void showChooseDownloadTypeFragment(List downloadTypes) {
        if ((downloadTypes == null) || downloadTypes.isEmpty()) {
            handleError();
            return;
        }

        String carrierName = mCarrier.mCarrierName;
        // The theme is checked against the full mDownloadTypes, not the list passed in. So a
        // carrier whose list has 7 gets theme 1 even when onActivityResult has removed 7 from the
        // choices. For example, carrier types [4, 6, 7] give choices [4, 6] with theme 1.
        int theme = mDownloadTypes.contains(7) ? 1 : 0;
        Bundle args = new Bundle();
        args.putInt("request_code", DOWNLOAD_STEP_CHOOSE_TYPE);
        // Copied into an ArrayList because Bundle only stores an ArrayList of integers.
        args.putIntegerArrayList("download_types", new ArrayList<>(downloadTypes));
        args.putString("carrier_name", carrierName);
        args.putInt("theme", theme);
        args.putBoolean("in_setup_wizard", inSetupWizard);
        args.putBoolean("use_partner_overlay", usePartnerOverlay);
        Fragment downloadTypeSelect = new DownloadTypeSelectFragment();
        downloadTypeSelect.setArguments(args);

        replaceFragment(downloadTypeSelect);
    }

    /**
     * Builds a copy of the carrier narrowed to the chosen type: its download type, that type's
     * URL, and a one-element type list. DownloadActivity therefore only sees the chosen type. The
     * launch is marked user-initiated only for request code DOWNLOAD_STEP_USER_INITIATED. The
     * answer comes back to onActivityResult under the same request code.
     */
    private final void startDownloadActivationFlow(int requestCode) {
        EuiccLog.get().i("startDownloadActivationFlow: " +
                "Start downloading activation flow with request code = %d.", requestCode);

        CarrierInfo$Builder builder = new CarrierInfo$Builder(mCarrier);
        builder.mDownloadType = mChosenDownloadType;
        builder.mUrl = mCarrier.getUrlForDownloadType(mChosenDownloadType);
        builder.mDownloadTypes = Collections.singletonList(mChosenDownloadType);
        CarrierInfo carrierInfo = builder.build();
        Intent intent = DownloadActivity.getIntent(
            mActivationType,
            carrierInfo,
            inSetupWizard /* inSetupWizard */,
            iosPairedInSuwOrTransferInSetting /* iosPairedOrTransferInSetting */,
            (requestCode == DOWNLOAD_STEP_USER_INITIATED), /* isUserInitiated */
            switchBackToRemovableSlot,
            mLegacyTransferFlow,
            mSmdsDownloadFlowFromProfileDs,
            mDownloadFlowWithoutSmds,
            mHasAccount,
            this,
            new ArrayList(),
            null /* switchToSubscription */,
            hideUseDifferentNetworkButton,
            isExtraForProvProfile,
            false /* isExtraSwitchProfileOnly */,
            null /* enableBtnText */);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Runs before the intent extras are read, so the getParcelableExtra call in onCreate sees the
     * restored value.
     */
    @Override
    protected final void deserializeIntentIfNeeded() {
        // The carrier_info extra is put back as the value read through CarrierInfoList$PersistableCreator, so
        // later reads of the intent get that value.
        getIntent().putExtra("carrier_info",
                AppSearchEnvironmentFactory.getPersistableParcelableExtra(getIntent(), "carrier_info",
                        CarrierInfoList$PersistableCreator.INSTANCE, CarrierInfo.class));
    }

    @Override
    protected final int getUiActionCode() {
        return 29;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EuiccLog.get().v("eSIM Multiple download activation flow: requestCode = %d, " +
                "resultCode = %d",
                requestCode,
                resultCode);

        // Works on a copy so mDownloadTypes keeps the carrier's full list. Removing by Integer
        // object deletes the value itself, not an index. Type 9 is not removed. For example,
        // carrier types [9] stay [9]; with result REQUEST_CODE_CANCELED, 9 is chosen and the
        // activity finishes with that same result.
        List downloadTypeList = new ArrayList(mDownloadTypes);
        // Types 1, 5 and 7 are left out of the choice.
        downloadTypeList.remove(Integer.valueOf(1));
        downloadTypeList.remove(Integer.valueOf(5));
        downloadTypeList.remove(Integer.valueOf(7));

        switch (requestCode) {
            case DOWNLOAD_STEP_ACTIVATION_FLOW:
                // With result 3 and several remaining types, the choice is cleared and the
                // activity stays open. With one type left, or any other result, the activity ends
                // and passes DownloadActivity's result and data on.
                if ((downloadTypeList.size() > 1) &&
                        (resultCode == 3)) {
                    // More than one type to choose from: nothing chosen any more.
                    mChosenDownloadType = 0;
                } else {
                    finishWithResult(resultCode, data);
                }
                break;
            case DOWNLOAD_STEP_USER_INITIATED:
                if (resultCode == REQUEST_CODE_CANCELED) {
                    // A single remaining type is taken without asking. For example, carrier types
                    // [1, 4] leave [4], so type 4 is chosen. Types [1, 4, 6] leave [4, 6], so the
                    // picker is shown with those two.
                    if (downloadTypeList.size() == 1) {
                        mChosenDownloadType = ((Integer) downloadTypeList.get(0)).intValue();
                        EuiccLog.get().i("chosen downloadType = %d", mChosenDownloadType);

                        // For activation type 2, types 6 and 4 show the portal intro first. Its
                        // answer reaches onNext as DOWNLOAD_STEP_PORTAL_INTRO, which then starts
                        // the flow.
                        if ((mActivationType == 2)
                                && ((mChosenDownloadType == 6) ||
                                (mChosenDownloadType == 4))) {
                            Bundle args = new Bundle();
                            args.putInt("request_code", DOWNLOAD_STEP_PORTAL_INTRO);
                            args.putString("carrier_name", mCarrier.mCarrierName);
                            args.putBoolean("in_setup_wizard", inSetupWizard);
                            args.putBoolean("use_partner_overlay", usePartnerOverlay);
                            Fragment portalIntro = new PortalIntroFragment();
                            portalIntro.setArguments(args);
                            replaceFragment(portalIntro);
                        } else if (mChosenDownloadType == 9) {
                            finishWithResult(REQUEST_CODE_CANCELED);
                        } else {
                            startDownloadActivationFlow(DOWNLOAD_STEP_ACTIVATION_FLOW);
                        }
                    } else {
                        showChooseDownloadTypeFragment(downloadTypeList);
                    }
                } else {
                    // Any result other than REQUEST_CODE_CANCELED from the first launch ends this
                    // activity with the same result and data.
                    finishWithResult(resultCode, data);
                }
                break;
            // Request code DOWNLOAD_STEP_CHOOSE_TYPE never comes here, because the picker answers
            // through onNext.
            default:
                EuiccLog.get().e("Invalid request code %d for multiple download type.", requestCode);
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // Result 3 is the back result, so finishWithResult keeps the back navigation data.
        finishWithResult(3);
    }

    /**
     * Answers the privacy dialog that onNext shows for type 4. Confirming starts the flow with the
     * type already stored. Declining clears the choice so nothing stale is launched later.
     */
    @Override
    public final void onConfirm(int requestCode, boolean confirmed, int operationToken) {
        switch (requestCode) {
            case DOWNLOAD_STEP_USER_INITIATED:
                if (confirmed) {
                    startDownloadActivationFlow(DOWNLOAD_STEP_ACTIVATION_FLOW);
                } else {
                    mChosenDownloadType = 0;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);

        final Intent intent = getIntent();
        DualIntent dualIntent = new DualIntent(intent, null);

        // A missing activation_type extra is read as 1, and a missing boolean extra is read as
        // false.
        mActivationType = dualIntent.getIntExtra("activation_type", 1);
        mCarrier = (CarrierInfo) dualIntent.getParcelableExtra("carrier_info",
                CarrierInfoList$PersistableCreator.INSTANCE, CarrierInfo.class);
        switchBackToRemovableSlot = dualIntent.getBooleanExtra("switch_back_to_removable", false);
        mLegacyTransferFlow = dualIntent.getBooleanExtra("legacy_transfer_flow", false);
        mSmdsDownloadFlowFromProfileDs = dualIntent
                .getBooleanExtra("smds_download_from_profile_ds", false);
        mDownloadFlowWithoutSmds = dualIntent.getBooleanExtra("download_flow_without_smds",
                false);
        mHasAccount = dualIntent.getBooleanExtra("has_account", false);
        hideUseDifferentNetworkButton = dualIntent.getBooleanExtra(
                "hide_use_different_network", false);

        isExtraForProvProfile = dualIntent.getBooleanExtra(
                "for_prov_profile", false);

        mDownloadTypes = mCarrier.mDownloadTypes;
        // Nothing chosen yet.
        mChosenDownloadType = 0;
        // Launch decisions run only on first creation. After recreation, only the saved choice is
        // restored, so the flow or picker is not started a second time.
        if (savedInstanceState == null) {
            // The order of checks sets priority: 1, then 5, then 9, then transfer, then 7. For
            // example, carrier types [7, 4] with activation type 3 and supported transfer return
            // result 7, and type 7 is never launched. Types [5, 7] launch 5.
            if (mDownloadTypes.contains(1)) {
                mChosenDownloadType = 1;
                startDownloadActivationFlow(DOWNLOAD_STEP_USER_INITIATED);
            } else if (mDownloadTypes.contains(5)) {
                mChosenDownloadType = 5;
                startDownloadActivationFlow(DOWNLOAD_STEP_USER_INITIATED);
            } else if (mDownloadTypes.contains(9)) {
                mChosenDownloadType = 9;
                startDownloadActivationFlow(DOWNLOAD_STEP_USER_INITIATED);
            } else if (mActivationType == 3 && mCarrier.mSupportedTransfer){
                EuiccLog.get().i("Carrier supports transfer, let's try it first");
                // The caller gets result 7 with transfer_required set, and this activity closes
                // without starting any download.
                DualIntent returnIntent = new DualIntent();
                returnIntent.putExtra("transfer_required", true);
                setResultDual(7, returnIntent);

                finish();
            } else if (mDownloadTypes.contains(7)) {
                mChosenDownloadType = 7;
                startDownloadActivationFlow(DOWNLOAD_STEP_USER_INITIATED);
            } else {
                // Reached only when none of the preferred types apply, so the picker gets the full
                // carrier list unchanged.
                showChooseDownloadTypeFragment(mDownloadTypes);
            }
        } else {
            mChosenDownloadType = savedInstanceState.getInt("chosen_download_type");
        }
    }

    /**
     * The result bundle's "result" value is handled first. Value 0 dispatches on the request code.
     * Value 1 finishes with 2, value 2 finishes with the back result 3, value 3 shows the error
     * screen, and any other value is ignored.
     */
    @Override
    public final void onNext(int requestCode, Bundle result) {
        final int errCode = result.getInt("result");
        EuiccLog.get().v("eSIM Multiple download activation flow: " +
                "requestCode = %d, result = %d", requestCode, errCode);
        switch (errCode) {
            case 0:
                switch (requestCode) {
                    case DOWNLOAD_STEP_CHOOSE_TYPE:
                        // The type is stored before the branch, because both the dialog path
                        // (through onConfirm) and the direct path read it from
                        // mChosenDownloadType.
                        int downloadType = result.getInt("download_type_selected");
                        EuiccLog.get().i("handleChooseDownloadType: download type = %d.", downloadType);
                        mChosenDownloadType = downloadType;
                        // Type 4 must first pass a privacy confirmation. The dialog reuses request
                        // code DOWNLOAD_STEP_USER_INITIATED, which onConfirm treats as this
                        // confirmation and not as a DownloadActivity launch.
                        if (downloadType == 4) {
                            Object[] formatArgs = new Object[]{
                                mCarrier.mCarrierName
                            };
                            // Show confirm dialog for privacy warning.
                            ConfirmDialogFragment.show$ar$ds$f0b34711_0(this,
                                ConfirmDialogFragment$OnConfirmListener.class,
                                DOWNLOAD_STEP_USER_INITIATED,
                                null /* extras */,
                                getString(R.string.privacy_warning_message, formatArgs)
                                /* messageOverride */);
                        } else {
                            startDownloadActivationFlow(DOWNLOAD_STEP_ACTIVATION_FLOW);
                        }
                        break;
                    // Request code 4 finishes the activity with REQUEST_CODE_CANCELED.
                    case 4:
                        finishWithResult(REQUEST_CODE_CANCELED);
                        break;
                    case DOWNLOAD_STEP_PORTAL_INTRO:
                        startDownloadActivationFlow(DOWNLOAD_STEP_ACTIVATION_FLOW);
                        break;
                    default:
                        EuiccLog.get().e("Invalid request code %d for multiple download type.",
                                requestCode);
                }
                break;
            case 1:
                finishWithResult(2);
                break;
            case 2:
                finishWithResult(3);
                break;
            case 3:
                handleError();
                break;
            default:
                break;
        }
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("chosen_download_type", mChosenDownloadType);
    }

    /**
     * Finishes with no result data.
     */
    private final void finishWithResult(int resultCode) {
        finishWithResult(resultCode, null);
    }
}

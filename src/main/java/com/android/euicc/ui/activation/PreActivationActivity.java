/*
 * Runs the steps before eSIM activation, showing one fragment at a time in a single-fragment
 * layout. onCreate chooses the first step. A caller-supplied carrier (pre_activation_type 3) or a
 * stored carrier (activation_type 2 or 4) goes straight to the enable-eSIM screen. Otherwise the
 * carrier configuration screen loads. Each fragment reports back through onNext with a request
 * code and a result, and onNext picks the next fragment, another activity, or a result code for
 * finishWithResult. The selected carrier and the last request/result pair are saved across
 * re-creation. Slot-change notifications are turned off while the activity is resumed.
 */
package com.android.euicc.ui.activation;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfo$Builder;
import com.android.euicc.data.CarrierInfoList;
import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.proto.ErrorParams$DetailedErrorFragmentParams;
import com.android.euicc.receiver.SlotChangeHandler;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.util.DualIntent;
import com.google.android.euicc.R;
import com.google.protobuf.GeneratedMessageLite$Builder;

import java.util.List;

/**
 * Activity to guide the flow: preparing eSIM activation
 */
public class PreActivationActivity extends BaseActivity implements BaseFragment.FlowController {

    /**
     * activation_type chooses between reusing the stored carrier (2 or 4) and loading
     * configuration. It defaults to 1.
     */
    private int mActivationType;
    private int mDownloadType = 0;
    /**
     * The carrier chosen so far. It can be null until a step sets it, which is why
     * showErrorFragment and the detailed-error branch check it.
     */
    private CarrierInfo mSelectedCarrier;
    private boolean mForceProvision;
    /**
     * The last request code and result seen in onNext. They are saved and restored across
     * re-creation.
     */
    private int currentRequestCode;
    private int currentRequestResultCode;
    private CarrierInfoList mCarrierInfoList;
    /**
     * pre_activation_type defaults to 1. A value of 2 returns the picked carrier at once; 3 uses
     * the carrier supplied by the caller.
     */
    private int mPreActivationType;

    @Override
    protected final void deserializeIntentIfNeeded() {
        // Each persistable extra is rewritten under the same key as a plain parcelable, so
        // onCreate can read it with getParcelableExtra. Whatever the helper returns, including
        // null, replaces the stored value.
        getIntent().putExtra(
                "carrier_info_list",
                AppSearchEnvironmentFactory.getPersistableParcelableExtra(
                        getIntent(),
                        "carrier_info_list",
                        CarrierInfoList$PersistableCreator.INSTANCE,
                        CarrierInfoList.class));

        getIntent().putExtra(
                "supplied_carrier_info",
                AppSearchEnvironmentFactory.getPersistableParcelableExtra(
                        getIntent(),
                        "supplied_carrier_info",
                        CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$6266d9a3_0,
                        CarrierInfo.class));
    }

    @Override
    protected final int getUiActionCode() {
        return 21;
    }

    @Override
    public final void onBackPressed() {
        // Back finishes with 3, the same code a fragment's result 2 produces.
        finishWithResult(3);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_single_fragment);

        Intent intent = getIntent();
        mCarrierInfoList = (CarrierInfoList) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase
                .getParcelableExtra(
                        intent,
                        "carrier_info_list",
                        CarrierInfoList.class);

        // Initialize the top level intent extras
        mForceProvision = intent.getBooleanExtra("force_provision", false);
        // download_type defaults to 0 and is passed to every fragment this activity creates.
        mDownloadType = intent.getIntExtra("download_type", 0);
        mActivationType = intent.getIntExtra("activation_type", 1);
        mPreActivationType = intent.getIntExtra("pre_activation_type", 1);

        // A missing force_provision extra reads as false and ends the flow with result 2. That
        // result carries selected_carrier, which is still null here.
        if (!mForceProvision) {
            EuiccLog.get().e("Started eSIM activation flow when force provision is false."
                    + " This should not happen.");
            finishWithResult(2);
            return;
        }

        // On re-creation, only the saved fields are restored. No fragment is replaced, and the
        // supplied-carrier and stored-carrier setup below is skipped.
        if (savedInstanceState != null) {
            EuiccLog.get().i("Pre-activation activity screen rotated.");
            mSelectedCarrier = savedInstanceState.getParcelable("selected_carrier");
            currentRequestCode = savedInstanceState.getInt("current_request_code");
            currentRequestResultCode = savedInstanceState.getInt("current_request_result_code");
            return;
        }

        if (mPreActivationType == 3) {
            // Use the carrier supplied by the caller
            mSelectedCarrier = (CarrierInfo) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase
                    .getParcelableExtra(
                            intent,
                            "supplied_carrier_info",
                            CarrierInfo.class);
            if (mSelectedCarrier == null) {
                EuiccLog.get().e("No supplied carrier");
                showErrorFragment("No supplied carrier");
                return;
            }
            EuiccLog.get().i("load selected carrier");
            // mCarrierPkgLoaded is true only when loadPackageAndCarrierName returns non-null for
            // the carrier's app package.
            mSelectedCarrier.mCarrierPkgLoaded = LoadConfigurationFragment.loadPackageAndCarrierName(this,
                    mSelectedCarrier.mCarrierApp) != null;
            showEnableEsimFragment();
            return;
        }

        // Use previous selected carrier info
        if (mActivationType == 2 || mActivationType == 4) {
            // Activation types 2 and 4 reuse the carrier saved in EuiccPrefs. Without one, the
            // error screen is shown instead.
            mSelectedCarrier = EuiccPrefs.getPrevSelectedCarrier();
            if (mSelectedCarrier == null) {
                EuiccLog.get().e("Invalid previous selected carrier info.");
                showErrorFragment("Invalid previous selected carrier info");
                return;
            }

            mSelectedCarrier.mCarrierPkgLoaded = LoadConfigurationFragment.loadPackageAndCarrierName(this,
                    mSelectedCarrier.mCarrierApp) != null;

            // For type 2, download type 1 becomes 7. remove(Integer) drops the first matching
            // value, not an index, and 7 is always appended. For example, [1, 3] becomes [3, 7],
            // while [3] becomes [3, 7]. The list is changed in place before the carrier is rebuilt
            // from a copy.
            if (mActivationType == 2) {
                List<Integer> typeList = mSelectedCarrier.mDownloadTypes;
                typeList.remove(Integer.valueOf(1));
                typeList.add(7);

                CarrierInfo$Builder copyBuilder = new CarrierInfo$Builder(mSelectedCarrier);
                copyBuilder.mDownloadTypes = typeList;
                mSelectedCarrier = copyBuilder.build();
            }

            showEnableEsimFragment();
            return;
        }

        // show loading configuration
        replaceFragment(LoadConfigurationFragment.newInstance$ar$ds$eefb117b_0(
                mDownloadType, inSetupWizard, iosPairedInSuwOrTransferInSetting,
                mCarrierInfoList, usePartnerOverlay));
    }

    @Override
    public final void onNext(int requestCode, Bundle arguments) {
        // arguments must be non-null. The step is chosen by the result first, then by the request
        // code that identifies the reporting fragment.
        int result = arguments.getInt("result");
        currentRequestCode = requestCode;
        currentRequestResultCode = result;

        EuiccLog.get().v("Pre-activation flow: requestCode = %d, result = %d",
                requestCode, result);

        switch (result) {
            case 0: {
                // Request 1 delivers the picked carrier. Other request codes on success finish the
                // activity instead of moving forward.
                if (requestCode == 1) {
                    mSelectedCarrier = (CarrierInfo) arguments.getParcelable("carrier_info");
                    if (mSelectedCarrier == null) {
                        showErrorFragment("Selected carrier is null");
                        return;
                    }

                    // Pre-activation type 2 only picks a carrier. It returns it with result 0 and
                    // skips the enable-eSIM screen.
                    if (mPreActivationType == 2) {
                        finishWithResult(0);
                        setForwardFadeTransition();
                        return;
                    }

                    // Outside setup wizard, with the iOS-paired/transfer flag set, the flow ends
                    // with result 0 if a default network is available or the provisioning profile
                    // should not be enabled.
                    if (!inSetupWizard && iosPairedInSuwOrTransferInSetting
                            && (AppSearchEnvironmentFactory.isDefaultNetworkAvailable(this)
                            || !GenericDocumentToPlatformConverter$ApiHelperForB
                                    .shouldEnableProvisioningProfile(this))) {
                        finishWithResult(0);
                        setForwardNoneTransition();
                        return;
                    }

                    showEnableEsimFragment();
                } else if (requestCode == 2) {
                    // Success from the error screen (request 2) finishes with 4.
                    finishWithResult(4);
                } else if (requestCode == 3 || requestCode == 4) {
                    // Success on request 3 or 4 finishes with 0. The none transition is used only
                    // for pre-activation type 1.
                    finishWithResult(0);
                    if (mPreActivationType == 1) {
                        setForwardNoneTransition();
                    }
                }
                break;
            }
            case 1: {
                // Fragment result 1 finishes with 2, which returns selected_carrier; result 2
                // finishes with 3, which returns no data.
                finishWithResult(2);
                break;
            }
            case 2: {
                finishWithResult(3);
                break;
            }
            case 3: {
                // Result 3 on request 4 finishes with 4 in setup wizard and shows the detailed
                // error screen otherwise. Result 3 on any other request shows the generic error
                // screen with a null error code.
                if (requestCode == 4) {
                    if (inSetupWizard) {
                        finishWithResult(4);
                    } else {
                        // Build the parameters of the detailed error screen
                        GeneratedMessageLite$Builder builder =
                                ErrorParams$DetailedErrorFragmentParams.DEFAULT_INSTANCE.createBuilder();
                        // The protobuf-lite builder must copy its instance before its fields are
                        // written directly. Each write also sets its presence bit: 0x1 request
                        // code, 0x2 download type, 0x4 setup wizard, 0x10 operation code, 0x20
                        // error code.
                        if (!builder.instance.isMutable()) {
                            builder.copyOnWriteInternal();
                        }
                        ErrorParams$DetailedErrorFragmentParams params =
                                (ErrorParams$DetailedErrorFragmentParams) builder.instance;
                        params.bitField0_ |= 0x1;
                        params.requestCode_ = 5;
                        params.bitField0_ |= 0x2;
                        params.downloadType_ = mDownloadType;
                        params.bitField0_ |= 0x4;
                        params.inSetupWizard_ = inSetupWizard;
                        params.bitField0_ |= 0x10;
                        params.operationCode_ = 6;
                        params.bitField0_ |= 0x20;
                        params.errorCode_ = 10017;
                        // Carrier details are added only when present and non-empty, setting bits
                        // 0x8 for package, 0x100 for name and 0x200 for phone number.
                        if (mSelectedCarrier != null) {
                            if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(mSelectedCarrier.mCarrierApp)) {
                                params.bitField0_ |= 0x8;
                                params.carrierPkgName_ = mSelectedCarrier.mCarrierApp;
                            }
                            if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(mSelectedCarrier.mCarrierName)) {
                                params.bitField0_ |= 0x100;
                                params.carrierName_ = mSelectedCarrier.mCarrierName;
                            }
                            if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(
                                    mSelectedCarrier.mCustomerSupportNumber)) {
                                params.bitField0_ |= 0x200;
                                params.tel_ = mSelectedCarrier.mCustomerSupportNumber;
                            }
                        }
                        replaceFragment(DetailedErrorFragment.newInstance(
                                (ErrorParams$DetailedErrorFragmentParams) builder.build(),
                                usePartnerOverlay, inSetupWizard));
                    }
                } else {
                    showErrorFragment(null /* errorCode */);
                }
                break;
            }
            case 4: {
                if (requestCode == 5) {
                    // Result 4 on request 5 opens Wi-Fi settings in a new task. This activity
                    // stays open, and no result is set.
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                break;
            }
            case 5: {
                if (requestCode == 1) {
                    // FLAG_ACTIVITY_FORWARD_RESULT makes CarrierContactActivity answer this
                    // activity's caller. That is why this activity can finish right after starting
                    // it.
                    startActivity(new Intent(this, CarrierContactActivity.class)
                            .putExtra("in_setup_wizard", inSetupWizard)
                            .putExtra("ios_paired_or_transfer_setting",
                                    iosPairedInSuwOrTransferInSetting)
                            .setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                    finish();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected final void onPause() {
        // Notifications are turned back on before super.onPause. They are keyed by the class's
        // simple name, matching the call in onResume.
        SlotChangeHandler.get().enableNotification(this.getClass().getSimpleName());
        super.onPause();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // Slot-change notifications stay off only while this screen is resumed.
        SlotChangeHandler.get().disableNotification(this.getClass().getSimpleName());
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate when the activity is re-created.
        outState.putParcelable(
                "selected_carrier", mSelectedCarrier);
        outState.putInt("current_request_code", currentRequestCode);
        outState.putInt("current_request_result_code", currentRequestResultCode);
    }

    private void showEnableEsimFragment() {
        // Uses request code 3, so success there finishes with 0. Every caller checks that
        // mSelectedCarrier is non-null first, since its app package is dereferenced here.
        replaceFragment(EnableEsimFragment.newInstance(
                3, mDownloadType, mSelectedCarrier.mCarrierApp, inSetupWizard));
    }

    private void showErrorFragment(String errorCode) {
        // Uses request code 2, so success there finishes with 4. Without a carrier, the package,
        // name and phone number are null and the carrier flag is 0.
        boolean hasCarrier = mSelectedCarrier != null;
        replaceFragment(ErrorFragment.newInstance(
                2,
                mDownloadType,
                inSetupWizard,
                hasCarrier ? mSelectedCarrier.mCarrierApp : null,
                hasCarrier ? 1 : 0,
                hasCarrier ? mSelectedCarrier.mCarrierName : null,
                hasCarrier ? mSelectedCarrier.mCustomerSupportNumber : null,
                0,
                errorCode,
                usePartnerOverlay));
    }

    private void finishWithResult(int resultCode) {
        // Only codes 0 and 2 return data: the selected carrier (possibly null) in a DualIntent.
        // Any other code, such as 3 on Back, sets the result code alone.
        if (resultCode != 0 && resultCode != 2) {
            setResult(resultCode);
        } else {
            DualIntent dualIntent = new DualIntent();
            dualIntent.putExtra$ar$ds$877d533f_0(
                    "selected_carrier",
                    mSelectedCarrier,
                    CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$6266d9a3_0);
            setResultDual(resultCode, dualIntent);
        }
        finish();
    }
}

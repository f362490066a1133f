/*
 * Runs the eSIM pre-activation step: onCreate reads the launch extras and picks the first screen,
 * fragments report back through onNext, and finishWithResult hands a result code, plus the chosen
 * carrier for codes 0 and 2, back to the caller. The first screen is one of four: an immediate
 * finish, restored state, an enable-eSIM screen for a supplied or previously stored carrier, or
 * the configuration-loading fragment that lets the user pick a carrier. mSelectedCarrier is the
 * state shared across these paths. onCreate, onNext and a saved-state restore set it, and the
 * enable, error and result code read it. getDualIntent writes the same extra keys that onCreate
 * reads back.
 */
package com.android.euicc.ui.activation;

import com.android.euicc.ui.suw.TaskMetadataUpdater;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfo$Builder;
import com.android.euicc.data.CarrierInfoList;
import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.proto.ErrorParams$DetailedErrorFragmentParams;
import com.android.euicc.receiver.SlotChangeHandler;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.util.DualIntent;
import com.android.onboarding.contracts.OnboardingActivityApiContract;
import com.google.android.euicc.R;
import com.google.protobuf.GeneratedMessageLite$Builder;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.List;

public final class PreActivationActivityLogic extends BaseActivityLogic<PreActivationActivityContract> implements BaseFragment.FlowController {
    private boolean mForceProvision;
    private CarrierInfoList mCarrierInfoList;

    /**
     * Keeps 0 until onCreate reads "download_type". It is passed on to every fragment this class
     * shows.
     */
    private int mDownloadType = 0;
    /**
     * Read from "pre_activation_type", default 1. Value 3 starts from the supplied carrier. After
     * a carrier is picked, value 2 finishes at once, and value 1 turns off the transition for
     * requests 3 and 4.
     */
    private int mPreActivationType;
    /**
     * Read from "activation_type", default 1. Values 2 and 4 start from the carrier stored in
     * EuiccPrefs instead of showing the carrier list.
     */
    private int mActivationType;

    public PreActivationActivityLogic() {
        super(null);
    }

    public PreActivationActivityLogic(TaskMetadataUpdater taskMetadataUpdater) {
        super(taskMetadataUpdater);
    }

    /**
     * Only codes 0 and 2 attach mSelectedCarrier under "selected_carrier", as it stands, so it may
     * be null. Every other code returns the bare result. For example, a back press finishes with 3
     * and no carrier.
     */
    private void finishWithResult(int result) {
        if (result == 0 || result == 2) {
            DualIntent intent = new DualIntent();
            intent.putExtra$ar$ds$877d533f_0("selected_carrier", this.mSelectedCarrier, CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$6266d9a3_0);
            setResult(result, intent);
        } else {
            setResult(result);
        }
        finish();
    }

    /**
     * Set from the saved state, the supplied extra or stored prefs in onCreate, or from a
     * request-1 report in onNext. It is written out in onSaveInstanceState.
     */
    private CarrierInfo mSelectedCarrier;

    /**
     * The flag picks which activity class is launched, and both receive the same extras.
     * "supplied_carrier_info" is read only when preActivationType is 3.
     */
    public static DualIntent getDualIntent(AppCompatActivity activity, CarrierInfoList carrierInfoList, boolean inSetupWizard, boolean iosPairedInSuwOrTransferInSetting, boolean forceProvision, int downloadType, int activationType, int preActivationType, CarrierInfo suppliedCarrier) {
        DualIntent intent;
        if (EsimActivation.enableCosmicRayDownloadLogicMigration()) {
            intent = new DualIntent(activity, PreActivationActivityMigrated.class);
        } else {
            intent = new DualIntent(activity, PreActivationActivity.class);
        }
        intent.putExtra$ar$ds$877d533f_0("carrier_info_list", carrierInfoList, CarrierInfoList$PersistableCreator.INSTANCE);
        intent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
        intent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
        intent.putExtra$ar$ds$6f1f1d18_0("ios_paired_or_transfer_setting", iosPairedInSuwOrTransferInSetting);
        intent.putExtra$ar$ds$6f1f1d18_0("force_provision", forceProvision);
        intent.putExtra$ar$ds("download_type", downloadType);
        intent.putExtra$ar$ds("activation_type", activationType);
        intent.putExtra$ar$ds("pre_activation_type", preActivationType);
        intent.putExtra$ar$ds$877d533f_0("supplied_carrier_info", suppliedCarrier, CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$6266d9a3_0);
        return intent;
    }

    /**
     * Dereferences mSelectedCarrier, so callers must set it first. Every caller here checks it for
     * null beforehand.
     */
    private void showEnableEsimFragment() {
        if (isUsingUi()) {
            this.activity.replaceFragment(EnableEsimFragment.newInstance(3, this.mDownloadType, this.mSelectedCarrier.mCarrierApp, this.inSetupWizard));
        }
    }

    /**
     * The request code of the reporting fragment arrives as result, and its outcome arrives as
     * "result" in args. Outcome 0 moves on according to the request code. Outcome 1 finishes with
     * 2 and outcome 2 finishes with 3. Outcome 3 shows an error. Outcome 4 on request 5 opens
     * Wi-Fi settings, and outcome 5 on request 1 opens carrier contact. Other combinations do
     * nothing.
     */
    @Override
    public void onNext(int result, Bundle args) {
        int nextResult = args.getInt("result");
        EuiccLog.get().v("Pre-activation flow: requestCode = %d, result = %d", result, nextResult);
        if (nextResult != 0) {
            if (nextResult == 1) {
                finishWithResult(2);
            } else if (nextResult == 2) {
                finishWithResult(3);
            } else if (nextResult != 3) {
                if (nextResult != 4) {
                    if (nextResult == 5 && result == 1) {
                        // With FLAG_ACTIVITY_FORWARD_RESULT, the contact activity's result goes to
                        // this activity's caller, which lets this activity finish right away.
                        startActivity(new Intent(getContext(), CarrierContactActivity.class).putExtra("in_setup_wizard", this.inSetupWizard).putExtra("ios_paired_or_transfer_setting", this.iosPairedInSuwOrTransferInSetting).setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                        finish();
                    }
                } else if (result == 5) {
                    // The activity stays open underneath, so the user can return to the same error
                    // screen after connecting.
                    startActivity(new Intent("android.settings.WIFI_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            } else if (result == 4) {
                // Outside setup wizard, a request-4 failure gets a detailed error screen; inside
                // it, the flow just finishes with 4.
                if (!this.inSetupWizard) {
                    CarrierInfo selectedCarrier = this.mSelectedCarrier;
                    // Each field write follows one pattern: copy the builder's instance if it is
                    // not mutable, set the presence bit in bitField0_, then store the value. The
                    // bits used are 1 for requestCode, 2 for downloadType, 4 for inSetupWizard, 8
                    // for carrierPkgName, 16 for operationCode, 32 for errorCode, 256 for
                    // carrierName and 512 for tel.
                    GeneratedMessageLite$Builder createBuilder = ErrorParams$DetailedErrorFragmentParams.DEFAULT_INSTANCE.createBuilder();
                    if (!createBuilder.instance.isMutable()) {
                        createBuilder.copyOnWriteInternal();
                    }
                    ErrorParams$DetailedErrorFragmentParams detailedErrorFragmentParams = (ErrorParams$DetailedErrorFragmentParams) createBuilder.instance;
                    detailedErrorFragmentParams.bitField0_ |= 1;
                    // Request code 5 is the one the Wi-Fi settings branch above checks.
                    detailedErrorFragmentParams.requestCode_ = 5;
                    int downloadType = this.mDownloadType;
                    if (!createBuilder.instance.isMutable()) {
                        createBuilder.copyOnWriteInternal();
                    }
                    ErrorParams$DetailedErrorFragmentParams detailedErrorFragmentParams2 = (ErrorParams$DetailedErrorFragmentParams) createBuilder.instance;
                    detailedErrorFragmentParams2.bitField0_ |= 2;
                    detailedErrorFragmentParams2.downloadType_ = downloadType;
                    boolean inSetupWizard = this.inSetupWizard;
                    if (!createBuilder.instance.isMutable()) {
                        createBuilder.copyOnWriteInternal();
                    }
                    ErrorParams$DetailedErrorFragmentParams detailedErrorFragmentParams3 = (ErrorParams$DetailedErrorFragmentParams) createBuilder.instance;
                    detailedErrorFragmentParams3.bitField0_ |= 4;
                    detailedErrorFragmentParams3.inSetupWizard_ = inSetupWizard;
                    if (!createBuilder.instance.isMutable()) {
                        createBuilder.copyOnWriteInternal();
                    }
                    ErrorParams$DetailedErrorFragmentParams detailedErrorFragmentParams4 = (ErrorParams$DetailedErrorFragmentParams) createBuilder.instance;
                    detailedErrorFragmentParams4.bitField0_ |= 16;
                    detailedErrorFragmentParams4.operationCode_ = 6;
                    if (!createBuilder.instance.isMutable()) {
                        createBuilder.copyOnWriteInternal();
                    }
                    ErrorParams$DetailedErrorFragmentParams detailedErrorFragmentParams5 = (ErrorParams$DetailedErrorFragmentParams) createBuilder.instance;
                    detailedErrorFragmentParams5.bitField0_ |= 32;
                    detailedErrorFragmentParams5.errorCode_ = 10017;
                    // Carrier fields are set only when their string passes notEmpty. Fields left
                    // unset keep their presence bit clear.
                    if (selectedCarrier != null) {
                        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(this.mSelectedCarrier.mCarrierApp)) {
                            String carrierPkgName = this.mSelectedCarrier.mCarrierApp;
                            if (!createBuilder.instance.isMutable()) {
                                createBuilder.copyOnWriteInternal();
                            }
                            ErrorParams$DetailedErrorFragmentParams detailedErrorFragmentParams6 = (ErrorParams$DetailedErrorFragmentParams) createBuilder.instance;
                            // getClass() throws NullPointerException on a null string before the
                            // field is written.
                            carrierPkgName.getClass();
                            detailedErrorFragmentParams6.bitField0_ |= 8;
                            detailedErrorFragmentParams6.carrierPkgName_ = carrierPkgName;
                        }
                        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(this.mSelectedCarrier.mCarrierName)) {
                            String carrierName = this.mSelectedCarrier.mCarrierName;
                            if (!createBuilder.instance.isMutable()) {
                                createBuilder.copyOnWriteInternal();
                            }
                            ErrorParams$DetailedErrorFragmentParams detailedErrorFragmentParams7 = (ErrorParams$DetailedErrorFragmentParams) createBuilder.instance;
                            carrierName.getClass();
                            detailedErrorFragmentParams7.bitField0_ |= 256;
                            detailedErrorFragmentParams7.carrierName_ = carrierName;
                        }
                        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(this.mSelectedCarrier.mCustomerSupportNumber)) {
                            String tel = this.mSelectedCarrier.mCustomerSupportNumber;
                            if (!createBuilder.instance.isMutable()) {
                                createBuilder.copyOnWriteInternal();
                            }
                            ErrorParams$DetailedErrorFragmentParams detailedErrorFragmentParams8 = (ErrorParams$DetailedErrorFragmentParams) createBuilder.instance;
                            tel.getClass();
                            detailedErrorFragmentParams8.bitField0_ |= 512;
                            detailedErrorFragmentParams8.tel_ = tel;
                        }
                    }
                    this.activity.replaceFragment(DetailedErrorFragment.newInstance((ErrorParams$DetailedErrorFragmentParams) createBuilder.build(), false, this.inSetupWizard));
                } else {
                    finishWithResult(4);
                }
            } else {
                showErrorFragment(null);
            }
        } else if (result == 1) {
            // Request 1 reports the picked carrier under "carrier_info", and it replaces any
            // earlier selection.
            CarrierInfo carrierInfo = (CarrierInfo) args.getParcelable("carrier_info");
            this.mSelectedCarrier = carrierInfo;
            if (carrierInfo == null) {
                showErrorFragment("Selected carrier is null");
            } else if (this.mPreActivationType == 2) {
                finishWithResult(0);
                setForwardFadeTransition();
            } else if (this.inSetupWizard || !this.iosPairedInSuwOrTransferInSetting || (!AppSearchEnvironmentFactory.isDefaultNetworkAvailable(getContext()) && GenericDocumentToPlatformConverter$ApiHelperForB.shouldEnableProvisioningProfile(getContext()))) {
                showEnableEsimFragment();
            } else {
                finishWithResult(0);
                setForwardNoneTransition();
            }
        } else if (result == 2) {
            finishWithResult(4);
        } else if (result == 3 || result == 4) {
            finishWithResult(0);
            if (this.mPreActivationType == 1) {
                setForwardNoneTransition();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Code 3 returns without a carrier extra.
        finishWithResult(3);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this back when savedInstanceState is non-null.
        outState.putParcelable("selected_carrier", this.mSelectedCarrier);
    }

    @Override
    public int getUiActionCode() {
        return 21;
    }

    @Override
    public OnboardingActivityApiContract getActivityContract() {
        return PreActivationActivityContract.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before any replaceFragment call, and all extras are read before the
        // branch that picks the first screen.
        super.onCreate(savedInstanceState);
        if (isUsingUi()) {
            setContentView(R.layout.activity_single_fragment);
        }
        this.mCarrierInfoList = (CarrierInfoList) this.dualIntent.getParcelableExtra("carrier_info_list", CarrierInfoList$PersistableCreator.INSTANCE, CarrierInfoList.class);
        this.mForceProvision = this.dualIntent.getBooleanExtra("force_provision", false);
        this.mDownloadType = this.dualIntent.getIntExtra("download_type", 0);
        this.mActivationType = this.dualIntent.getIntExtra("activation_type", 1);
        int intExtra = this.dualIntent.getIntExtra("pre_activation_type", 1);
        this.mPreActivationType = intExtra;
        // Without force provision, the flow returns code 2 at once, before any saved state or
        // carrier is looked at.
        if (!this.mForceProvision) {
            EuiccLog.get().e("Started eSIM activation flow when force provision is false. This should not happen.");
            finishWithResult(2);
        } else if (savedInstanceState != null) {
            EuiccLog.get().i("Pre-activation activity screen rotated.");
            this.mSelectedCarrier = (CarrierInfo) savedInstanceState.getParcelable("selected_carrier");
            savedInstanceState.getInt("current_request_code");
            savedInstanceState.getInt("current_request_result_code");
        } else if (intExtra == 3) {
            DualIntent dualIntent = this.dualIntent;
            CarrierInfo suppliedCarrier = (CarrierInfo) dualIntent.getParcelableExtra("supplied_carrier_info", CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$6266d9a3_0, CarrierInfo.class);
            this.mSelectedCarrier = suppliedCarrier;
            if (suppliedCarrier == null) {
                EuiccLog.get().e("No supplied carrier");
                showErrorFragment("No supplied carrier");
                return;
            }
            EuiccLog.get().i("load selected carrier");
            // mCarrierPkgLoaded is true when loadPackageAndCarrierName returns non-null for the
            // carrier's app.
            suppliedCarrier.mCarrierPkgLoaded = LoadConfigurationFragment.loadPackageAndCarrierName(getContext(), this.mSelectedCarrier.mCarrierApp) != null;
            showEnableEsimFragment();
        } else if (this.mActivationType == 2 || this.mActivationType == 4) {
            CarrierInfo selectedCarrier = EuiccPrefs.getPrevSelectedCarrier();
            this.mSelectedCarrier = selectedCarrier;
            if (selectedCarrier == null) {
                EuiccLog.get().e("Invalid previous selected carrier info.");
                showErrorFragment("Invalid previous selected carrier info");
                return;
            }
            selectedCarrier.mCarrierPkgLoaded = LoadConfigurationFragment.loadPackageAndCarrierName(getContext(), this.mSelectedCarrier.mCarrierApp) != null;
            int activationType = this.mActivationType;
            if (activationType == 2) {
                // The (Object) cast makes remove drop the Integer value 1, not the element at
                // index 1. Example: [1, 3] becomes [3, 7]. The stored carrier's list is changed in
                // place, then copied through the builder.
                List<Integer> carrierDownloadTypes = this.mSelectedCarrier.mDownloadTypes;
                carrierDownloadTypes.remove((Object) 1);
                carrierDownloadTypes.add(7);
                CarrierInfo$Builder builder = new CarrierInfo$Builder(this.mSelectedCarrier);
                builder.mDownloadTypes = carrierDownloadTypes;
                this.mSelectedCarrier = builder.build();
            }
            showEnableEsimFragment();
        } else if (isUsingUi()) {
            this.activity.replaceFragment(LoadConfigurationFragment.newInstance$ar$ds$eefb117b_0(this.mDownloadType, this.inSetupWizard, this.iosPairedInSuwOrTransferInSetting, this.mCarrierInfoList, false));
        }
    }

    /**
     * errorDetails may be null when called from onNext. With a selected carrier, the error is
     * marked profile-specific (1) and carries the app, name and support number; without one, those
     * are null and the flag is 0.
     */
    private void showErrorFragment(String errorDetails) {
        CarrierInfo carrierInfo = this.mSelectedCarrier;
        if (isUsingUi()) {
            boolean isProfileSpecificError = carrierInfo != null;
            this.activity.replaceFragment(ErrorFragment.newInstance(2, this.mDownloadType, this.inSetupWizard, isProfileSpecificError ? carrierInfo.mCarrierApp : null, isProfileSpecificError ? 1 : 0, isProfileSpecificError ? carrierInfo.mCarrierName : null, isProfileSpecificError ? carrierInfo.mCustomerSupportNumber : null, 0, errorDetails, false));
        }
    }

    @Override
    public void onResume() {
        // This disable and onPause's enable form a pair keyed by the class's simple name, so
        // notifications stay off only while this screen is in front.
        SlotChangeHandler.get().disableNotification(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        SlotChangeHandler.get().enableNotification(getClass().getSimpleName());
    }
}

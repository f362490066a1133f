/*
 * Base activity for eSIM profile activation screens: it packs launch options into an Intent that
 * opens a per-download-type subclass, reads them back in onCreate, and then swaps fragments in
 * R.id.main_content as the flow moves between selection, confirmation, download results and
 * errors. Download outcomes arrive as DownloadResult lists, and the helpers reduce them to theme
 * or request codes that pick the error or prompt fragment. Carrier name and customer-service
 * number are mutable state: onCreate seeds them from carrierInfo or saved state, error handling
 * may fill them in, and updateCarrierInfo folds them back into carrierInfo. Pending activation
 * data kept in EuiccPreferences is read and cleared at several points.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;
import android.util.ArraySet;

import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.ui.activation.CarrierAppDownloadActivity;
import com.android.euicc.ui.activation.CarrierPortalDownloadActivity;
import com.android.euicc.ui.activation.QrDownloadActivity;
import com.android.euicc.ui.activation.SmdpDownloadActivity;
import com.android.euicc.ui.activation.SmdsDownloadActivity;
import com.android.euicc.ui.activation.TransferDownloadActivity;
import com.android.euicc.ui.activation.WebPortalDownloadActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Subclasses supply onDoneWithBundle and drive the flow through the protected helpers, which share
 * the fields below and the inherited inSetupWizard and setupTheme flags.
 */
public class ActivationBaseActivity extends BaseActivity {
    protected CarrierInfo carrierInfo;
    /**
     * Defaults to 1 when the launch intent has no extra; isSeamlessFlow and
     * tryEsimSeamlessTransfer branch on the values 1, 3 and 4.
     */
    protected int activationType;
    protected boolean muteError;
    protected boolean switchBackToRemovable;
    protected boolean legacyTransferFlow;
    protected boolean smdsDownloadFlow;
    protected boolean downloadFlowWithoutSmds;
    protected boolean hasAccount;
    protected int carrierType;
    /**
     * Filled from carrierInfo.appPackage, the same source as fallbackEid, and passed as the
     * identifier argument to most fragment factories below.
     */
    protected String eid;
    protected boolean dataPlanFlag;
    protected String serviceProviderName;
    protected boolean dataPlanSelectSupported;
    protected String fallbackEid;
    protected boolean carrierPlanFlag;
    protected boolean seamlessTransferEnabled;
    /**
     * carrierName and customerServiceTel are the only fields written to the saved-instance bundle;
     * every other field is re-read from the intent and carrierInfo on recreation.
     */
    protected String carrierName;
    protected String customerServiceTel;

    // Implemented by subclasses.
    protected void onDoneWithBundle(Bundle result) {
        // Any subclass that reaches finishWithError must override this, because the body here
        // throws a NullPointerException.
        throw null;
    }

    /**
     * Returns null, after logging, when carrierInfo.type is outside 1..7, so callers have to check
     * before starting the activity; all other arguments only become extras.
     */
    public static Intent createActivationIntent(int activationType, CarrierInfo carrierInfo, boolean inSetupWizard,
            boolean muteError, boolean switchBackToRemovable, boolean legacyTransferFlow, boolean smdsDownloadFlow,
            boolean downloadFlowWithoutSmds, boolean hasAccount, Activity activity, ArrayList subscriptions) {
        Intent intent;

        // Each download type from 1 to 7 maps to exactly one subclass, for example type 3 opens
        // QrDownloadActivity.
        switch (carrierInfo.type) {
            case 1:
                intent = new Intent(activity, SmdpDownloadActivity.class);
                break;
            case 2:
                intent = new Intent(activity, CarrierAppDownloadActivity.class);
                break;
            case 3:
                intent = new Intent(activity, QrDownloadActivity.class);
                break;
            case 4:
                intent = new Intent(activity, WebPortalDownloadActivity.class);
                break;
            case 5:
                intent = new Intent(activity, SmdsDownloadActivity.class);
                break;
            case 6:
                intent = new Intent(activity, CarrierPortalDownloadActivity.class);
                break;
            case 7:
                intent = new Intent(activity, TransferDownloadActivity.class);
                break;
            default:
                Logger.getInstance().error("Unsupported download type: %d", carrierInfo.type);
                return null;
        }
        intent.putExtra("activation_type", activationType);
        intent.putExtra("carrier_info", carrierInfo);
        intent.putExtra("in_setup_wizard", inSetupWizard);
        intent.putExtra("mute_error", muteError);
        intent.putExtra("switch_back_to_removable", switchBackToRemovable);
        // The subscription list travels under the notification key and is not read back in this
        // class's onCreate.
        intent.putExtra("subscriptions_from_notification", subscriptions);
        intent.putExtra("legacy_transfer_flow", legacyTransferFlow);
        intent.putExtra("smds_download_flow", smdsDownloadFlow);
        intent.putExtra("download_flow_without_smds", downloadFlowWithoutSmds);
        intent.putExtra("has_account", hasAccount);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_layout);
        final Intent intent = getIntent();
        activationType = intent.getIntExtra("activation_type", 1);
        // carrierInfo is dereferenced right below, so the launch intent must carry a CarrierInfo
        // extra or onCreate fails.
        carrierInfo = (CarrierInfo) intent.getParcelableExtra("carrier_info");
        muteError = intent.getBooleanExtra("mute_error", false);
        switchBackToRemovable = intent.getBooleanExtra("switch_back_to_removable", false);
        legacyTransferFlow = getIntent().getBooleanExtra("legacy_transfer_flow", false);
        smdsDownloadFlow = getIntent().getBooleanExtra("smds_download_flow", false);
        downloadFlowWithoutSmds = getIntent().getBooleanExtra("download_flow_without_smds", false);
        hasAccount = getIntent().getBooleanExtra("has_account", false);
        carrierType = carrierInfo.type;
        eid = carrierInfo.appPackage;
        dataPlanFlag = carrierInfo.multi;
        serviceProviderName = carrierInfo.spn;
        dataPlanSelectSupported = carrierInfo.dataPlan;
        fallbackEid = carrierInfo.appPackage;
        carrierPlanFlag = carrierInfo.reserved;
        seamlessTransferEnabled = EuiccApp.instance.getComponent().isSeamlessTransferEnabled();
        // A fresh start takes name and number from carrierInfo; a recreation restores the values
        // saved in onSaveInstanceState, which may have been filled in later by handleError or
        // restoreErrorState.
        if (savedInstanceState == null) {
            carrierName = carrierInfo.name;
            customerServiceTel = carrierInfo.customerServiceTel;
        } else {
            carrierName = savedInstanceState.getString("carrier_name");
            customerServiceTel = savedInstanceState.getString("customer_service_tel");
        }
    }

    @Override
    protected final void onPause() {
        final Class<?> cls = this.getClass();
        SlotChangeHandler.getInstance().releaseNotificationDisable(cls.getSimpleName());
        super.onPause();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        final Class<?> cls = this.getClass();
        SlotChangeHandler.getInstance().requestNotificationDisable(cls.getSimpleName());
    }

    @Override
    public void onBackPressed() {
        // Back handling depends on which fragment currently occupies main_content.
        final Fragment fragment = getFragmentManager().findFragmentById(R.id.main_content);
        if (fragment instanceof GlifLoadingFragment) {
            // A loading screen is not popped; the activity ends with result code 3.
            this.finishWithResult(3);
        } else if (fragment instanceof DismissibleFragment) {
            // Dismissible fragments are pushed with a back stack in handleUserChoice, so the
            // default behavior pops back to the previous fragment.
            super.onBackPressed();
        }
        else {
            // Leaving from the confirmation screen also broadcasts a subscription refresh before
            // finishing with code 3.
            if (fragment instanceof ActivationFragment) {
                BroadcastSender.getInstance(EuiccApp.instance)
                        .send(new Intent(EuiccServiceImpl.ACTION_REFRESH_SUBSCRIPTIONS));
            }
            this.finishWithResult(3);
        }
    }

    @Override
    protected final int getScreenId() {
        return 0;
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        outState.putString("carrier_name", carrierName);
        outState.putString("customer_service_tel", customerServiceTel);
        super.onSaveInstanceState(outState);
    }

    /**
     * Returns the number of the first carrier in the list for the current setup-wizard mode whose
     * name equals carrierName exactly, or null when none matches; carrierName must be non-null,
     * since equals is called on it.
     */
    protected final String lookupCustomerServiceTel(final String carrierName) {
        for (final CarrierInfo carrierInfo : (List<CarrierInfo>) EuiccApp.instance.getCarrierManager().getCarriers(inSetupWizard).toList()) {
            if (carrierName.equals(carrierInfo.name)) {
                return carrierInfo.customerServiceTel;
            }
        }
        return null;
    }

    protected final void updateCarrierInfo() {
        // The builder starts from the current carrierInfo, so only name and customer-service
        // number change in the rebuilt object.
        final ProfileInfoBuilder builder = new ProfileInfoBuilder(this.carrierInfo);
        builder.name = this.carrierName;
        builder.customerServiceTel = this.customerServiceTel;
        this.carrierInfo = builder.build();
    }

    /**
     * Code 3 keeps pending activation data and plays the forward transition; any other code clears
     * the pending data and skips the transition.
     */
    protected final void finishWithResult(final int n) {
        Logger.getInstance().debug("finishWithResult: result code = %d.", n);
        this.setResult(n);
        this.finish();
        if (n != 3) {
            EuiccPreferences.clearPendingActivationData();
            return;
        }
        applyForwardTransition();
    }

    protected final void finishWithError() {
        onDoneWithBundle(null);
    }

    protected final void restoreErrorState() {
        // Integer.MIN_VALUE is the "no theme stored" sentinel and is checked below.
        final int int1 = EuiccPreferences.getPreferences().getInt("activation_error_theme", -2147483648);
        final int int2 = EuiccPreferences.getPreferences().getInt("number_failed_subs", 0);
        final CarrierInfo carrierInfo = EuiccPreferences.getPendingDownloadCarrierInfo();
        // The pending carrier, when present, replaces name and number before either branch runs,
        // so even the invalid-theme path ends with updated carrierInfo.
        if (carrierInfo != null) {
            this.carrierName = carrierInfo.name;
            this.customerServiceTel = carrierInfo.customerServiceTel;
            this.updateCarrierInfo();
        }
        // Without a stored theme the stored error state cannot be shown, so the flow ends through
        // the subclass's onDoneWithBundle(null).
        if (int1 == -2147483648) {
            Logger.getInstance().error("invalid activation error theme.");
            this.finishWithError();
            return;
        }
        Logger.getInstance().error("unknown error, request code = %d.", 7);
        // The theme, failed-sub count and pending carrier are cleared before the fragment is
        // shown, so a later call finds the sentinel and takes the finishWithError path.
        EuiccPreferences.getPreferences().edit().remove("activation_error_theme").apply();
        EuiccPreferences.clearNumberFailedSubs();
        EuiccPreferences.clearPendingDownloadCarrierInfo();
        this.showErrorFragmentSimple(int1, int2);
    }

    protected final void showErrorFragmentSimple(final int n, final int n2) {
        showErrorFragment(n, n2, null);
    }

    /**
     * The number comes from carrierInfo, not the customerServiceTel field, so callers that changed
     * the field run updateCarrierInfo first; the fragment's own request code is fixed at 7 while
     * requestCode is passed as its theme argument.
     */
    protected final void showErrorFragment(final int requestCode, final int numberOfSubscriptions, final String debugMessage) {
        final CarrierInfo carrierInfo = this.carrierInfo;
        String customerServiceTel = null;
        if (carrierInfo != null) {
            customerServiceTel = carrierInfo.customerServiceTel;
        }
        this.replaceFragment(CarrierErrorFragment.newInstance(7, carrierType, inSetupWizard, eid, requestCode, carrierName, customerServiceTel, numberOfSubscriptions, debugMessage, setupTheme));
        applyExitTransition();
    }

    protected final void clearStaleCarrierInfo() {
        final CarrierInfo pendingDownloadCarrierInfo = EuiccPreferences.getPendingDownloadCarrierInfo();
        // Pending data is dropped and a subscription refresh is broadcast unless it belongs to
        // this activity's carrier; a null carrierInfo always counts as stale.
        if (this.carrierInfo == null || !this.carrierInfo.equals(pendingDownloadCarrierInfo)) {
            EuiccPreferences.clearPendingActivationData();
            BroadcastSender.getInstance(EuiccApp.instance).send(new Intent(EuiccServiceImpl.ACTION_REFRESH_SUBSCRIPTIONS));
        }
    }

    protected final void handleSubscriptionList(final Bundle bundle, final List list) {
        // With seamless transfer enabled and a subscription found for index -1, the simple
        // completion prompt is shown and the result bundle is not inspected.
        if (this.seamlessTransferEnabled && StringUtils.getSubscriptionInfo(this, -1) != null) {
            this.showCarrierPrompt(0);
            return;
        }
        final ArrayList parcelableArrayList = bundle.getParcelableArrayList("subscription_info_list");
        final boolean boolean1 = bundle.getBoolean("has_removable_card");
        // A single downloaded profile and no removable card also get the simple prompt; otherwise
        // the list is shown under request code 6 with a theme from computeErrorTheme.
        if (parcelableArrayList.size() <= 1 && !boolean1) {
            this.showCarrierPrompt(0);
            return;
        }
        this.showAvailableSubscriptions(6, parcelableArrayList, boolean1, this.computeErrorTheme(list));
    }

    /**
     * n2 is the user's choice from the selection screen: 0 shows the list, 1 finishes with code 2,
     * 2 shows a dismissible confirmation, 3 finishes with code 5.
     */
    protected final void handleUserChoice(final int n, final int n2, final ArrayList list) {
        switch (n2) {
            case 0:
                // Theme 1 is used for a one-item list, theme 2 for larger lists.
                this.showSubscriptionList(list, (list.size() == 1) ? 1 : 2);
                break;
            case 1:
                this.finishWithResult(2);
                break;
            case 2:
                // For lists of two or more, any entry with a non-empty carrier name different from
                // the first one switches to the multi-carrier dismissible variant (type 1); e.g.
                // names "A", "", "B" trip on "B" because the empty entry is skipped.
                if (list.size() > 1) {
                    String carrierName = ((DownloadableSubscription) list.get(0)).getCarrierName();
                    // A null first name becomes "", so any later non-empty name counts as
                    // different.
                    if (carrierName == null) {
                        carrierName = "";
                    }
                    for (int size = list.size(), i = 0; i < size; i++) {
                        final DownloadableSubscription downloadableSubscription = (DownloadableSubscription) list.get(i);
                        if (StringUtils.isNonEmpty(downloadableSubscription.getCarrierName()) && !carrierName.equals(downloadableSubscription.getCarrierName())) {
                            final Bundle arguments = DismissibleFragment.createArguments(n, this.carrierType, this.eid, this.inSetupWizard, 1, this.setupTheme);
                            final DismissibleFragment fragment = new DismissibleFragment();
                            fragment.setArguments(arguments);
                            replaceFragmentWithBackStack(fragment);
                            return;
                        }
                    }
                }
                final int carrierType = this.carrierType;
                final String eid = this.eid;
                final boolean inSetupWizard = this.inSetupWizard;
                final int size2 = list.size();
                final String carrierName2 = this.carrierName;
                final String customerServiceTel = this.customerServiceTel;
                // Single-carrier variant (type 0) also carries the profile count and carrier name;
                // the number is added only when non-empty.
                final Bundle arguments2 = DismissibleFragment.createArguments(n, carrierType, eid, inSetupWizard, 0, this.setupTheme);
                arguments2.putInt("number_of_subs", size2);
                arguments2.putString("carrier_name", carrierName2);
                if (StringUtils.isNonEmpty(customerServiceTel)) {
                    arguments2.putString("customer_service_tel", customerServiceTel);
                }
                final DismissibleFragment fragment2 = new DismissibleFragment();
                fragment2.setArguments(arguments2);
                this.replaceFragmentWithBackStack(fragment2);
                break;
            case 3:
                this.finishWithResult(5);
                break;
            default:
                Logger.getInstance().error("Invalid user choice: %d", n2);
                break;
        }
    }

    protected final void showSubscriptionList(final ArrayList list, final int n) {
        final boolean inSetupWizard = this.inSetupWizard;
        final boolean switchBackToRemovable = this.switchBackToRemovable;
        // Request code 5; the list is copied into a new ArrayList so the fragment's arguments do
        // not share the caller's list.
        final Bundle argumenst = DownloadSelectFragment.createArguments(5, this.carrierType, this.eid);
        argumenst.putInt("theme", n);
        argumenst.putParcelableArrayList("subscriptions", new ArrayList<>(list));
        argumenst.putInt("activation_type", this.activationType);
        argumenst.putBoolean("in_setup_wizard", inSetupWizard);
        argumenst.putBoolean("switch_back_to_removable", switchBackToRemovable);
        final DownloadSelectFragment fragment = new DownloadSelectFragment();
        fragment.setArguments(argumenst);
        // The download type is recorded in the tracker before the fragment is shown.
        DownloadTypeTracker.getInstance().setDownloadType(this.carrierType);
        this.replaceFragment(fragment);
    }

    protected final void showProfileSelection(final int n, final ArrayList list) {
        showActivationFragment(n, this.carrierType, list);
    }

    /**
     * Reads stored download results without clearing them; an empty store ends via finishWithError
     * and returns an empty list, otherwise the extracted subscriptions are both shown and
     * returned.
     */
    protected final ArrayList loadSubscriptions(final int theme) {
        final ArrayList downloadResultContainers = EuiccPreferences.getDownloadResultContainers();
        final ArrayList downloadResults = new ArrayList();
        if (downloadResultContainers.isEmpty()) {
            this.finishWithError();
            return (ArrayList)downloadResults;
        }
        final ArrayList subscriptions = extractSubscriptions(downloadResultContainers);
        this.showSubscriptionList(subscriptions, theme);
        return subscriptions;
    }

    protected final ArrayList getSubscriptionsOrFinish() {
        final ArrayList downloadResultContainers = EuiccPreferences.getDownloadResultContainers();
        // Stored results are cleared before the emptiness check, so they are consumed whether or
        // not any were found.
        EuiccPreferences.clearDownloadResultContainers();
        final ArrayList downloadResults = new ArrayList();
        if (downloadResultContainers.isEmpty()) {
            this.finishWithError();
            return (ArrayList)downloadResults;
        }
        this.showRetryFragment();
        // Unlike loadSubscriptions, this returns the raw DownloadResult containers and shows the
        // retry fragment instead of a list.
        return downloadResultContainers;
    }

    protected final void showCarrierPrompt(final int flag) {
        // Request code 6; flag is passed straight through to the completion fragment along with
        // fallbackEid and carrierPlanFlag.
        this.replaceFragment(ActivationCompleteFragment.newInstance(6, flag, this.inSetupWizard, this.carrierName, this.customerServiceTel, this.fallbackEid, this.carrierPlanFlag, this.setupTheme));
    }

    protected final void showOutputFragment(final Bundle bundle) {
        final boolean inSetupWizard = this.inSetupWizard;
        final boolean setupTheme = this.setupTheme;
        final String carrierName = this.carrierName;
        final Bundle bundle2 = new Bundle();
        bundle2.putInt("request_code", 6);
        // The caller's result bundle is nested whole under "output", with request code 6.
        bundle2.putParcelable("output", bundle);
        bundle2.putBoolean("in_setup_wizard", inSetupWizard);
        bundle2.putBoolean("use_partner_overlay", setupTheme);
        bundle2.putString("carrier_name", carrierName);
        final DownloadCompleteFragment fragment = new DownloadCompleteFragment();
        fragment.setArguments(bundle2);
        this.replaceFragment(fragment);
    }

    // -----------------------Failure handling logic----------------------------
    protected final int computeErrorTheme(final List<DownloadResult> list) {
        boolean b = false;
        boolean b2 = false;
        for (final DownloadResult downloadResult : list) {
            final int errorCode = downloadResult.errorCode;
            if (SecurityUtils.isSpecialErrorCode(errorCode)) {
                return 1;
            }
            if (SecurityUtils.isKnownEuiccCode(errorCode)) {
                b = true;
            }
            else if (downloadResult.resultCode != 0) {
                b2 = true;
            }
        }
        if (needsPromptChoice(b, b2)) {
            return 3;
        }
        if (b) {
            return 2;
        }
        return 0;
    }

    /**
     * Returns false as soon as one result has resultCode 0, and true otherwise, including for an
     * empty list.
     */
    protected static boolean allSucceeded(final List list) {
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            if (((DownloadResult) iterator.next()).resultCode == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Counts results whose resultCode is 0; an empty list gives 0.
     */
    protected static int countFailed(final List list) {
        int n = 0;
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            if (((DownloadResult) iterator.next()).resultCode == 0) {
                ++n;
            }
        }
        return n;
    }

    /**
     * Output keeps the input order and size, one subscription per DownloadResult.
     */
    protected static ArrayList extractSubscriptions(final ArrayList list) {
        final ArrayList<Object> list2 = new ArrayList<Object>();
        for (int size = list.size(), i = 0; i < size; ++i) {
            list2.add(((DownloadResult) list.get(i)).subscription);
        }
        return list2;
    }

    /**
     * Picks an error theme from the failure kinds and whether all results share a carrier, fills
     * missing carrier details, and then shows either the embedded error screen or the carrier
     * error screen.
     */
    protected final void handleError(final List<DownloadResult> list) {
        Logger.getInstance().error("handleError: request code %d.", 7);
        boolean b = false;
        boolean b2 = false;
        boolean b3 = false;
        for (final DownloadResult downloadResult : list) {
            final int errorCode = downloadResult.errorCode;
            // A special code ends the scan; flags gathered from earlier entries are then not used
            // because the special branch wins.
            if (SecurityUtils.isSpecialErrorCode(errorCode)) {
                b = true;
                break;
            }
            final boolean knownEuiccCode = SecurityUtils.isKnownEuiccCode(errorCode);
            // b3 records any code outside the known eUICC set and b2 any code inside it; the
            // argument order below matches computeErrorTheme, known first.
            b3 |= !knownEuiccCode;
            b2 |= knownEuiccCode;
        }
        final boolean allSameCarrier = SubscriptionUtils.allSameCarrier(list);
        int n;
        // Theme table: special code gives 3 for one carrier or 6 for several; prompt choice gives
        // 2 or 5; otherwise 1 or 4. Example: two results from different carriers, both known
        // codes, gives 4.
        if (b) {
            if (allSameCarrier) {
                n = 3;
            }
            else {
                n = 6;
            }
        }
        else if (this.needsPromptChoice(b2, b3)) {
            if (allSameCarrier) {
                n = 2;
            } else {
                n = 5;
            }
        }
        else if (!allSameCarrier) {
            n = 4;
        } else {
            n = 1;
        }
        // Only a missing carrier name is filled: single-carrier themes 1 to 3 take the first
        // result's name, multi-carrier themes leave it null.
        if (this.carrierName == null) {
            switch (n) {
                case 1:
                case 2:
                case 3:
                    this.carrierName = list.get(0).subscription.getCarrierName();
                    break;
                case 4:
                case 5:
                case 6:
                    break;
            }
            String carrierName = this.carrierName;
            final String customerServiceTel = null;
            // With a name the number is looked up in the carrier list; without one it stays null,
            // and carrierInfo is rebuilt with both values either way.
            if (carrierName == null) {
                carrierName = customerServiceTel;
            }
            else {
                carrierName = this.lookupCustomerServiceTel(carrierName);
            }
            this.customerServiceTel = carrierName;
            this.updateCarrierInfo();
        }
        Bundle bundle = null;
        // Later results overwrite earlier ones, so the last non-null extras bundle wins.
        for (DownloadResult downloadResult2 : list) {
            final Bundle extras = downloadResult2.extras;
            if (extras != null) {
                bundle = extras;
            }
        }
        // Results carrying extras go to the embedded error screen and skip the carrier error
        // fragment.
        if (bundle != null) {
            this.recordActivationResult(bundle);
            return;
        }
        final StringBuilder sb = new StringBuilder();
        for (final DownloadResult downloadResult2 : list) {
            // One line per result, e.g. errorCode 255 with resultCode 1 appends ": 0xff (1)" after
            // the carrier name.
            sb.append("Debug only: ").append(downloadResult2.subscription.getCarrierName()).append(": 0x").append(Integer.toHexString(downloadResult2.errorCode)).append(" (").append(downloadResult2.resultCode).append(")\n");
        }
        this.showErrorFragment(n, list.size(), sb.toString());
    }

    public final boolean needsPromptChoice(boolean b, boolean b2) {
        // True only when b2 is set and either the flow is outside setup wizard or b is false; in
        // setup wizard any b suppresses the prompt.
        return (!this.inSetupWizard || !b) && b2;
    }

    protected final void showServiceProviderFragment(final int n) {
        final int carrierType = this.carrierType;
        final String eid = this.eid;
        final String serviceProviderName = this.serviceProviderName;
        final Bundle arguments = ServiceProviderFragment.createArguments(n, carrierType, eid);
        // The fragment receives the SPN read from carrierInfo in onCreate.
        arguments.putString("service_provider_name", serviceProviderName);
        final ServiceProviderFragment fragment = new ServiceProviderFragment();
        fragment.setArguments(arguments);
        this.replaceFragment(fragment);
    }

    protected final boolean isSeamlessFlow() {
        // Legacy transfer needs activation type 4 plus an account; the SM-DS flags reduce to
        // hasAccount alone; otherwise types 4 and 1 qualify. Example: legacy false,
        // smdsDownloadFlow true, hasAccount false gives false.
        if (this.legacyTransferFlow) {
            return this.activationType == 4 && this.hasAccount;
        }
        return (this.smdsDownloadFlow || this.downloadFlowWithoutSmds) ? this.hasAccount : (this.activationType == 4 || this.activationType == 1);
    }

    protected final boolean tryEsimSeamlessTransfer() {
        // Only activation type 3 with a transfer-capable carrier qualifies; when it does, the
        // activity finishes with code 7 and a transfer_required extra, and the true return tells
        // the caller not to continue its own flow.
        final boolean b = this.activationType == 3 && this.carrierInfo.transfer;
        if (b) {
            Logger.getInstance().debug("No default profile found, let's try eSIM seamless transfer.");
            final Intent intent = new Intent();
            intent.putExtra("transfer_required", true);
            this.setResult(7, intent);
            this.finish();
        }
        return b;
    }

    protected final void showRetryFragment() {
        final RetryFragment fragment = new RetryFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt("request_code", 10);
        fragment.setArguments(bundle);
        // The retry fragment is added over main_content rather than replacing it, tagged with its
        // simple class name and carrying request code 10.
        this.getFragmentManager().beginTransaction().add(R.id.main_content, fragment, fragment.getClass().getSimpleName()).commit();
    }

    protected final void openNetworkSettings(final Bundle bundle) {
        if (bundle == null) {
            Logger.getInstance().wtf("Output from DownloadCompleteFragment is null");
        }
        final ArrayList parcelableArrayList = bundle.getParcelableArrayList("subscription_info_list");
        if (parcelableArrayList == null || parcelableArrayList.isEmpty()) {
            Logger.getInstance().wtf("Output from DownloadCompleteFragment does not contain subscription list.");
        }
        final boolean boolean1 = bundle.getBoolean("has_removable_card");
        Intent intent;
        // Several profiles or a removable card open the page listing all SIM profiles; one
        // eSIM-only profile opens operator settings for that subscription's id.
        if (parcelableArrayList.size() > 1 || boolean1) {
            intent = new Intent("android.settings.MANAGE_ALL_SIM_PROFILES_SETTINGS").addFlags(268435456);
        }
        else {
            intent = new Intent("android.settings.NETWORK_OPERATOR_SETTINGS").addFlags(268435456);
            intent.putExtra("android.provider.extra.SUB_ID", ((SubscriptionInfo)parcelableArrayList.get(0)).getSubscriptionId());
        }
        this.startActivity(intent);
    }

    protected final void showGetMetadataFragment(final int requestCode, final int maximumProfileDownloaded, final List pendingSubscriptions) {
        final int carrierType = this.carrierType;
        final String eid = this.eid;
        GetMetadataFragment fragment;
        switch (carrierType) {
            // Carrier type 5 fetches metadata from default servers and gets only the request code;
            // maximumProfileDownloaded and pendingSubscriptions are used only by the other branch.
            case 5: {
                Logger.getInstance().debug("GetMetadataFromDefaultServersFragment: new instance with request code = %d.", requestCode);
                final Bundle arguments = new Bundle();
                arguments.putInt("request_code", requestCode);
                final GetMetadataFromDefaultServersFragment defaultServersFragment = new GetMetadataFromDefaultServersFragment();
                fragment = defaultServersFragment;
                defaultServersFragment.setArguments(arguments);
                break;
            }
            default: {
                final Bundle arguments = GetPendingMetadataFragment.createArguments(requestCode, carrierType, eid);
                arguments.putInt("maximum_profile_downloaded", maximumProfileDownloaded);
                // The pending list is copied into a new ArrayList before being stored in the
                // arguments.
                arguments.putParcelableArrayList("pending_subscriptions", new ArrayList<>(pendingSubscriptions));
                final GetPendingMetadataFragment pendingFragment = new GetPendingMetadataFragment();
                pendingFragment.setArguments(arguments);
                fragment = pendingFragment;
                break;
            }
        }
        this.replaceFragment(fragment);
    }

    protected final void startResolution(final Bundle bundle) throws IntentSender.SendIntentException {
        // Both objects come from the result bundle; the resolution result returns to this activity
        // under request code 8.
        final Intent resultIntent = (Intent) bundle.getParcelable("cc_result_intent");
        final PendingIntent callbackIntent = (PendingIntent) bundle.getParcelable("cc_callback_intent");
        ((EuiccManager) getSystemService("euicc")).startResolutionActivity(this, 8, resultIntent, callbackIntent);
    }

    protected final void showConfirmationFragment(final int theme, final boolean inSetupWizard, final List phoneNumbers, final List subscriptions) {
        final int carrierType = this.carrierType;
        final String eid = this.eid;
        final int activationType = this.activationType;
        final boolean setupTheme = this.setupTheme;
        // Only needs to know whether more than one carrier is involved.
        final Set carrierNames = new ArraySet<>();
        for (final DownloadableSubscription subscription : (List<DownloadableSubscription>) subscriptions) {
            carrierNames.add(subscription.getCarrierName());
            if (carrierNames.size() > 1) {
                break;
            }
        }
        final Bundle arguments = ActivationFragment.createArguments(4, carrierType, eid, inSetupWizard, setupTheme);
        arguments.putInt("theme", theme);
        arguments.putInt("activation_type", activationType);
        arguments.putStringArrayList("phone_numbers", new ArrayList<>(phoneNumbers));
        arguments.putParcelableArrayList("subscriptions", new ArrayList<>(subscriptions));
        final ActivationFragment fragment;
        // Exactly one distinct name picks the single-carrier screen; two names, or an empty
        // subscription list, pick the multi-carrier screen.
        if (carrierNames.size() == 1) {
            fragment = new SingleCarrierConfirmFragment();
        } else {
            fragment = new MultiCarrierConfirmFragment();
        }
        fragment.setArguments(arguments);
        this.replaceFragment(fragment);
    }

    protected final void recordActivationResult(final Bundle bundle) {
        // The event is filled one field at a time, each write preceded by the same check on the
        // builder and each setting its own bit in bitField0, from 1 up to 0x200.
        final dhk builder = ActivationErrorEvent.DEFAULT_INSTANCE.l();
        if (!builder.b.A()) {
            builder.n();
        }
        ActivationErrorEvent event = (ActivationErrorEvent) builder.b;
        event.bitField0 |= 1;
        // The request code is always 7 for this event.
        event.requestCode = 7;
        final int carrierType = this.carrierType;
        if (!builder.b.A()) {
            builder.n();
        }
        event = (ActivationErrorEvent) builder.b;
        event.bitField0 |= 2;
        event.downloadType = carrierType;
        final boolean inSetupWizard = this.inSetupWizard;
        if (!builder.b.A()) {
            builder.n();
        }
        event = (ActivationErrorEvent) builder.b;
        event.bitField0 |= 4;
        event.inSetupWizard = inSetupWizard;
        // Null eid, carrier name and number are stored as "" through nullToEmpty.
        final String eid = StringUtils.nullToEmpty(this.eid);
        if (!builder.b.A()) {
            builder.n();
        }
        event = (ActivationErrorEvent) builder.b;
        event.bitField0 |= 8;
        event.eid = eid;
        // Operation and error codes missing from the bundle default to 0; the subject and reason
        // strings default to "".
        final int operationCode = bundle.getInt("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_OPERATION_CODE", 0);
        if (!builder.b.A()) {
            builder.n();
        }
        event = (ActivationErrorEvent) builder.b;
        event.bitField0 |= 0x10;
        event.operationCode = operationCode;
        final int errorCode = bundle.getInt("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_ERROR_CODE", 0);
        if (!builder.b.A()) {
            builder.n();
        }
        event = (ActivationErrorEvent) builder.b;
        event.bitField0 |= 0x20;
        event.errorCode = errorCode;
        final String subjectCode = bundle.getString("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE", "");
        if (!builder.b.A()) {
            builder.n();
        }
        event = (ActivationErrorEvent) builder.b;
        event.bitField0 |= 0x40;
        event.smdxSubjectCode = subjectCode;
        final String reasonCode = bundle.getString("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE", "");
        if (!builder.b.A()) {
            builder.n();
        }
        event = (ActivationErrorEvent) builder.b;
        event.bitField0 |= 0x80;
        event.smdxReasonCode = reasonCode;
        final String carrierName = StringUtils.nullToEmpty(this.carrierName);
        if (!builder.b.A()) {
            builder.n();
        }
        event = (ActivationErrorEvent) builder.b;
        event.bitField0 |= 0x100;
        event.carrierName = carrierName;
        final String customerServiceTel = StringUtils.nullToEmpty(this.customerServiceTel);
        if (!builder.b.A()) {
            builder.n();
        }
        event = (ActivationErrorEvent) builder.b;
        event.bitField0 |= 0x200;
        event.customerServiceTel = customerServiceTel;
        // The completed event is handed to the embedded error fragment, followed by the exit
        // transition.
        this.replaceFragment(EmbeddedErrorFragment.newInstance((ActivationErrorEvent) builder.k(), this.setupTheme, this.inSetupWizard));
        applyExitTransition();
    }

    protected final void showAvailableSubscriptions(final int requestCode, final ArrayList subscriptions, final boolean hasRemovableCard, final int theme) {
        final boolean inSetupWizard = this.inSetupWizard;
        final boolean setupTheme = this.setupTheme;
        final Bundle arguments = new Bundle();
        // Unlike the other helpers, this stores the caller's list directly rather than a copy.
        arguments.putParcelableArrayList("available_subscriptions", subscriptions);
        arguments.putInt("theme", theme);
        arguments.putInt("request_code", requestCode);
        arguments.putBoolean("has_removable_card", hasRemovableCard);
        arguments.putBoolean("in_setup_wizard", inSetupWizard);
        arguments.putBoolean("use_partner_overlay", setupTheme);
        final AvailableSubscriptionsFragment fragment = new AvailableSubscriptionsFragment();
        fragment.setArguments(arguments);
        this.replaceFragment(fragment);
    }

    /**
     * Builds the activation-code fragment for downloadType with the request code; each type adds
     * its own extras, and any other type only logs an error, leaving fragment null.
     */
    protected final void showActivationFragment(final int requestCode, final int downloadType, final ArrayList profiles) {
        final String eid = this.eid;
        final boolean inSetupWizard = this.inSetupWizard;
        final boolean setupTheme = this.setupTheme;
        final CarrierInfo carrierInfo = this.carrierInfo;
        final String carrierName = this.carrierName;
        final boolean dataPlanSelectSupported = this.dataPlanSelectSupported;
        final String customerServiceTel = this.customerServiceTel;
        ActivationCodeFragment fragment;
        switch (downloadType) {
            case 2: {
                final CarrierAppActivationCodeFragment carrierAppFragment = new CarrierAppActivationCodeFragment();
                fragment = carrierAppFragment;
                // The carrier-app variant takes carrierInfo.appPackage where the others take eid,
                // and also gets the whole carrierInfo.
                final Bundle arguments = CarrierAppActivationCodeFragment.createArguments(requestCode, downloadType, carrierInfo.appPackage, inSetupWizard, setupTheme);
                arguments.putParcelable("carrier_info", carrierInfo);
                carrierAppFragment.setArguments(arguments);
                break;
            }
            case 3: {
                final Bundle arguments = QrActivationCodeFragment.createArguments(requestCode, downloadType, eid, inSetupWizard, setupTheme);
                arguments.putString("carrier_name", carrierName);
                // The QR variant stores the number under "cs_tel", while the carrier-portal
                // variant uses "customer_service_tel" and only when non-empty.
                arguments.putString("cs_tel", customerServiceTel);
                final QrActivationCodeFragment qrFragment = new QrActivationCodeFragment();
                fragment = qrFragment;
                qrFragment.setArguments(arguments);
                break;
            }
            case 4: {
                final Bundle arguments = WebPortalActivationCodeFragment.createArguments(requestCode, downloadType, eid, inSetupWizard, setupTheme);
                arguments.putParcelable("carrier_info", carrierInfo);
                // Only the web-portal variant receives the profiles list, which is passed
                // uncopied.
                arguments.putParcelableArrayList("profiles", profiles);
                final WebPortalActivationCodeFragment webPortalFragment = new WebPortalActivationCodeFragment();
                fragment = webPortalFragment;
                webPortalFragment.setArguments(arguments);
                break;
            }
            case 6: {
                final Bundle arguments = CarrierPortalActivationCodeFragment.createArguments(requestCode, downloadType, eid, inSetupWizard, setupTheme);
                arguments.putString("carrier_name", carrierName);
                arguments.putBoolean("data_plan_select_supported", dataPlanSelectSupported);
                if (StringUtils.isNonEmpty(customerServiceTel)) {
                    arguments.putString("customer_service_tel", customerServiceTel);
                }
                final CarrierPortalActivationCodeFragment carrierPortalFragment = new CarrierPortalActivationCodeFragment();
                fragment = carrierPortalFragment;
                carrierPortalFragment.setArguments(arguments);
                break;
            }
            case 7: {
                final TransferActivationCodeFragment transferFragment = new TransferActivationCodeFragment();
                fragment = transferFragment;
                final Bundle arguments = TransferActivationCodeFragment.createArguments(requestCode, downloadType, eid, inSetupWizard, setupTheme);
                arguments.putString("carrier_name", carrierName);
                transferFragment.setArguments(arguments);
                break;
            }
            default:
                Logger.getInstance().error("Cannot get activation code for download type %d", downloadType);
                fragment = null;
                break;
        }
        this.replaceFragment(fragment);
        applyExitTransition();
    }
}

/*
 * First step of the eSIM setup flow. It reads a CarrierInfo from its arguments and, based on the
 * carrier's type, starts a carrier app login, a QR scan or a carrier web portal, or goes straight
 * to activation. It then drives a chain of sidecar fragments until a subscription list or download
 * confirmation is shown, or the host activity is finished with a result code. Sidecars are created
 * in onCreate and listened to between onResume and onPause. onSidecarChanged receives their
 * reports and matches each one to its sidecar by reference. continueActivation switches to the
 * embedded slot first in setup wizard mode, then startDownloadFlow leads into startDownloadByType.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.SubscriptionInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;

import com.android.euicc.ui.qrscanner.DeprecatedQrScannerActivity;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity;
import com.android.euicc.ui.suw.SuwInitActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class InitFragment extends SetupStepFragment implements SidecarCallback, NamedFragment {
    /**
     * Fetches the EID when carrierInfo.appNeedsEid, so the EID can go into the carrier app's
     * activation-code request.
     */
    private EidSidecar carrierAppEidSidecar;
    private CarrierActivationCodeSidecar carrierProfileSidecar;
    /**
     * Activation code taken from the carrier app, the web portal or the QR scanner.
     * startDownloadByType consumes it for types 2, 3 and 4.
     */
    private String activationCode;
    private CarrierInfo carrierInfo;
    /**
     * Created only inside startDownloadByType for type 1, so it is null until then. onResume and
     * onPause therefore check it for null.
     */
    private SubscriptionMetadataFetcher defaultSmdpSidecar;
    /**
     * Set once the installed-profile check has passed, so onResume stops re-registering on that
     * sidecar.
     */
    private boolean installedProfilesLoaded;
    private DefaultDownloadableSubscriptionListSidecar subscriptionListSidecar;
    /**
     * The host activity cast in onAttach. It stays null when the host is not a SuwInitActivity,
     * and the onSmDsNoEvents calls are then skipped.
     */
    private SuwInitActivity setupActivity2;
    private SubscriptionInfoListSidecar installedProfilesSidecar;
    private DownloadableSubscriptionMetadataSidecar metadataSidecar;
    private SlotSwitchSidecar switchSlotSidecar;

    /**
     * With appNeedsEid, the activation-code request is deferred: the EID sidecar's report in
     * onSidecarChanged issues it with the fetched EID. Otherwise the code is requested at once
     * with a null EID.
     */
    private void startCarrierAppFlow() {
        if (this.carrierInfo.appNeedsEid) {
            Logger.get().info("Carrier app needs EID");
            this.carrierAppEidSidecar.fetchEid();
            return;
        }
        this.carrierProfileSidecar.requestActivationCode((String) null);
    }

    @Override
    public final String getFragmentName() {
        return "SuwInitFragment";
    }

    /**
     * Packs the flags and carrier info into the argument bundle. onCreate also reads
     * qr_scanner_result_code and qr_scanner_result_data, which are not set here, so they come back
     * as 0 and null and no scan result is replayed.
     */
    public static InitFragment newInstance(boolean inSetupWizard, CarrierInfo carrierInfo, boolean usePartnerOverlay) {
        Bundle args = new Bundle();
        args.putBoolean("in_setup_wizard", inSetupWizard);
        args.putBoolean("use_partner_overlay", usePartnerOverlay);
        args.putParcelable("carrier_info", carrierInfo);
        InitFragment fragment = new InitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Handles type 2 carriers. It finishes with result 4 when there is no carrier app package, or
     * when the installed app does not match the app returned by findAllowedAppByCertificate for
     * the carrier config name. An app with its own UI gets its login activity launched with
     * request 3, which onActivityResult answers. Otherwise the flow goes straight to the
     * activation-code request.
     */
    private void checkCarrierAndLogin() {
        if (StringUtils.isEmpty(carrierInfo.appPackage)) {
            Logger.get().error("No carrier and no default info");
            this.setupActivity.finishWithResult(4);
            return;
        }
        Context context = getContext();
        CarrierConfigManager2.getInstance();
        if (!ActivityNavigator.isInstalledAppMatching(context, CarrierConfigManager2.findAllowedAppByCertificate(carrierInfo.carrierConfigName))) {
            Logger.get().error("Installed app does not match");
            this.setupActivity.finishWithResult(4);
        } else if (carrierInfo.appHasOwnUi) {
            Intent loginIntent = ActivityNavigator.getLoginIntent(getContext(), carrierInfo.appPackage);
            // A null login intent means no login activity resolved for the package, so the flow
            // ends with the same result 4.
            if (loginIntent == null) {
                Logger logger = Logger.get();
                String valueOf = String.valueOf(carrierInfo.appPackage);
                Object[] objArr = new Object[0];
                logger.error("Cannot resolve login activity for carrier app ".concat(valueOf), objArr);
                this.setupActivity.finishWithResult(4);
                return;
            }
            try {
                startActivityForResult(loginIntent, 3);
            } catch (ActivityNotFoundException e) {
                Logger.get().error(e, "Cannot find specified activity");
            }
        } else {
            startCarrierAppFlow();
        }
    }

    /**
     * One callback serves every sidecar this fragment listens to. The reporting sidecar is matched
     * by reference, its own state picks the branch, and states without a case are ignored.
     */
    @Override
    public final void onSidecarChanged(SidecarFragment sidecarFragment) {
        if (sidecarFragment == this.subscriptionListSidecar) {
            switch (this.subscriptionListSidecar.state) {
                case 1:
                    // Keep the screen on while the request runs
                    getActivity().getWindow().addFlags(128);
                    return;
                case 2:
                    logDefaultSubscriptionResult();
                    Parcelable[] parcelableArray = this.subscriptionListSidecar.resultIntent.getExtras().getParcelableArray("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTIONS");
                    this.subscriptionListSidecar.reset();
                    int length;
                    // A null or empty array ends in onSmDsNoEvents on the host. Any non-empty
                    // array, even one with a single entry, goes to handleMultipleProfiles.
                    if (parcelableArray == null || (length = parcelableArray.length) <= 0) {
                        Logger.get().info("No default subscription found: finish.");
                        SuwInitActivity suwInitActivity = this.setupActivity2;
                        if (suwInitActivity != null) {
                            suwInitActivity.onSmDsNoEvents();
                        }
                    } else {
                        List<DownloadableSubscription> arrayList = new ArrayList<>(length);
                        for (Parcelable parcelable : parcelableArray) {
                            arrayList.add((DownloadableSubscription) parcelable);
                        }
                        this.setupActivity.handleMultipleProfiles(arrayList);
                    }
                    // Both outcomes of state 2 clear the keep-screen-on flag added in state 1.
                    getActivity().getWindow().clearFlags(128);
                    return;
                case 3:
                    logDefaultSubscriptionResult();
                    this.subscriptionListSidecar.reset();
                    // With resultCode 1, the result and pending intents go to
                    // EuiccManager.startResolutionActivity with request code 2. The method then
                    // returns with the flag still set. If the launch throws, execution falls
                    // through to the error path below.
                    if (this.subscriptionListSidecar.resultCode == 1) {
                        EuiccManager euiccManager = (EuiccManager) getContext().getSystemService("euicc");
                        try {
                            Activity activity = getActivity();
                            DefaultDownloadableSubscriptionListSidecar defaultDownloadableSubscriptionListSidecar = this.subscriptionListSidecar;
                            euiccManager.startResolutionActivity(activity, 2, defaultDownloadableSubscriptionListSidecar.resultIntent, defaultDownloadableSubscriptionListSidecar.pendingIntent);
                            return;
                        } catch (IntentSender.SendIntentException e) {
                            Logger.get().error(e, "Failed calling startResolutionActivity.");
                        }
                    }
                    Logger.get().error("Error retrieving subscriptions from SM-DS");
                    SuwInitActivity suwInitActivity2 = this.setupActivity2;
                    if (suwInitActivity2 != null) {
                        suwInitActivity2.onSmDsNoEvents();
                    }
                    getActivity().getWindow().clearFlags(128);
                    return;
                default:
                    return;
            }
        } else if (sidecarFragment == this.carrierAppEidSidecar) {
            switch (this.carrierAppEidSidecar.state) {
                case 2:
                    this.carrierAppEidSidecar.reset();
                    // A null or empty EID ends the flow with result 5, the same result as state 3.
                    String string = this.carrierAppEidSidecar.eid;
                    if (TextUtils.isEmpty(string)) {
                        Logger.get().error("Failed to get EID for carrier app");
                        this.setupActivity.finishWithResult(5);
                        return;
                    }
                    this.carrierProfileSidecar.requestActivationCode(string);
                    return;
                case 3:
                    this.carrierAppEidSidecar.reset();
                    Logger.get().error("Failed to get EID for carrier app");
                    this.setupActivity.finishWithResult(5);
                    return;
                default:
                    return;
            }
        } else if (sidecarFragment == this.carrierProfileSidecar) {
            switch (this.carrierProfileSidecar.state) {
                case 2:
                    String activationCode = this.carrierProfileSidecar.activationCode;
                    this.activationCode = activationCode;
                    // Activation continues only while the slot-switch sidecar is in state 0. In
                    // any other slot state, the stored code is kept and nothing else happens.
                    if (this.switchSlotSidecar.state == 0) {
                        continueActivation();
                        return;
                    }
                    return;
                case 3:
                    this.setupActivity.finishWithResult(9);
                    return;
                default:
                    return;
            }
        } else if (sidecarFragment == this.switchSlotSidecar) {
            // State 2 of the slot switch leads into startDownloadFlow. State 3 resets the sidecar
            // and finishes with result 7.
            switch (this.switchSlotSidecar.state) {
                case 2:
                    startDownloadFlow();
                    return;
                case 3:
                    Logger.get().warn("Failed switching to the embedded slot.");
                    this.switchSlotSidecar.reset();
                    this.setupActivity.finishWithResult(7);
                    return;
                default:
                    return;
            }
        } else if (sidecarFragment == this.metadataSidecar) {
            switch (this.metadataSidecar.state) {
                case 1:
                    getActivity().getWindow().addFlags(128);
                    return;
                case 2:
                    // Only the single-subscription extra is read. It is handed to
                    // showDownloadConfirmation before the flag is cleared and the sidecar reset.
                    DownloadableSubscription downloadableSubscription = (DownloadableSubscription) this.metadataSidecar.resultIntent.getExtras().getParcelable("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTION");
                    this.setupActivity.showDownloadConfirmation(downloadableSubscription);
                    getActivity().getWindow().clearFlags(128);
                    this.metadataSidecar.reset();
                    return;
                case 3:
                    int i = this.metadataSidecar.resultCode;
                    Logger.get().info("Get subscription metadata with result code: %d.", i);
                    // As in the default-list branch, resultCode 1 launches the resolution
                    // activity. Here, however, the flag clearing and reset below run after a
                    // successful launch too.
                    if (i == 1) {
                        EuiccManager euiccManager2 = (EuiccManager) getContext().getSystemService("euicc");
                        try {
                            Activity activity2 = getActivity();
                            DownloadableSubscriptionMetadataSidecar downloadableSubscriptionMetadataSidecar = this.metadataSidecar;
                            euiccManager2.startResolutionActivity(activity2, 2, downloadableSubscriptionMetadataSidecar.resultIntent, downloadableSubscriptionMetadataSidecar.pendingIntent);
                        } catch (IntentSender.SendIntentException e2) {
                            Logger.get().error(e2, "Failed calling startResolutionActivity.");
                            this.setupActivity.finishWithResult(12);
                        }
                    } else {
                        Logger.get().error("Failed to get metadata.");
                        this.setupActivity.finishWithResult(12);
                    }
                    getActivity().getWindow().clearFlags(128);
                    this.metadataSidecar.reset();
                    return;
                default:
                    return;
            }
        } else if (sidecarFragment == this.installedProfilesSidecar) {
            switch (this.installedProfilesSidecar.state) {
                case 2:
                    // When the carrier has a name and any installed embedded subscription reports
                    // that same carrier name, the flow stops with result 14 rather than adding
                    // another profile. A null list or an empty name skips the check.
                    List<SubscriptionInfo> list = this.installedProfilesSidecar.embeddedSubscriptions;
                    if (list != null) {
                        String str = this.carrierInfo.name;
                        if (StringUtils.isNotEmpty(str)) {
                            for (SubscriptionInfo carrierName : list) {
                                if (TextUtils.equals(carrierName.getCarrierName(), str)) {
                                    Logger.get().error("Multiple profile isn't supported for carrier %s", str);
                                    this.setupActivity.finishWithResult(14);
                                    return;
                                }
                            }
                        }
                    }
                    // After a passed check, the listener is dropped and installedProfilesLoaded is
                    // set, so later resumes do not re-attach it.
                    startDownloadByType();
                    this.installedProfilesSidecar.removeListener(this);
                    this.installedProfilesLoaded = true;
                    return;
                case 3:
                    Logger.get().error("Failed to get installed eSIM profiles.");
                    this.installedProfilesSidecar.reset();
                    this.setupActivity.finishWithResult(15);
                    return;
                default:
                    return;
            }
        } else if (sidecarFragment == this.defaultSmdpSidecar) {
            switch (this.defaultSmdpSidecar.state) {
                case 1:
                    getActivity().getWindow().addFlags(128);
                    return;
                case 2:
                    getActivity().getWindow().clearFlags(128);
                    // A null or empty list finishes with result 6. Otherwise only index 0 is used;
                    // for example, with three fetched subscriptions the other two are dropped.
                    List<DownloadableSubscription> list2 = this.defaultSmdpSidecar.fetchedSubscriptions;
                    if (list2 == null || list2.size() <= 0) {
                        Logger.get().info("No default subscription found: finish.");
                        this.setupActivity.finishWithResult(6);
                        return;
                    }
                    Logger.get().info("%d default subscriptions found", list2.size());
                    // Without a carrier name, the first subscription goes straight to download
                    // confirmation. With a name, it is offered as a one-item subscription list.
                    if (TextUtils.isEmpty(this.carrierInfo.name)) {
                        this.setupActivity.showDownloadConfirmation(list2.get(0));
                        return;
                    }
                    ArrayList arrayList = new ArrayList(1);
                    arrayList.add(list2.get(0));
                    this.setupActivity.showSubscriptionList(arrayList);
                    return;
                case 3:
                    Logger.get().error("Error retrieving subscriptions from default SM-DP+, fall back to QR scanner.");
                    this.defaultSmdpSidecar.reset();
                    getActivity().getWindow().clearFlags(128);
                    this.setupActivity.finishWithResult(3);
                    return;
                default:
                    return;
            }
        } else {
            return;
        }
    }

    /**
     * Handles request 2 (QR scanner, and the EuiccManager resolution activity started above),
     * request 1 (web portal) and request 3 (carrier app login). Other request codes are ignored.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        if (i == 2) {
            handleQrScanResult(i2, intent);
        } else if (i == 1) {
            // For the web portal, results other than RESULT_OK (-1) and RESULT_CANCELED (0) are
            // ignored. A canceled result with no data, or with error_code 6, returns to carrier
            // selection. Any other error code finishes with result 9.
            if (i2 != -1) {
                if (i2 != 0) {
                    return;
                }
                if (intent == null) {
                    Logger.get().error("Error code from web portal is empty.");
                    this.setupActivity.selectCarrierOrFinish();
                    return;
                }
                int intExtra = intent.getIntExtra("error_code", 0);
                String stringExtra = intent.getStringExtra("server_error_code");
                Logger.get().error("Web portal failed with errorCode = %s, serverCode = %s", Integer.valueOf(intExtra), stringExtra);
                if (intExtra == 6) {
                    Logger.get().info("User canceled web portal.");
                    this.setupActivity.selectCarrierOrFinish();
                    return;
                }
                this.setupActivity.finishWithResult(9);
            } else {
                // On success the portal may return an already restored profile, which is shown
                // directly as a one-item download result. Otherwise its activation_code extra
                // continues activation, and an empty code finishes with result 9.
                EuiccProfileInfo euiccProfileInfo = (EuiccProfileInfo) intent.getParcelableExtra("restored_euicc_profile");
                if (euiccProfileInfo != null) {
                    ArrayList arrayList = new ArrayList(1);
                    arrayList.add(DownloadResult.fromProfileInfo(euiccProfileInfo));
                    DownloadResultFragment.show(getActivity(), CarrierNameUtil.toDisplayName(euiccProfileInfo.getServiceProviderName()), inSetupWizard, 2131362013, 1, arrayList, usePartnerOverlay);
                    return;
                }
                this.activationCode = intent.getExtras().getString("activation_code");
                if (TextUtils.isEmpty(this.activationCode)) {
                    Logger.get().error("Error activation code is empty.");
                    this.setupActivity.finishWithResult(9);
                    return;
                }
                continueActivation();
            }
        } else if (i == 3) {
            // RESULT_OK from the carrier app login continues with the activation-code request,
            // unless the app asked for the QR scanner. RESULT_CANCELED returns to carrier
            // selection, and any other code finishes with result 18.
            switch (i2) {
                case -1:
                    Logger logger = Logger.get();
                    Object[] objArr2 = new Object[0];
                    logger.info("Carrier app login result is ok, proceeding with download flow", objArr2);
                    // The carrier info is rebuilt through ProfileInfoBuilder with port 3 before
                    // the scanner is launched. The scan result then comes back through request 2.
                    if (intent != null && intent.getBooleanExtra("android.telephony.euicc.extra.USE_QR_SCANNER", false)) {
                        Logger.get().info("Carrier app requested QR scanner, changing download type");
                        ProfileInfoBuilder profileInfoBuilder = new ProfileInfoBuilder(this.carrierInfo);
                        profileInfoBuilder.port = 3;
                        this.carrierInfo = profileInfoBuilder.build();
                        launchQrScanner();
                        return;
                    }
                    startCarrierAppFlow();
                    return;
                case 0:
                    Logger logger2 = Logger.get();
                    Object[] objArr3 = new Object[0];
                    logger2.warn("Carrier app login result is canceled, return to carrier list or finish", objArr3);
                    this.setupActivity.selectCarrierOrFinish();
                    return;
                default:
                    Logger logger3 = Logger.get();
                    Object[] objArr4 = {Integer.valueOf(i2)};
                    logger3.error("Unknown result code %d from carrier app", objArr4);
                    this.setupActivity.finishWithResult(18);
                    return;
            }
        }
    }

    /**
     * Called from onActivityResult and from onCreate, for a scan result passed in the arguments.
     * RESULT_OK needs a non-empty result_string; an empty one finishes with result 9. Codes other
     * than OK and canceled also finish with result 9. A canceled result without data returns to
     * carrier selection. With data, cancel_reason 0 or 2 finishes with result 8 and 1 finishes
     * with result 0. Any other value, including a missing extra read as -1, returns to carrier
     * selection.
     */
    private void handleQrScanResult(int i, Intent intent) {
        if (i == -1) {
            this.activationCode = intent.getExtras().getString("result_string");
            if (TextUtils.isEmpty(this.activationCode)) {
                Logger.get().error("Error activation code is empty.");
                this.setupActivity.finishWithResult(9);
                return;
            }
            continueActivation();
        } else if (i != 0) {
            Logger.get().error("Invalid resultCode %d of QR scanner activity.", i);
            this.setupActivity.finishWithResult(9);
        } else if (intent == null) {
            Logger.get().info("User canceled scanning activation code.");
            this.setupActivity.selectCarrierOrFinish();
        } else {
            int intExtra = intent.getIntExtra("cancel_reason", -1);
            switch (intExtra) {
                case 0:
                case 2:
                    this.setupActivity.finishWithResult(8);
                    return;
                case 1:
                    this.setupActivity.finishWithResult(0);
                    return;
                default:
                    Logger.get().error("Qr scanner canceled by invalid reason: %d", Integer.valueOf(intExtra));
                    this.setupActivity.selectCarrierOrFinish();
                    return;
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.setupActivity2 = (SuwInitActivity) context;
        } catch (ClassCastException e) {
            Logger logger = Logger.get();
            String valueOf = String.valueOf(context.toString());
            Object[] objArr = new Object[0];
            logger.warn(valueOf.concat(" does not implement SmdsNoResultsCallback."), objArr);
        }
    }

    /**
     * Every sidecar except the default SM-DP+ fetcher is created before any flow step runs,
     * because each step calls into them. A missing carrier_info is replaced by
     * CarrierInfo.createDefault() so the type checks below still work.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        int i = arguments.getInt("qr_scanner_result_code");
        Intent intent = (Intent) arguments.getParcelable("qr_scanner_result_data");
        this.carrierInfo = (CarrierInfo) arguments.getParcelable("carrier_info");
        if (this.carrierInfo == null) {
            Logger.get().wtf("Carrier info is null. This should never happen.");
            this.carrierInfo = CarrierInfo.createDefault();
        }
        this.carrierAppEidSidecar = EidSidecar.newInstance(getChildFragmentManager());
        this.carrierProfileSidecar = CarrierActivationCodeSidecar.newInstance(getChildFragmentManager(), this.carrierInfo.appPackage);
        this.subscriptionListSidecar = DefaultDownloadableSubscriptionListSidecar.newInstance(getChildFragmentManager());
        this.switchSlotSidecar = SlotSwitchSidecar.newInstance(getChildFragmentManager());
        this.metadataSidecar = DownloadableSubscriptionMetadataSidecar.newInstance(getChildFragmentManager());
        this.installedProfilesSidecar = SubscriptionInfoListSidecar.newInstance(getChildFragmentManager());
        this.installedProfilesLoaded = false;
        // The first step runs only when there is no saved state, so recreating the fragment does
        // not restart the flow.
        if (bundle == null) {
            // A QR scanner result passed in the arguments takes priority over the carrier type.
            if (intent != null) {
                handleQrScanResult(i, intent);
                return;
            }
            // Type 2 goes to the carrier app, 3 to the QR scanner, and 4 to the web portal with
            // request 1. Types 1 and 5 go straight to activation, and any other type starts
            // nothing here.
            int i2 = this.carrierInfo.type;
            if (i2 == 2) {
                checkCarrierAndLogin();
            } else if (i2 == 3) {
                launchQrScanner();
            } else if (i2 == 4) {
                DownloadResultParcel resultParcel = ConfigFactory.create(FeatureFlags3.instance.get().getFlagValue(), false, carrierInfo.domains);
                startActivityForResult(SuwCarrierWebPortalActivity.createIntent(getActivity(), this.carrierInfo, resultParcel, this.inSetupWizard), 1);
            } else if (i2 == 1 || i2 == 5) {
                continueActivation();
            }
        }
    }

    /**
     * Multi-profile carriers and types 3 and 4 skip the installed-profile check. All others reload
     * installed profiles first, and the installed-profiles branch of onSidecarChanged then calls
     * startDownloadByType.
     */
    private void startDownloadFlow() {
        CarrierInfo carrierInfo = this.carrierInfo;
        int i = carrierInfo.type;
        if (carrierInfo.multi || i == 3 || i == 4) {
            startDownloadByType();
        } else {
            this.installedProfilesSidecar.reload();
        }
    }

    /**
     * Every listener added here is removed again in onPause.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.subscriptionListSidecar.addListener(this);
        this.carrierAppEidSidecar.addListener(this);
        this.carrierProfileSidecar.addListener(this);
        this.switchSlotSidecar.addListener(this);
        this.metadataSidecar.addListener(this);
        if (!this.installedProfilesLoaded) {
            this.installedProfilesSidecar.addListener(this);
        }
        SubscriptionMetadataFetcher subscriptionMetadataFetcher = this.defaultSmdpSidecar;
        if (subscriptionMetadataFetcher != null) {
            subscriptionMetadataFetcher.addListener(this);
        }
    }

    /**
     * Chooses the fetch by carrier type. Type 1 queries metadata for each default SM-DP+ address,
     * and type 5 asks for the default subscription list. Types 2 and 4 show the activation code as
     * a one-item subscription list, and type 3 fetches that code's metadata. Any other type
     * finishes with result 19.
     */
    private void startDownloadByType() {
        int i = this.carrierInfo.type;
        if (i == 1) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            Bundle bundle = new Bundle();
            bundle.putInt("resolution_activity", 2);
            // The fetcher is looked up or created under a fixed tag, reset, and registered here.
            // onResume had no instance to register while the field was still null.
            SubscriptionMetadataFetcher subscriptionMetadataFetcher = (SubscriptionMetadataFetcher) SidecarFragment.findOrCreate(childFragmentManager, "GetDefaultSmdpMetadataSidecar", SubscriptionMetadataFetcher.class, bundle);
            this.defaultSmdpSidecar = subscriptionMetadataFetcher;
            subscriptionMetadataFetcher.reset();
            this.defaultSmdpSidecar.addListener(this);
            SubscriptionMetadataFetcher subscriptionMetadataFetcher2 = this.defaultSmdpSidecar;
            List arrayList = new ArrayList();
            CarrierInfo carrierInfo = this.carrierInfo;
            String urlForDownloadType;
            if (carrierInfo != null) {
                urlForDownloadType = carrierInfo.getUrlForDownloadType(1);
            } else {
                urlForDownloadType = null;
            }
            // A missing or empty type-1 URL gives an empty list to fetch.
            if (TextUtils.isEmpty(urlForDownloadType)) {
                arrayList = Collections.emptyList();
            } else {
                // The default SM-DP+ setting may hold several comma-separated addresses
                for (String str2 : Arrays.asList(TextUtils.split(urlForDownloadType, ","))) {
                    // Each address is parsed as a wrapped activation code and re-encoded. An
                    // address that throws is logged and skipped, so "a,bad,c" yields two
                    // subscriptions when only "bad" fails to parse.
                    try {
                        arrayList.add(DownloadableSubscription.forActivationCode(ActivationCode.parseWrapped(str2).encode()));
                    } catch (EuiccException2 e) {
                        Logger logger = Logger.get();
                        Object[] objArr = {str2};
                        logger.error(e, "Unable to create activation code for address: %s", objArr);
                    }
                }
            }
            // The fetcher's state and inputs are assigned directly before fetchNext starts it. Its
            // inner metadata sidecar reports to the fetcher, not to this fragment.
            subscriptionMetadataFetcher2.setState(1, 0);
            subscriptionMetadataFetcher2.subscriptionIndex = subscriptionMetadataFetcher2.getArguments().getInt("resolution_activity");
            subscriptionMetadataFetcher2.subscriptions = arrayList;
            subscriptionMetadataFetcher2.fetchedSubscriptions = new ArrayList();
            subscriptionMetadataFetcher2.metadataSidecar = DownloadableSubscriptionMetadataSidecar.newInstance(subscriptionMetadataFetcher2.getChildFragmentManager());
            subscriptionMetadataFetcher2.metadataSidecar.addListener(subscriptionMetadataFetcher2);
            subscriptionMetadataFetcher2.fetchNext();
        } else if (i == 5) {
            this.subscriptionListSidecar.fetchDefaultSubscriptionList();
        } else if (i == 2 || i == 4) {
            DownloadableSubscription forActivationCode = DownloadableSubscription.forActivationCode(this.activationCode);
            ArrayList arrayList2 = new ArrayList(1);
            arrayList2.add(forActivationCode);
            this.setupActivity.showSubscriptionList(arrayList2);
        } else if (i == 3) {
            this.metadataSidecar.fetchMetadata(DownloadableSubscription.forActivationCode(this.activationCode));
        } else {
            Logger logger = Logger.get();
            logger.error("Unsupported download type: " + this.carrierInfo.type, new Object[0]);
            this.setupActivity.finishWithResult(19);
        }
    }

    @Override
    public final void onPause() {
        this.installedProfilesSidecar.removeListener(this);
        this.metadataSidecar.removeListener(this);
        this.switchSlotSidecar.removeListener(this);
        this.carrierProfileSidecar.removeListener(this);
        this.carrierAppEidSidecar.removeListener(this);
        this.subscriptionListSidecar.removeListener(this);
        SubscriptionMetadataFetcher subscriptionMetadataFetcher = this.defaultSmdpSidecar;
        if (subscriptionMetadataFetcher != null) {
            subscriptionMetadataFetcher.removeListener(this);
        }
        super.onPause();
    }

    private void logDefaultSubscriptionResult() {
        int i = this.subscriptionListSidecar.resultCode;
        Logger logger = Logger.get();
        Object[] objArr = {Integer.valueOf(i)};
        logger.info("Get default subscription list with result code: %d.", objArr);
    }

    /**
     * In setup wizard mode, the download waits for the switch to the embedded slot, which the
     * slot-switch branch of onSidecarChanged picks up. Outside it, the download starts at once.
     */
    private void continueActivation() {
        if (this.inSetupWizard) {
            this.switchSlotSidecar.switchToEmbeddedSlot();
        } else {
            startDownloadFlow();
        }
    }

    /**
     * Request code 2 routes the scanner's answer to handleQrScanResult.
     */
    private void launchQrScanner() {
        startActivityForResult(DeprecatedQrScannerActivity.createIntent(getActivity(), this.inSetupWizard), 2);
    }

    @Override
    protected final CharSequence getDescription() {
        return null;
    }

    /**
     * Type 3, the type that launches the QR scanner in onCreate, gets its own title. Every other
     * type shares one title.
     */
    @Override
    protected final String getTitle() {
        if (this.carrierInfo.type == 3) {
            return getString(2131951918);
        }
        return getString(2131951993);
    }

    @Override
    protected final boolean isAlternateLayout() {
        return false;
    }
}

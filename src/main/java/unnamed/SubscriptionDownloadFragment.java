/*
 * Downloads the subscriptions in the "subscription_list" argument through a
 * DownloadSubscriptionSidecar child fragment, then moves the setup activity to the next screen.
 * With one subscription, onCreate starts the download directly and the single-profile branch of
 * onSidecarChanged handles the outcome. With several, downloadNext and the multi-profile branch
 * form a loop. Each success or failure records a DownloadResult, advances currentIndex and calls
 * downloadNext again until the list is used up. Sidecar callbacks are registered in onResume and
 * removed in onPause, and downloadNext also registers before each download.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArraySet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.euicc.ui.suw.SuwInitActivity;
import com.google.android.setupdesign.GlifLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SubscriptionDownloadFragment extends SetupStepFragment implements SidecarCallback, NamedFragment {
    /**
     * Downloads happen in list order; currentIndex points at the one in progress.
     */
    private ArrayList subscriptions;
    private DownloadSubscriptionSidecar downloader;
    /**
     * One DownloadResult per finished subscription, in download order; it feeds both the theme
     * choice and the result screens.
     */
    private ArrayList results;
    /**
     * Holds the SubscriptionInfo found after each multi-profile success. It can be shorter than
     * successCount when no info is found, and its size decides whether the switch screen is shown.
     */
    private ArrayList activatedSubscriptions;
    /**
     * Distinct carrier names; its size selects the single-carrier or multi-carrier description.
     */
    private Set carrierNameSet;
    private int currentIndex;
    private int successCount;

    public SubscriptionDownloadFragment() {
        this.currentIndex = 0;
        this.successCount = 0;
    }

    /**
     * Starts the download at currentIndex or, once the index is past the end, chooses the final
     * outcome. No successes finish with result 1. Two or more activated subscriptions finish with
     * result 10 and then show SwitchSubscriptionFragment. Otherwise it finishes with result 10 and
     * shows DownloadResultFragment with 2 if any download failed, or 1 if all succeeded. Example:
     * 3 subscriptions, 2 succeed, but only one SubscriptionInfo found gives a partial result
     * screen with 2.
     */
    private void downloadNext() {
        if(this.currentIndex >= this.subscriptions.size()) {
            // Clears the window flag that onSidecarChanged set when a download started.
            this.getActivity().getWindow().clearFlags(0x80);
            unnamed.Logger.getInstance().debug("%d out of %d profiles were successfully downloaded and installed.", new Object[]{this.successCount, this.subscriptions.size()});
            if(this.successCount == 0) {
                this.setupActivity.finishWithResult(1);
                return;
            }
            if(this.activatedSubscriptions.size() >= 2) {
                this.setupActivity.finishWithResult(10);
                SuwInitActivity initActivity = this.setupActivity;
                ArrayList activated = this.activatedSubscriptions;
                // A special error code keeps theme 1; otherwise the theme depends on the collected results.
                int theme = 1;
                boolean specialError = false;
                boolean knownEuiccError = false;
                boolean failed = false;
                // For example, results holding one known eUICC code and one success give theme 2.
                // A non-zero resultCode without a known code gives theme 3, except inside the
                // setup wizard when a known eUICC code is also present, where 2 wins.
                for(Object object: this.results) {
                    int errorCode = ((DownloadResult)object).errorCode;
                    if(SecurityUtils.isSpecialErrorCode(errorCode)) {
                        specialError = true;
                        break;
                    }
                    // The known-code test comes first, so such a result never also sets failed,
                    // even with a non-zero resultCode.
                    if(SecurityUtils.isKnownEuiccCode(errorCode)) {
                        knownEuiccError = true;
                    }
                    else if(((DownloadResult)object).resultCode != 0) {
                        failed = true;
                    }
                }
                if(!specialError) {
                    if(initActivity.inSetupWizard && knownEuiccError) {
                        theme = 2;
                    }
                    else if(failed) {
                        theme = 3;
                    }
                    else {
                        theme = knownEuiccError ? 2 : 0;
                    }
                }
                // The setup-wizard and overlay flags are taken from the activity, not from this
                // fragment's own arguments.
                boolean inSetupWizard = initActivity.inSetupWizard;
                boolean usePartnerOverlay = initActivity.usePartnerOverlay;
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("activated_subscriptions", activated);
                bundle.putInt("theme", theme);
                bundle.putInt("request_code", 6);
                bundle.putBoolean("in_setup_wizard", inSetupWizard);
                bundle.putBoolean("use_partner_overlay", usePartnerOverlay);
                SwitchSubscriptionFragment switchSubscriptionFragment = new SwitchSubscriptionFragment();
                switchSubscriptionFragment.setArguments(bundle);
                // replaceFragment runs after finishWithResult(10), so the result is already set
                // when the switch screen appears.
                initActivity.replaceFragment(switchSubscriptionFragment);
                return;
            }
            int succeeded = this.successCount;
            ArrayList downloadResults = this.results;
            // A success count below the list size means at least one subscription failed.
            if(succeeded < this.subscriptions.size()) {
                this.setupActivity.finishWithResult(10);
                // The carrier name shown is that of the first subscription in the list, whatever
                // its outcome.
                DownloadResultFragment.show(this.getActivity(), ((DownloadableSubscription)this.subscriptions.get(0)).getCarrierName(), this.inSetupWizard, 2131362013, 2, downloadResults, this.usePartnerOverlay);
                return;
            }
            this.setupActivity.finishWithResult(10);
            DownloadResultFragment.show(this.getActivity(), ((DownloadableSubscription)this.subscriptions.get(0)).getCarrierName(), this.inSetupWizard, 2131362013, 1, downloadResults, this.usePartnerOverlay);
            return;
        }
        // The callback is registered again before each download so that this subscription's state
        // changes reach onSidecarChanged.
        DownloadableSubscription subscription = (DownloadableSubscription)this.subscriptions.get(this.currentIndex);
        this.downloader.registerCallback(this);
        this.downloader.download(subscription, true);
    }

    private void logResultCode() {
        int resultCode = this.downloader.resultCode;
        unnamed.Logger.getInstance().debug("Downloaded subscription with result code: %d.", new Object[]{resultCode});
    }

    /**
     * An alternate layout uses a fixed string, and so does download type 4. Otherwise the HTML
     * text names the last subscription's carrier. One distinct carrier passes (count, name,
     * count); several pass (distinct carriers − 1, name, count, count − 1). Example: 3
     * subscriptions from carriers A and B, the last from B, give (1, "B", 3, 2).
     */
    @Override  // unnamed.SetupStepFragment
    protected final CharSequence getDescription() {
        if(this.isAlternateLayout()) {
            return this.getString(2131952367);
        }
        int type = this.downloadType;
        if(type != 4) {
            ArrayList subscriptionList = this.subscriptions;
            String carrierName = ((DownloadableSubscription)subscriptionList.get(subscriptionList.size() - 1)).getCarrierName();
            return this.carrierNameSet.size() <= 1 ? Html.fromHtml(ResourceStrings.format(2131951916, new Object[]{this.subscriptions.size(), carrierName, this.subscriptions.size()}), 0) : Html.fromHtml(ResourceStrings.format(2131951915, new Object[]{this.carrierNameSet.size() - 1, carrierName, this.subscriptions.size(), this.subscriptions.size() - 1}), 0);
        }
        return this.getString(2131951921);
    }

    /**
     * For example, 3 subscriptions format the title with 3, unless the alternate layout or
     * download type 4 applies.
     */
    @Override  // unnamed.SetupStepFragment
    protected final String getTitle() {
        if(this.isAlternateLayout()) {
            return this.getString(2131952368);
        }
        if(this.downloadType == 4) {
            return this.getString(2131951922);
        }
        return ResourceStrings.format(2131951917, new Object[]{this.subscriptions.size()});
    }

    /**
     * True for download type 2, or for type 1 with a non-empty carrier name. It also decides the
     * progress bar in onCreateView.
     */
    @Override  // unnamed.SetupStepFragment
    protected final boolean isAlternateLayout() {
        int type = this.downloadType;
        if(type != 2) {
            return type == 1 && StringUtils.isNotEmpty(this.carrierName);
        }
        return true;
    }

    @Override  // unnamed.SidecarCallback
    public final void onSidecarChanged(SidecarFragment sidecar) {
        // Changes from any other sidecar are ignored.
        if(sidecar == this.downloader) {
            // Multi-profile branch. States 2 and 3 each record a result and advance the loop,
            // while state 1 only sets the window flag. A resolution activity started in state 3
            // returns without advancing.
            if(this.subscriptions.size() > 1) {
                switch(this.downloader.state) {
                    case 1: {
                        this.getActivity().getWindow().addFlags(0x80);
                        return;
                    }
                    case 2: {
                        this.logResultCode();
                        ++this.successCount;
                        // Recorded before currentIndex moves, so the result names the subscription
                        // that just finished.
                        this.results.add(new DownloadResult(((DownloadableSubscription)this.subscriptions.get(this.currentIndex)), 0));
                        // Unregistering and clearing the result before downloadNext re-registers
                        // gives the sidecar a clean state for the next subscription.
                        this.downloader.unregisterCallback(this);
                        this.downloader.clearResult();
                        ++this.currentIndex;
                        SubscriptionInfo subscriptionInfo;
                        // The feature flag selects between the active and the default subscription
                        // info. A null info means nothing is added to activatedSubscriptions,
                        // although successCount already rose.
                        if(FeatureFlags.isEnabled()) {
                            subscriptionInfo = StringUtils.getActiveSubscriptionInfo();
                        }
                        else {
                            subscriptionInfo = StringUtils.getDefaultSubscriptionInfo();
                        }
                        if(subscriptionInfo != null) {
                            String phoneNumber = SetupWizardUtils.getPhoneNumber(subscriptionInfo, this.getContext());
                            // A missing phone number is only logged; the subscription is still
                            // counted as activated.
                            if(TextUtils.isEmpty(phoneNumber)) {
                                unnamed.Logger.getInstance().warn("Unable to get formatted number for subscription: %s", new Object[]{subscriptionInfo});
                            }
                            else {
                                ProfileInfoCache.getInstance().setFormattedPhone(subscriptionInfo.getIccId(), phoneNumber);
                            }
                            this.activatedSubscriptions.add(subscriptionInfo);
                        }
                        this.downloadNext();
                        return;
                    }
                    case 3: {
                        this.logResultCode();
                        int resultCode = this.downloader.resultCode;
                        this.downloader.clearResult();
                        // Result code 1 is answered by starting the EuiccManager resolution
                        // activity with request code 1 and returning without advancing
                        // currentIndex. If starting it throws, resultCode is set to 1 and the
                        // subscription is recorded as failed.
                        if(resultCode == 1) {
                            Intent resolutionIntent = this.downloader.resultIntent;
                            EuiccManager euiccManager = (EuiccManager)this.getContext().getSystemService("euicc");
                            try {
                                euiccManager.startResolutionActivity(this.getActivity(), 1, resolutionIntent, this.downloader.pendingIntent);
                                return;
                            }
                            catch(IntentSender.SendIntentException e) {
                                unnamed.Logger.getInstance().error(e, "Failed calling startResolutionActivity.");
                                resultCode = 1;
                            }
                        }
                        // The three-argument DownloadResult records a failure together with its
                        // result code, which downloadNext later checks.
                        this.results.add(new DownloadResult(((DownloadableSubscription)this.subscriptions.get(this.currentIndex)), 1, resultCode));
                        ++this.currentIndex;
                        this.downloadNext();
                        return;
                    }
                    default: {
                        return;
                    }
                }
            }
            // Single-profile branch: the outcome ends the flow directly, without going through
            // downloadNext.
            switch(this.downloader.state) {
                case 1: {
                    this.getActivity().getWindow().addFlags(0x80);
                    break;
                }
                case 2: {
                    this.logResultCode();
                    this.getActivity().getWindow().clearFlags(0x80);
                    this.downloader.clearResult();
                    // Download type 3, type 1 with an empty carrier name, type 2 outside the setup
                    // wizard, and type 5 show the result screen with 0 and the last downloaded
                    // carrier name. Type 4 moves on to ServiceSetupCompleteFragment, and every
                    // other case finishes with result 0. Example: type 2 inside the setup wizard
                    // gives result 0.
                    if(this.downloadType == 3 || this.downloadType == 1 && TextUtils.isEmpty(this.carrierName) || this.downloadType == 2 && !this.inSetupWizard || this.downloadType == 5) {
                        this.setupActivity.finishWithResult(10);
                        this.results.add(new DownloadResult(((DownloadableSubscription)this.subscriptions.get(0)), 0));
                        DownloadResultFragment.show(this.getActivity(), EuiccPreferences.getLastDownloadedProfileCarrierName(), this.inSetupWizard, 2131362013, 0, this.results, this.usePartnerOverlay);
                        return;
                    }
                    else if(this.downloadType == 4) {
                        // Builds the next screen's arguments from the activity's own fields rather
                        // than from this fragment's.
                        SuwInitActivity initActivity = this.setupActivity;
                        Bundle arguments = ServiceSetupCompleteFragment.createArguments(initActivity.carrierAppPackage, EuiccPreferences.getLastDownloadedProfileCarrierName(), initActivity.downloadType, initActivity.inSetupWizard, initActivity.usePartnerOverlay);
                        ServiceSetupCompleteFragment serviceSetupCompleteFragment = new ServiceSetupCompleteFragment();
                        serviceSetupCompleteFragment.setArguments(arguments);
                        initActivity.replaceFragment(serviceSetupCompleteFragment);
                        this.setupActivity.finishWithResult(10);
                        return;
                    }
                    this.setupActivity.finishWithResult(0);
                    return;
                }
                case 3: {
                    int resultCode = this.downloader.resultCode;
                    this.downloader.clearResult();
                    // Here a resolution activity that cannot be started ends the flow with result
                    // 1 at once, since there is no list to continue.
                    if(resultCode == 1) {
                        Intent resolutionIntent = this.downloader.resultIntent;
                        EuiccManager euiccManager = (EuiccManager)this.getContext().getSystemService("euicc");
                        try {
                            euiccManager.startResolutionActivity(this.getActivity(), 1, resolutionIntent, this.downloader.pendingIntent);
                            return;
                        }
                        catch(IntentSender.SendIntentException e) {
                            unnamed.Logger.getInstance().error(e, "Failed calling startResolutionActivity.");
                            this.setupActivity.finishWithResult(1);
                            return;
                        }
                    }
                    this.logResultCode();
                    this.getActivity().getWindow().clearFlags(0x80);
                    this.setupActivity.finishWithResult(1);
                    return;
                }
                default: {
                    break;
                }
            }
        }
    }

    @Override  // unnamed.NamedFragment
    public final String getFragmentName() {
        return "SuwDownloadFragment";
    }

    /**
     * Builds the empty result lists and the carrier name set, then gets the sidecar from the child
     * fragment manager. A download starts only on a fresh creation. After recreation the sidecar
     * is fetched again, and the callback registered in onResume delivers its further changes.
     */
    @Override  // android.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.subscriptions = this.getArguments().getParcelableArrayList("subscription_list");
        this.results = new ArrayList();
        this.activatedSubscriptions = new ArrayList();
        this.carrierNameSet = new ArraySet();
        List subscriptionList = this.subscriptions;
        int count = subscriptionList.size();
        for(int index = 0; index < count; ++index) {
            // Duplicate names collapse in the set; for example, carriers [A, A, B] give a size of
            // 2.
            this.carrierNameSet.add(((DownloadableSubscription)subscriptionList.get(index)).getCarrierName());
        }
        this.downloader = DownloadSubscriptionSidecar.get(this.getChildFragmentManager());
        if(savedInstanceState == null) {
            // This path does not register the callback itself; the registration in onResume, which
            // runs after onCreate, delivers the outcome.
            if(this.subscriptions.size() == 1) {
                this.downloader.download(((DownloadableSubscription)this.subscriptions.get(0)), true);
                return;
            }
            this.downloadNext();
        }
    }

    @Override  // android.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        GlifLayout layout = (GlifLayout)view.findViewById(2131362301);
        // Only the alternate layout shows the layout's progress bar.
        if(this.isAlternateLayout()) {
            layout.setProgressBarShown(true);
        }
        return view;
    }

    @Override  // android.app.Fragment
    public final void onPause() {
        // Callbacks are registered only while the fragment is resumed, so onSidecarChanged never
        // touches the activity window while paused.
        this.downloader.unregisterCallback(this);
        super.onPause();
    }

    @Override  // android.app.Fragment
    public final void onResume() {
        super.onResume();
        this.downloader.registerCallback(this);
    }
}

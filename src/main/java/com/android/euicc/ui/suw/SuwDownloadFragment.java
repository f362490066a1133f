/*
 * Downloads one or more eSIM subscriptions given in the arguments and then routes to the next
 * screen. onCreate reads the "subscription_list" argument. For a single entry it runs the download
 * sidecar once; otherwise it starts the batch loop in downloadNextOrDeliverResults. Sidecar state
 * changes arrive in onStateChange. It records each outcome in mAllSubs and, in batch mode,
 * advances mSubIndex and calls downloadNextOrDeliverResults again until the list is exhausted. The
 * progress title, text and animation depend on mDownloadType, mCarrierName and the subscription
 * list. The keep-screen-on flag is set while a download is in progress and cleared when results
 * are delivered.
 */
package com.android.euicc.ui.suw;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArraySet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.data.DownloadResultContainer;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractDownloadSubscriptionSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.DownloadSubscriptionSidecar;
import com.android.euicc.storage.CachedProfileInformation;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.settings.ResultContinueFragment;
import com.google.android.euicc.R;
import com.google.android.setupdesign.GlifLayout;

import java.util.ArrayList;
import java.util.Set;

public final class SuwDownloadFragment extends SuwProgressFragment implements
        AbstractSidecar$Listener, SuwInitActivity$GetTag {
    private AbstractDownloadSubscriptionSidecar mDownloadSidecar;
    /**
     * Subscriptions to download, read in onCreate; any size above one means batch mode, and the
     * last entry supplies the carrier name in the progress text.
     */
    private ArrayList<DownloadableSubscription> mSubscriptionList;
    /**
     * One DownloadResultContainer per finished subscription, in download order, handed to the
     * result screen or to the number-choice screen.
     */
    private ArrayList<DownloadResultContainer> mAllSubs;
    /**
     * Active embedded subscriptions found after each successful batch download; two or more lead
     * to ChooseNumberFragment instead of the result screen.
     */
    private ArrayList<SubscriptionInfo> mActivatedSubscriptions;
    /**
     * Distinct carrier names across mSubscriptionList, since ArraySet drops duplicates; its size
     * picks the single- or multi-carrier progress text.
     */
    private Set<String> mAllCarriers;
    /**
     * Index into mSubscriptionList of the batch download now running; once every entry has a
     * result it equals the list size, which ends the loop.
     */
    private int mSubIndex = 0;
    /**
     * Count of batch downloads that reached state 2; zero at the end makes the flow finish with 1.
     */
    private int mProfilesDownloaded = 0;

    @Override
    public final String getFragmentTag() {
        return "SuwDownloadFragment";
    }

    /**
     * The branches are checked in order: the setup message while the animation shows, a fixed text
     * for download type 4, otherwise a count-based HTML message. For example, carriers A, A, B
     * give two distinct carriers. The multi-carrier string is then formatted with 1 as the count
     * of other carriers, B from the last entry, 3 and 2.
     */
    @Override
    protected final CharSequence getProgressInfo() {
        if (showProgressAnimation()) {
            return getString(R.string.suw_setting_up_phone_info);
        } else if (mDownloadType == 4) {
            return getString(R.string.download_web_sub_text);
        } else {
            String dispCarrier = mSubscriptionList.get(
                    mSubscriptionList.size() - 1).getCarrierName();
            if (mAllCarriers.size() > 1) {
                String fmtString =
                        AppSearchEnvironmentFactory.formatMessageWithCount(
                                R.string.download_sub_multi_carriers_text,
                                mAllCarriers.size() - 1,
                                dispCarrier,
                                mSubscriptionList.size(),
                                mSubscriptionList.size() - 1);
                return Html.fromHtml(fmtString, Html.FROM_HTML_MODE_LEGACY);
            } else {
                String fmtString =
                        AppSearchEnvironmentFactory.formatMessageWithCount(
                                R.string.download_sub_text,
                                mSubscriptionList.size(),
                                dispCarrier,
                                mSubscriptionList.size());
                return Html.fromHtml(fmtString, Html.FROM_HTML_MODE_LEGACY);
            }
        }
    }

    /**
     * Checks the same conditions in the same order as getProgressInfo, so the title and text come
     * from matching branches; the last branch is formatted by the number of subscriptions.
     */
    @Override
    protected final String getProgressTitle() {
        if (showProgressAnimation()) {
            return getString(R.string.suw_setting_up_phone_title);
        } else if (mDownloadType == 4) {
            return getString(R.string.download_web_sub_title);
        } else {
            return AppSearchEnvironmentFactory.formatMessageWithCount(R.string.download_sub_title,
                    mSubscriptionList.size());
        }
    }

    /**
     * Download type 2 always uses the indeterminate animation, type 1 uses it only when
     * mCarrierName is non-empty, and every other type shows carrier-specific text.
     */
    @Override
    protected final boolean showProgressAnimation() {
        if (mDownloadType == 2) {
            return true;
        }
        if (mDownloadType == 1) {
            return GlobalSearchSessionImpl$ApiHelperForT.notEmpty(mCarrierName);
        }
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSubscriptionList = mArguments.<DownloadableSubscription>getParcelableArrayList(
                "subscription_list");
        mAllSubs = new ArrayList<>();
        mActivatedSubscriptions = new ArrayList<>();

        mAllCarriers = new ArraySet<>();
        for (DownloadableSubscription subscription : mSubscriptionList) {
            mAllCarriers.add(subscription.getCarrierName());
        }

        mDownloadSidecar = DownloadSubscriptionSidecar.get(getChildFragmentManager());
        // Downloads start only on first creation, so a restore from saved state doesn't start them
        // again. A single entry runs the sidecar directly, and its listener is attached later in
        // onResume. Any other size goes through downloadNextOrDeliverResults. For an empty list
        // that finishes at once with 1, because mSubIndex 0 already reaches size 0.
        if (savedInstanceState == null) {
            if (mSubscriptionList.size() == 1) {
                mDownloadSidecar.run(mSubscriptionList.get(0), true);
            } else {
                downloadNextOrDeliverResults();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        GlifLayout layout = root.findViewById(R.id.suw_progress);

        // Show the indeterminate progress item
        if (showProgressAnimation()) {
            layout.setProgressBarShown(true);
        }

        return root;
    }

    /**
     * The listener is attached only between onResume and onPause, so this fragment gets no state
     * changes while paused.
     */
    @Override
    public final void onPause() {
        mDownloadSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        mDownloadSidecar.addListener(this);
    }

    /**
     * Sidecar state 1 keeps the screen on, state 2 is handled as a completed download, and state 3
     * as a failure that may be resolvable. Calls from any other sidecar are ignored.
     */
    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        if (sidecar != mDownloadSidecar) {
            return;
        }
        // The mode is chosen by list size, the same test onCreate used to start the first
        // download.
        if (mSubscriptionList.size() > 1) {
            // Batch download
            switch (mDownloadSidecar.getState()) {
                case 1: {
                    // Keep the screen on while the download is in progress
                    ((AppCompatActivity) getActivity()).getWindow()
                            .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    break;
                }
                // Batch success: record result 0, count it, detach the listener, reset the sidecar
                // and advance the index. downloadNextOrDeliverResults reattaches the listener just
                // before the next run.
                case 2: {
                    logResult();
                    mProfilesDownloaded++;
                    mAllSubs.add(
                            new DownloadResultContainer(mSubscriptionList.get(mSubIndex), 0));
                    mDownloadSidecar.removeListener(this);
                    mDownloadSidecar.reset();
                    mSubIndex++;
                    // Remember the activated subscription and cache its formatted number.
                    SubscriptionInfo sub = GenericDocumentToPlatformConverter$ApiHelperForB
                            .getFirstActiveEmbeddedSubscriptionIncludingInvisible();
                    // If no active embedded subscription is found, nothing is cached or recorded
                    // for this download, though it still counts in mProfilesDownloaded.
                    if (sub != null) {
                        String phone = GenericDocumentToPlatformConverter$ApiHelperForB
                                .formatPhoneNumber(sub, getContext());
                        // An empty formatted number is only logged; the subscription is still
                        // added to mActivatedSubscriptions below.
                        if (TextUtils.isEmpty(phone)) {
                            EuiccLog.get().w("Unable to get formatted number for subscription: "
                                    + "%s", sub);
                        } else {
                            CachedProfileInformation cachedInfo =
                                    CachedProfileInformation.get();
                            cachedInfo.setFormattedPhone(sub.getIccId(), phone);
                        }
                        mActivatedSubscriptions.add(sub);
                    }
                    downloadNextOrDeliverResults();
                    break;
                }
                // Batch failure: result code 1 starts EuiccManager's resolution activity with
                // request code 1. If that starts, the method returns without recording a result or
                // advancing mSubIndex, so the same subscription stays current. If it throws, or
                // the code is anything else, a failed entry carrying the code is recorded and the
                // loop moves on.
                case 3: {
                    logResult();
                    int resultCode = mDownloadSidecar.getResultCode();
                    mDownloadSidecar.reset();
                    if (resultCode == 1) {
                        Intent resultIntent = mDownloadSidecar.getResultIntent();
                        EuiccManager euiccManager = (EuiccManager)
                                getContext().getSystemService(Context.EUICC_SERVICE);
                        try {
                            euiccManager.startResolutionActivity(
                                    (AppCompatActivity) getActivity(),
                                    1,
                                    resultIntent,
                                    mDownloadSidecar.getCallbackIntent());
                            return;
                        } catch (IntentSender.SendIntentException exception) {
                            resultCode = 1;
                            EuiccLog.get().e(exception, "Failed calling startResolutionActivity.");
                        }
                    }
                    mAllSubs.add(
                            new DownloadResultContainer(mSubscriptionList.get(mSubIndex),
                                    1, resultCode));
                    mSubIndex++;
                    downloadNextOrDeliverResults();
                    break;
                }
                default:
                    // Do nothing
                    break;
            }
        } else {
            // Single download
            switch (mDownloadSidecar.getState()) {
                // Single success: the next screen depends on mDownloadType. Types 3 and 5, type 1
                // without a carrier name, and type 2 outside setup wizard show the result screen
                // with one success entry. Type 4 shows SuwServiceSetupCompleteFragment, built from
                // the activity's fields. Everything else, such as type 2 inside setup wizard,
                // finishes with 0.
                case 2: {
                    logResult();
                    ((AppCompatActivity) getActivity()).getWindow()
                            .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    mDownloadSidecar.reset();
                    if (mDownloadType == 3
                            || (mDownloadType == 1 && TextUtils.isEmpty(mCarrierName))
                            || (mDownloadType == 2 && !inSetupWizard)
                            || mDownloadType == 5) {
                        mActivity.maybeFinish(10);
                        mAllSubs.add(
                                new DownloadResultContainer(mSubscriptionList.get(0), 0));
                        ResultContinueFragment.show(
                                (AppCompatActivity) getActivity(),
                                EuiccPrefs.getLastDownloadedProfileCarrierName(),
                                inSetupWizard,
                                R.id.fragment_container,
                                0,
                                mAllSubs,
                                usePartnerOverlay);
                    } else if (mDownloadType == 4) {
                        Bundle args =
                                SuwServiceSetupCompleteFragment.getArgs(
                                        mActivity.mCarrierPackageName,
                                        EuiccPrefs.getLastDownloadedProfileCarrierName(),
                                        mActivity.mDownloadType, mActivity.inSetupWizard,
                                        mActivity.usePartnerOverlay);
                        Fragment mFragment = new SuwServiceSetupCompleteFragment();
                        mFragment.setArguments(args);
                        mActivity.showFragment(mFragment);
                        mActivity.maybeFinish(10);
                    } else {
                        mActivity.maybeFinish(0);
                    }
                    break;
                }
                // Single failure: code 1 tries the resolution activity and finishes with 1 only if
                // it can't be started. Any other code is logged, the keep-screen-on flag cleared
                // and the flow finished with 1.
                case 3: {
                    int resultCode = mDownloadSidecar.getResultCode();
                    mDownloadSidecar.reset();
                    if (resultCode == 1) {
                        Intent resultIntent = mDownloadSidecar.getResultIntent();
                        EuiccManager euiccManager = (EuiccManager)
                                getContext().getSystemService(Context.EUICC_SERVICE);
                        try {
                            euiccManager.startResolutionActivity(
                                    (AppCompatActivity) getActivity(),
                                    1,
                                    resultIntent,
                                    mDownloadSidecar.getCallbackIntent());
                        } catch (IntentSender.SendIntentException exception) {
                            EuiccLog.get().e(exception, "Failed calling startResolutionActivity.");
                            mActivity.maybeFinish(1);
                        }
                    } else {
                        logResult();
                        ((AppCompatActivity) getActivity()).getWindow()
                                .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        mActivity.maybeFinish(1);
                    }
                    break;
                }
                case 1: {
                    // Keep the screen on while the download is in progress
                    ((AppCompatActivity) getActivity()).getWindow()
                            .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    break;
                }
            }
        }
    }

    private void logResult() {
        EuiccLog.get().i("Downloaded subscription with result code: %d.",
                mDownloadSidecar.getResultCode());
    }

    /**
     * Starts the download at mSubIndex, or, once the index reaches the end, picks the final
     * screen. If nothing succeeded it finishes with 1. Two or more activated subscriptions lead to
     * ChooseNumberFragment. Otherwise it shows the result screen with 2 for a partial batch or 1
     * for a full one.
     */
    private void downloadNextOrDeliverResults() {
        if (mSubIndex >= mSubscriptionList.size()) {
            // All installations are completed
            // Clear the screen which is keep on for the operation
            ((AppCompatActivity) getActivity()).getWindow()
                    .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            EuiccLog.get().i("%d out of %d profiles were successfully downloaded and installed.",
                    mProfilesDownloaded, mSubscriptionList.size());
            if (mProfilesDownloaded == 0) {
                mActivity.maybeFinish(1);
                return;
            }
            // Only when at least two activated profiles are present, choose a number.
            if (mActivatedSubscriptions.size() >= 2) {
                mActivity.maybeFinish(10);
                boolean hasInsufficientMemory = false;
                boolean isResolvable = false;
                boolean resolvableRequired = false;
                // Scans results for the theme value. An insufficient-memory error stops the scan
                // at once, and a temporary error sets isResolvable. Any other entry with a
                // non-zero mResultCode sets resolvableRequired.
                for (DownloadResultContainer resultsContainer : mAllSubs) {
                    if (GenericDocumentToPlatformConverter$ApiHelperForB
                            .isInsufficientMemoryError(resultsContainer.mErrorCode)) {
                        hasInsufficientMemory = true;
                        break;
                    }
                    if (GenericDocumentToPlatformConverter$ApiHelperForB
                            .isTemporaryError(resultsContainer.mErrorCode)) {
                        isResolvable = true;
                        continue;
                    }
                    if ((resultsContainer.mResultCode != 0)) {
                        resolvableRequired = true;
                        continue;
                    }
                }
                // Priority: memory gives 1, then temporary errors inside setup wizard give 2, then
                // other failures give 3, then temporary errors outside setup wizard give 2, else
                // 0. For example, one temporary failure plus one other failure gives 2 in setup
                // wizard but 3 outside it.
                int result = 0;
                if (hasInsufficientMemory) {
                    result = 1;
                } else if (isResolvable && mActivity.inSetupWizard) {
                    result = 2;
                } else if (resolvableRequired) {
                    result = 3;
                } else if (isResolvable) {
                    result = 2;
                }
                // Arguments for ChooseNumberFragment: the activated list, the theme value from
                // above, request code 6 and the activity's setup wizard and overlay flags.
                Bundle args = new Bundle();
                args.putParcelableArrayList("activated_subscriptions", mActivatedSubscriptions);
                args.putInt("theme", result);
                args.putInt("request_code", 6);
                args.putBoolean("in_setup_wizard", mActivity.inSetupWizard);
                args.putBoolean("use_partner_overlay", mActivity.usePartnerOverlay);
                Fragment chooseNumberFragment = new ChooseNumberFragment();
                chooseNumberFragment.setArguments(args);
                mActivity.showFragment(chooseNumberFragment);
                return;
            }
            if (mProfilesDownloaded < mSubscriptionList.size()) {
                // One or more downloads have failed
                mActivity.maybeFinish(10);
                // Both result screens name the carrier of the first subscription in the list,
                // whichever downloads succeeded.
                ResultContinueFragment.show((AppCompatActivity) getActivity(),
                        mSubscriptionList.get(0).getCarrierName(),
                        inSetupWizard,
                        R.id.fragment_container,
                        2,
                        mAllSubs,
                        usePartnerOverlay);
            } else {
                // Every profile was downloaded
                mActivity.maybeFinish(10);
                ResultContinueFragment.show((AppCompatActivity) getActivity(),
                        mSubscriptionList.get(0).getCarrierName(),
                        inSetupWizard,
                        R.id.fragment_container,
                        1,
                        mAllSubs,
                        usePartnerOverlay);
            }
            return;
        }
        // Download the next subscription
        DownloadableSubscription remaining =
                mSubscriptionList.get(mSubIndex);
        // The listener is attached before run so this download's state changes reach
        // onStateChange; the success path detached it before resetting the sidecar.
        mDownloadSidecar.addListener(this);
        mDownloadSidecar.run(remaining, true);
    }
}

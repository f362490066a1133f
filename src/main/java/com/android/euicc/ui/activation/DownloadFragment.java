/*
 * Downloads a list of subscriptions one at a time behind a progress screen and hands the
 * per-subscription outcomes to handleResult. onCreate picks its starting state from result
 * containers persisted in EuiccPrefs, else from saved instance state, else from fresh containers
 * all marked 2, and then either waits on a download already running or calls
 * downloadNextSubOrDeliverResults. A completion arrives through onStateChange from the download
 * sidecar or, after a recreate mid-download, through DownloadFinishedReceiver or
 * RestoreStatesTimer. These usually mark the container at mDownloadSubIndex, advance the index and
 * call downloadNextSubOrDeliverResults again.
 */
package com.android.euicc.ui.activation;

import com.android.euicc.sidecar.AbstractSidecar$Listener;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;
import android.util.ArraySet;
import android.util.SparseArray;
import android.view.WindowManager;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.data.DownloadResultContainer;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.sidecar.AbstractDownloadSubscriptionSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSwitchToRemovableSlotSidecar;
import com.android.euicc.sidecar.DownloadSubscriptionSidecar;
import com.android.euicc.sidecar.SwitchToRemovableSlotSidecarMigrated;
import com.android.euicc.storage.CachedProfileInformation;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.telephony.TelManagerWrapper;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.google.android.euicc.R;
import com.google.android.setupcompat.logging.ScreenKey;

import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Fragment showing the progress of downloading eUICC subscriptions. */
public final class DownloadFragment extends ProgressFragment
        implements AbstractSidecar$Listener {

    /** The download screen (request 5), with the arguments DownloadActivity gives it. */
    public static DownloadFragment newInstance(int downloadType, int activationType,
            boolean inSetupWizard, boolean switchBackToRemovable, String carrierPkgName,
            boolean enableEsimAfterDownload, int theme, List<DownloadableSubscription> subs) {
        Bundle arguments = createArguments(5, downloadType, carrierPkgName);
        arguments.putInt("theme", theme);
        // putParcelableArrayList takes an ArrayList, so the caller's list is copied into one;
        // onCreate reads it back as mPendingDownloadSubs.
        arguments.putParcelableArrayList("subscriptions",
                new ArrayList<DownloadableSubscription>(subs));
        arguments.putInt("activation_type", activationType);
        arguments.putBoolean("in_setup_wizard", inSetupWizard);
        arguments.putBoolean("switch_back_to_removable", switchBackToRemovable);
        arguments.putBoolean("enable_esim_after_download", enableEsimAfterDownload);
        DownloadFragment fragment = new DownloadFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Keys for the saved instance state. SAVE_DOWNLOAD_RESULTS and ACTIVATED_SUBSCRIPTIONS also
     * serve as keys in the result bundle passed to handleResult, while ERROR_CODE_BUNDLE is used
     * only in the result bundle.
     */
    private static final String SAVE_DOWNLOAD_SUB_INDEX = "download_subscription_index";
    private static final String SAVE_DOWNLOAD_COUNTER = "download_counter";
    private static final String SAVE_DOWNLOAD_RESULTS = "all_download_results";
    private static final String IS_DOWNLOAD_IN_PROGRESS = "download_in_progress";
    private static final String ACTIVATED_SUBSCRIPTIONS = "activated_subscriptions";
    public static final String ERROR_CODE_BUNDLE = "error_code_bundle";
    private boolean enableEsimAfterDownload;
    private boolean switchBackToRemovable;
    /**
     * True when multi-SIM is enabled and a physical SIM subscription is active. In setup wizard
     * with several subs, it turns off switching to each new profile.
     */
    private boolean mIsDsdsWithPsimEnabled;
    /**
     * Subscriptions in download order, read from the arguments. mDownloadResults holds one
     * container per entry at the same position, and both lists are indexed by mDownloadSubIndex.
     */
    private List mPendingDownloadSubs;
    /**
     * Per-subscription outcome containers: result code 2 while unresolved, 0 after a success and 1
     * after a failure. They are handed back in the result bundle.
     */
    public ArrayList mDownloadResults;
    private ArrayList mActivatedSubscriptions;
    private AbstractDownloadSubscriptionSidecar mDownloadSidecar;
    private AbstractSwitchToRemovableSlotSidecar switchToRemovableSlotSidecar;
    private int mActivationType;
    /**
     * Position of the subscription being downloaded now or next. It rises by one for each resolved
     * sub, success or failure, and reaching the list size means all are done.
     */
    public int mDownloadSubIndex;
    /**
     * Counts successes only, so mDownloadSubIndex minus this value is the number of failures, as
     * logged in onCreate.
     */
    private int mDownloadedCounter;
    private int mTheme;
    /**
     * Elapsed-realtime stamp taken when a download starts; the finish logs report the duration
     * since this stamp.
     */
    private long mDownloadStartTime;
    /**
     * True from the start of a sidecar run until its outcome is recorded. It decides whether
     * onCreate waits or starts the next download, whether the finish receiver is registered, and
     * whether the timeout does anything.
     */
    public boolean downloadInProgress;
    /**
     * The sub of the run in flight. On success with download type 5, its activation code is
     * removed from the stored notification list.
     */
    private DownloadableSubscription mDownloadingSubscription;
    private ScreenKey downloadScreenKey;

    /**
     * Handles the finish broadcast when the fragment was recreated while a download was still
     * running.
     */
    final BroadcastReceiver mDownloadFinishedReceiver = new DownloadFinishedReceiver(this);
    /**
     * Started only by the onCreate restore path. Its onTick does nothing, so it acts as a single
     * timeout of the flag-controlled duration. On expiry it records the in-flight sub as failed,
     * provided downloadInProgress is still true.
     */
    final CountDownTimer mRestoreStatesTimer = new RestoreStatesTimer(this,
        EsimTimeout.waitForProfileDownloadTimeoutMillis(),
            EsimTimeout.waitForProfileDownloadTimeoutMillis());

    /**
     * Records the first active embedded subscription as activated and caches its formatted phone
     * number, if the number can be formatted.
     */
    private void prepareNumber() {
        final SubscriptionInfo subInfo =
                GenericDocumentToPlatformConverter$ApiHelperForB.getFirstActiveEmbeddedSubscription();
        if (subInfo == null) {
            EuiccLog.get().e("No active embedded subscription after download and switch");
            return;
        }
        // Added before formatting, so the sub is returned as activated even when its number cannot
        // be formatted.
        mActivatedSubscriptions.add(subInfo);
        final String formatted =
            GenericDocumentToPlatformConverter$ApiHelperForB.formatPhoneNumber(
                            subInfo, getContext());
        if (TextUtils.isEmpty(formatted)) {
            EuiccLog.get().e("Unable to properly format number for subscription: %s", subInfo);
            EuiccLog.get()
                .w(
                    "Unable to cache number of subscription with id = %d",
                    subInfo.getSubscriptionId());
        } else {
            // Cached under the ICCID; nothing is cached when formatting yields an empty string.
            CachedProfileInformation.get().setFormattedPhone(subInfo.getIccId(), formatted);
        }
    }

    /**
     * Downloads the next subscription or, if we're done, delivers the results.
     */
    public void downloadNextSubOrDeliverResults() {

        // The index counts every resolved sub, so with three subs of which two succeed and one
        // fails it ends at 3 and this branch runs. The keep-screen-on flag set in onCreate is
        // cleared here.
        if (mDownloadSubIndex >= mPendingDownloadSubs.size()) {
            ((AppCompatActivity) getActivity()).getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Done.
            // Deliver result.
            EuiccLog.get()
                    .i(
                            "Successfully download %d/%d profiles, switchBackToRemovable: %b",
                            mDownloadedCounter,
                            mPendingDownloadSubs.size(),
                            switchBackToRemovable);

            EuiccNotificationManager.get().cancelSetupSimNotification();

            // Results are not delivered here. onStateChange delivers them once the switch sidecar
            // reports 2 or 3. The flag is cleared first, so onResume does not register the finish
            // receiver in the meantime.
            if (switchBackToRemovable) {
                downloadInProgress = false;
                switchToRemovableSlotSidecar.addListener(this);
                switchToRemovableSlotSidecar.run(-1);
            } else {
                // Result code 0 is used even if every sub failed; the caller reads each outcome
                // from the containers and from the sidecar's error code bundle.
                Bundle resultBundle = new Bundle();
                resultBundle.putBundle(
                    ERROR_CODE_BUNDLE, mDownloadSidecar.getErrorCodeBundle());
                resultBundle.putParcelableArrayList(SAVE_DOWNLOAD_RESULTS, mDownloadResults);
                resultBundle.putParcelableArrayList(
                    ACTIVATED_SUBSCRIPTIONS, mActivatedSubscriptions);

                handleResult(0, resultBundle);
            }
            // Successful downloads have already removed their activation codes from the stored
            // list, so what remains decides whether the notification is cancelled or refreshed.
            if (mDownloadType == 5) {
                ArrayList smdsNotificationDownloadableSubs =
                        EuiccPrefs.getSmdsNotificationDownloadableSubs();
                if (smdsNotificationDownloadableSubs.isEmpty()) {
                    EuiccNotificationManager.get().cancelProfileAvailableNotification();
                } else {
                    // Refresh the notification with the remaining downloadable subscriptions
                    EuiccNotificationManager.get()
                            .showProfileAvailableNotification(
                                    smdsNotificationDownloadableSubs, true, 0);
                }
            }
            return;
        }

        // Download the next profile.
        DownloadableSubscription sub = (DownloadableSubscription) mPendingDownloadSubs.get(
            mDownloadSubIndex);
        // Stamped before the run, so the duration logged on completion covers only this sub.
        mDownloadStartTime = SystemClock.elapsedRealtime();

        // Switch to the new profile if eSIM should be enabled after download, or in setup wizard
        // when only one subscription is downloaded or no pSIM is active in DSDS mode.
        boolean switchAfterDownload =
                enableEsimAfterDownload
                        || (inSetupWizard
                        && (mPendingDownloadSubs.size() == 1 || !mIsDsdsWithPsimEnabled));
        EuiccLog.get().i("switchAfterDownload = " + switchAfterDownload);
        // Set before run, so a state save or a recreate during the download sees it as in
        // progress.
        downloadInProgress = true;
        mDownloadSidecar.run(sub, switchAfterDownload);

        // getProgressTitle reads mDownloadSubIndex, so the header now names the sub just started.
        updateHeaderText();

        mDownloadingSubscription = sub;
    }

    @Override
    protected Drawable getIcon() {
        return getContext().getDrawable(R.drawable.ic_placeholder);
    }

    @Override
    protected CharSequence getProgressInfo() {
        // Themes 1 and 2 share the info text; a theme outside 0 to 3 gives null.
        switch (mTheme) {
            case 0:
                return getString(R.string.suw_setting_up_phone_info);
            case 1:
            case 2:
                return getString(R.string.q_download_sub_text);
            case 3:
                return getString(R.string.download_web_sub_text);
            default:
                return null;
        }
    }

    @Override
    protected String getProgressTitle() {
        // enableEsimAfterDownload chooses the activating wording over the downloading wording.
        // Theme 2 always inserts the current sub's carrier name. Theme 1 inserts it only when the
        // index is in range and the name is non-empty; for example, index 0 with an empty carrier
        // name and enableEsimAfterDownload false gives downloading_no_carrier_name_title. Themes
        // outside 0 to 4 give null.
        switch (mTheme) {
            case 0:
                return getString(R.string.suw_setting_up_phone_title);
            case 2:
                return getString(
                        true == enableEsimAfterDownload
                            ? R.string.q_download_sub_title
                            : R.string.downloading_with_carrier_name_title,
                        ((DownloadableSubscription) mPendingDownloadSubs.get(mDownloadSubIndex))
                            .getCarrierName());
            case 1:
                if (mDownloadSubIndex >= mPendingDownloadSubs.size()
                        || TextUtils.isEmpty(
                                ((DownloadableSubscription) mPendingDownloadSubs.get(mDownloadSubIndex))
                                        .getCarrierName())) {
                    return getString(
                            true == enableEsimAfterDownload
                                    ? R.string.choose_number_activating
                                    : R.string.downloading_no_carrier_name_title);
                } else {
                    return getString(
                            true == enableEsimAfterDownload
                                    ? R.string.q_download_sub_title
                                    : R.string.downloading_with_carrier_name_title,
                            ((DownloadableSubscription) mPendingDownloadSubs.get(mDownloadSubIndex))
                                    .getCarrierName());
                }
            case 4:
                return getString(R.string.choose_number_activating);
            case 3:
                return getString(R.string.download_web_sub_title);
            default:
                return null;
        }
    }

    @Override
    protected int getUiActionCode() {
        return 15;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((AppCompatActivity) getActivity()).getWindow().addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        downloadInProgress = false;
        Bundle arguments = getArguments();
        mPendingDownloadSubs = arguments.getParcelableArrayList("subscriptions");
        mTheme = arguments.getInt("theme");
        // Both sidecars come from the child fragment manager; this fragment attaches its listeners
        // to them in onResume.
        mDownloadSidecar = DownloadSubscriptionSidecar
                .get(getChildFragmentManager());
        switchToRemovableSlotSidecar =
                SwitchToRemovableSlotSidecarMigrated.get(getChildFragmentManager());
        // Computed once at creation, so a pSIM that becomes active later does not change it.
        mIsDsdsWithPsimEnabled =
                EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().multiSimEnabled()
                        && GenericDocumentToPlatformConverter$ApiHelperForB.getFirstActivePsimSubscription(
                                getContext())
                                != null;
        mActivationType = arguments.getInt("activation_type");
        inSetupWizard = arguments.getBoolean("in_setup_wizard");
        switchBackToRemovable = arguments.getBoolean("switch_back_to_removable");
        enableEsimAfterDownload = arguments.getBoolean("enable_esim_after_download");

        // The screen key is kept for the impression, error and waiting-end metrics logged later in
        // setup wizard.
        if (inSetupWizard) {
            downloadScreenKey = ScreenKey.of("EuiccDownload", getContext());
            EsimSetupFunctions.logWaitingStartMetric(
                    downloadScreenKey, "eSIMDownloadTask", getContext());
        }

        // The starting state is chosen in this order: containers persisted in EuiccPrefs, then
        // saved instance state, then fresh containers. The persisted containers are cleared at
        // once, so a later onCreate does not restore them again.
        ArrayList downloadResults =  EuiccPrefs.getDownloadResultContainers();
        // Restore states from download results stored in preferences.
        restore:
        if (!downloadResults.isEmpty()) {
            EuiccPrefs.resetDownloadResultContainers();
            EuiccLog.get()
                .i(
                    "restoreStates: download results with %d in size",
                    downloadResults.size());

            // restore pending download result as well if it's received earlier
            int pendingDownloadResult = EuiccPrefs.getPendingDownloadResult();

            // The index and counter are rebuilt from the containers rather than read from storage.
            mDownloadSubIndex = 0;
            mDownloadedCounter = 0;
            mDownloadResults = downloadResults;
            mActivatedSubscriptions = new ArrayList<>();

            SparseArray<SubscriptionInfo> subIdToInfo = new SparseArray<>();
            List<SubscriptionInfo> subs =
                SubManagerWrapper.get(getContext())
                    .getAvailableSubscriptionInfoList();
            Set<Integer> activatedSubIds;
            // The ids are stored as one string joined by ";", so "3;7" gives {3, 7}. The
            // preference is removed right after, so it is read only once.
            String activatedSubInfoIdsStr =
                    EuiccPrefs.open().getString("activated_subscription_info_ids", null);
            if (activatedSubInfoIdsStr == null) {
                activatedSubIds = Collections.emptySet();
            } else {
                activatedSubIds = new ArraySet<>();
                String[] ids = TextUtils.split(activatedSubInfoIdsStr, ";");
                for (String id : ids) {
                    activatedSubIds.add(Integer.parseInt(id));
                }
            }
            EuiccPrefs.open()
                    .edit()
                    .remove("activated_subscription_info_ids")
                    .apply();

            // With no subscription list or no stored ids, the activated list stays empty.
            if (subs == null || activatedSubIds.isEmpty()) {
                EuiccLog.get().e("restoreActivatedSubscriptions: unable to restore activated subscriptions");
            } else {
                EuiccLog.get().i("restoreActivatedSubscriptions: restoring activated subscriptions");
                for (SubscriptionInfo sub : subs) {
                    subIdToInfo.put(sub.getSubscriptionId(), sub);
                }
                // Only ids still among the available subscriptions are restored: stored ids {3, 7}
                // with only 3 available give one entry.
                for (int subId : activatedSubIds) {
                    if (subIdToInfo.indexOfKey(subId) >= 0) {
                        mActivatedSubscriptions.add(subIdToInfo.get(subId));
                    }
                }
            }

            // Containers are walked in order. Codes 0 and 1 advance the index, and the first 2
            // ends the whole restore block through the labelled break, skipping the summary log.
            // Example: codes [0, 1, 2] leave index 2 and counter 1, and the third container is
            // then handled as the one in progress.
            for (DownloadResultContainer container :
                    (List<DownloadResultContainer>) mDownloadResults) {
                switch (container.mResultCode) {
                    case 0:
                        // successful download
                        mDownloadSubIndex++;
                        mDownloadedCounter++;
                        break;
                    case 1:
                        // download has been attempted
                        mDownloadSubIndex++;
                        break;
                    case 2:
                        // A result stored while the fragment was gone is applied at once, and the
                        // index still points at this container. With the flag false, the code
                        // below then calls downloadNextSubOrDeliverResults.
                        if (pendingDownloadResult != Integer.MIN_VALUE) {
                            downloadInProgress = false;
                            EuiccPrefs.resetPendingDownloadResult();
                            handlePendingDownloadResult(pendingDownloadResult);
                        } else {
                            // still running
                            downloadInProgress = true;
                            // No pending result yet. The sub is kept for the notification update,
                            // the fragment listens for the finish broadcast, and the timeout
                            // starts that marks the sub failed if no broadcast arrives.
                            mDownloadingSubscription = container.mSubscription;

                            registerDownloadFinishedReceiver();
                            // start timer to make sure we will restore states correctly even without
                            // pending result existed
                            mRestoreStatesTimer.start();
                        }
                        break restore;
                    default:
                        break;
                }
            }

            // Reached only when no container has code 2. Failures are index minus counter and
            // pending is size minus index, so [0, 1] logs 1 succeeded, 1 failed, 0 pending.
            EuiccLog.get()
                    .i(
                            "restoreStates: download results with %d succeeded, "
                                    + "%d failed and %d pending",
                            mDownloadedCounter,
                            mDownloadSubIndex - mDownloadedCounter,
                            downloadResults.size() - mDownloadSubIndex);
        } else if (savedInstanceState != null) {
            // Saved state is used only when no persisted containers exist; the keys match
            // onSaveInstanceState.
            mDownloadSubIndex = savedInstanceState.getInt(SAVE_DOWNLOAD_SUB_INDEX);
            mDownloadedCounter = savedInstanceState.getInt(SAVE_DOWNLOAD_COUNTER);
            downloadInProgress = savedInstanceState.getBoolean(IS_DOWNLOAD_IN_PROGRESS);
            mDownloadResults =
                savedInstanceState.getParcelableArrayList(
                    SAVE_DOWNLOAD_RESULTS);
            mActivatedSubscriptions =
                savedInstanceState.getParcelableArrayList(
                    ACTIVATED_SUBSCRIPTIONS);
        } else {
            // Fresh start: every sub gets a container with code 2 until its download resolves.
            mDownloadSubIndex = 0;
            mDownloadedCounter = 0;
            mDownloadResults = new ArrayList<>();
            mActivatedSubscriptions = new ArrayList<>();

            for (DownloadableSubscription subscription : (List<DownloadableSubscription>)
                mPendingDownloadSubs) {
                mDownloadResults.add(
                    new DownloadResultContainer(
                        subscription, 2));
            }
        }

        // A download already running is only waited on. Otherwise the next sub starts, or results
        // are delivered at once when the restored index is already past the end.
        if (downloadInProgress) {
            updateHeaderText();
        } else {
            downloadNextSubOrDeliverResults();
        }

        // Log the chosen transfer type for transfer activations
        if (mActivationType == 2) {
            ServerLog.get().logChosenTransferType(mDownloadType);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with logWaitingStartMetric in onCreate under the same screen key.
        if (inSetupWizard) {
            EsimSetupFunctions.logWaitingEndMetric(
                    downloadScreenKey, "eSIMDownloadTask", getContext());
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The receiver and both sidecar listeners are attached only between onResume and onPause.
        unregisterDownloadFinishedReceiver();
        mDownloadSidecar.removeListener(this);
        switchToRemovableSlotSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (inSetupWizard) {
            EsimSetupFunctions.logImpressionMetric(
                    downloadScreenKey, "EuiccDownload", getContext());
        }
        mDownloadSidecar.addListener(this);
        switchToRemovableSlotSidecar.addListener(this);
        // registerDownloadFinishedReceiver does nothing unless downloadInProgress is true.
        registerDownloadFinishedReceiver();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Read back by onCreate only when EuiccPrefs holds no persisted containers.
        outState.putInt(SAVE_DOWNLOAD_SUB_INDEX, mDownloadSubIndex);
        outState.putInt(SAVE_DOWNLOAD_COUNTER, mDownloadedCounter);
        outState.putParcelableArrayList(SAVE_DOWNLOAD_RESULTS, mDownloadResults);
        outState.putParcelableArrayList(ACTIVATED_SUBSCRIPTIONS, mActivatedSubscriptions);
        outState.putBoolean(IS_DOWNLOAD_IN_PROGRESS, downloadInProgress);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStateChange(AbstractSidecar sidecar) {
        // Sidecars are told apart by identity. For the download sidecar, state 2 is handled as a
        // success and state 3 as a failure; other states are ignored.
        if (sidecar == mDownloadSidecar) {
            switch (mDownloadSidecar.getState()) {
                case 2:
                    // The detailed code is taken before reset() and logged with the finish.
                    int detailedCode = mDownloadSidecar.getDetailedCode();
                    mDownloadSidecar.reset();
                    downloadInProgress = false;
                    // Guards the index, so a completion arriving after the last sub is resolved
                    // does not touch the list; prepareNumber and the next step still run.
                    if (mDownloadSubIndex < mDownloadResults.size()) {
                        DownloadResultContainer container =
                            (DownloadResultContainer) mDownloadResults.get(mDownloadSubIndex);
                        container.mResultCode = 0;

                        mDownloadSubIndex++;
                        mDownloadedCounter++;
                    }

                    prepareNumber();

                    // The duration is measured from mDownloadStartTime, set when this sub started.
                    ServerLog.get().logDownloadFinish( detailedCode, mDownloadType,
                      TelManagerWrapper.get(getContext()).getSimOperator(),
                      GlobalSearchSessionImpl$ApiHelperForT.getDuration(mDownloadStartTime));
                    if (mDownloadType == 5) {
                        // Delete from notification list as this profile has been downloaded
                        if (mDownloadingSubscription != null) {
                            EuiccPrefs.updateSmdsNotificationDownloadableSubs(
                                    mDownloadingSubscription.getEncodedActivationCode());
                        }
                    }
                    downloadNextSubOrDeliverResults();
                    break;
                case 3:
                    int errorDetailedCode = mDownloadSidecar.getDetailedCode();
                    mDownloadSidecar.reset();
                    int resultCode = mDownloadSidecar.getResultCode();
                    // Result code 1 forwards the sidecar's result and callback intents through
                    // handleResult with code 4 and stops the sequence: no container is marked and
                    // the index does not move.
                    if (resultCode == 1) {
                        // Forward the result and callback intents to the caller.
                        Bundle resultBundle = new Bundle();
                        resultBundle.putParcelable(
                            "cc_result_intent",
                            mDownloadSidecar.getResultIntent());
                        resultBundle.putParcelable(
                            "cc_callback_intent",
                            mDownloadSidecar.getCallbackIntent());
                        this.handleResult(4, resultBundle);

                        if (inSetupWizard) {
                            EsimSetupFunctions.logErrorMetric(downloadScreenKey,
                                    "eSIMDownloadError",
                                    getContext(),
                                    4);
                        }
                    } else if (mDownloadSubIndex < mDownloadResults.size()) {
                        // Any other failure is recorded in the current container, along with the
                        // detailed code and error bundle. The sequence then moves on to the next
                        // sub before the error metric is logged.
                        downloadInProgress = false;
                        DownloadResultContainer container =
                            (DownloadResultContainer) mDownloadResults.get(mDownloadSubIndex);
                        container.mResultCode = 1;
                        container.setErrorCode(errorDetailedCode);
                        container.errorCodeBundle = mDownloadSidecar.getErrorCodeBundle();

                        EuiccLog.get()
                                .e(
                                        "Cannot download subscription %s with result code %d",
                                        mPendingDownloadSubs.get(mDownloadSubIndex), resultCode);
                        // Record the failure and continue on to the next sub.
                        mDownloadSubIndex++;
                        downloadNextSubOrDeliverResults();

                        if (inSetupWizard) {
                            EsimSetupFunctions.logErrorMetric(downloadScreenKey, "eSIMDownloadError", getContext(), 1);
                        }
                    } else {
                        // Past the end of the list there is no container to mark, so only the flag
                        // is cleared.
                        downloadInProgress = false;
                    }
                    // Failures log a null operator, unlike the success path.
                    ServerLog.get()
                            .logDownloadFinish(
                                    errorDetailedCode,
                                    mDownloadType,
                                    null,
                                    GlobalSearchSessionImpl$ApiHelperForT.getDuration(mDownloadStartTime));
                    break;
            }
        } else if (sidecar == switchToRemovableSlotSidecar) {
            // States other than 2 and 3 return without delivering. Both of those outcomes deliver
            // the same bundle with result code 0, so a failed switch back does not change what the
            // caller receives about the downloads.
            switch (sidecar.getState()) {
                case 2:
                    EuiccLog.get().i("Successfully switched back to pSIM after download.");
                    break;
                case 3:
                    EuiccLog.get().e("Failed to switch back to pSIM after download");
                    break;
                default:
                    return;
            }
            Bundle resultBundle = new Bundle();
            resultBundle.putBundle(ERROR_CODE_BUNDLE, mDownloadSidecar.getErrorCodeBundle());
            resultBundle.putParcelableArrayList(SAVE_DOWNLOAD_RESULTS, mDownloadResults);
            resultBundle.putParcelableArrayList(ACTIVATED_SUBSCRIPTIONS, mActivatedSubscriptions);
            this.handleResult(0, resultBundle);
        }
    }

    /**
     * Applies a pending download result to the subscription currently being downloaded.
     */
    public void handlePendingDownloadResult(int resultCode) {
        // A value of 0 counts as a success, like sidecar state 2. A value of -2 leaves the
        // container and index alone, so the following downloadNextSubOrDeliverResults starts the
        // same sub again. Any other value marks a failure with that value as its error code: 5 at
        // index 1 sets container 1 to code 1 with error 5 and moves the index to 2.
        if (resultCode == 0) {
            ((DownloadResultContainer) mDownloadResults.get(mDownloadSubIndex)).mResultCode = 0;
            mDownloadSubIndex++;
            mDownloadedCounter++;
            prepareNumber();
            if (mDownloadType == 5) {
                // Delete from notification list as this profile has been downloaded
                if (mDownloadingSubscription != null) {
                    EuiccPrefs.updateSmdsNotificationDownloadableSubs(
                            mDownloadingSubscription.getEncodedActivationCode());
                }
            }
        } else if (resultCode != -2) {

            DownloadResultContainer container =
                    (DownloadResultContainer) mDownloadResults.get(mDownloadSubIndex);
            container.mResultCode = 1;
            container.setErrorCode(resultCode);
            mDownloadSubIndex++;
        }
    }

    /**
     * Called from onPause and from both completion paths of a restored download,
     * DownloadFinishedReceiver and RestoreStatesTimer.
     */
    public void unregisterDownloadFinishedReceiver() {
        LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
            .unregisterReceiver(mDownloadFinishedReceiver);
    }

    /**
     * Registers only while a download is in flight, so onResume with nothing running does not
     * listen.
     */
    private void registerDownloadFinishedReceiver() {
        if (downloadInProgress) {
            LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                    .registerReceiver(
                            mDownloadFinishedReceiver,
                            new IntentFilter(EuiccServiceImpl.ACTION_DOWNLOAD_FINISHED));
        }
    }
}

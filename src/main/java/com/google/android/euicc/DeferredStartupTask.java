/*
 * Runs one of three deferred jobs, chosen by the case id given to the constructor; what the two
 * Object fields and the boolean mean depends on that id. Case 0 does application startup work on
 * the given application and then shuts down the given executor service. Case 1 moves a profile
 * transfer request either into the completed map with failure states or into the pending download
 * map, and then starts a metadata fetch. Any other id sets or clears the notification delegate for
 * the given context and then completes the given registry. All fields are final, so each instance
 * always runs the same branch.
 */
package com.google.android.euicc;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.PhenotypeUpdatedReceiver;
import com.android.euicc.service.DeleteTestProfileService;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.util.DeviceInfo;
import com.android.euicc.util.EuiccPhenotypeUtil;
import com.google.android.euicc.config.ProfileFlags;
import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.mlkit.common.internal.model.CustomRemoteModelManager;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimDevice;

import android.app.Activity;
import android.app.Application;

public final class DeferredStartupTask implements Runnable {

    /**
     * Picks the branch in run: 0 and 1 pick the startup and transfer jobs, and every other value
     * picks the notification-delegate job.
     */
    private final int caseId;

    /**
     * Cast in run to the application, the transfer sidecar or a Context, depending on caseId.
     */
    public final Object first;
    /**
     * Read in run as whether the FCM check may run (case 0), whether the transfer failed (case 1),
     * or whether to set the notification delegate (other ids).
     */
    public final boolean flag;
    /**
     * Cast in run to an ExecutorService, a ProfileTransferRequest or the registry that is
     * completed in the finally block.
     */
    public final Object second;

    /**
     * The arguments are stored without checks, so a caseId that does not match the argument types
     * only shows up as a ClassCastException when run executes.
     */
    public DeferredStartupTask(Object context, boolean flag, Object executor, int caseId) {
        this.caseId = caseId;
        this.first = context;
        this.flag = flag;
        this.second = executor;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                EuiccGoogleBaseApplication application = (EuiccGoogleBaseApplication) first;
                java.util.concurrent.ExecutorService executor = (java.util.concurrent.ExecutorService) second;

                Log.i("EuiccGoogle", "initialize");

                // Only where isPixel3Device is true, a device whose boot CID is in the
                // comma-separated ignore list is switched to the removable SIM slot. For example,
                // an ignore list "A,B" splits into [A, B], so a CID of "B" matches and triggers
                // the switch.
                if (EsimDevice.isPixel3Device()) {
                    String ignoredCids = EuiccNtnProfileClassOverrideMapping.getProperty(
                            "ro.setupwizard.esim_cid_ignore"
                    );
                    String currentCid = EuiccNtnProfileClassOverrideMapping.getProperty("ro.boot.cid");

                    if (java.util.Arrays.asList(TextUtils.split(ignoredCids, ","))
                            .contains(currentCid)) {
                        // The slot switch runs on the AsyncTask thread pool, so startup does not
                        // wait for it; a UiccSlotsException is logged and otherwise ignored.
                        new android.os.AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... voids) {
                                try {
                                    application.getUiccSlotsManager$ar$class_merging$ar$class_merging$ar$class_merging()
                                            .switchToRemovableSlot(android.telephony.SubscriptionManager.INVALID_SIM_SLOT_INDEX);
                                } catch (com.android.euicc.telephony.UiccSlotsException e) {
                                    EuiccLog.get().e(e, "eSIM ignore device. Failed switching to pSIM slot on LPA starts.");
                                }
                                return null;
                            }
                        }.executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }

                Log.d("EuiccGoogle", "Sync and register phenotype flags");
                // Requests a phenotype flag sync, tagged with the application class name, before
                // the country, carrier and SM-DS steps below.
                EuiccPhenotypeUtil.registerSync(application.getApplicationContext(), 5000, "EuiccGoogleBaseApplication");

                PhenotypeUpdatedReceiver.updateGlobalCountryCache();
                PhenotypeUpdatedReceiver.setSupportedCountries(application.getApplicationContext());
                PhenotypeUpdatedReceiver.setPsimConversionSupportedCarriers(application.getApplicationContext());
                // Clears the stored SM-DS downloadable-subscription and discovery state each time
                // this startup job runs, so results from an earlier process are not carried over.
                EuiccPrefs.resetSmdsNotificationDownloadableSubs();
                EuiccPrefs.resetSmdsDiscoveryDownloadableSubs();
                EuiccPrefs.resetSmdsDiscoveryState();

                boolean isSystemUser = DeviceInfo.isSystemUser(application.getApplicationContext());
                boolean isDeviceProvisioned = DisplayStats.isDeviceProvisioned(application.getApplicationContext());
                boolean deleteTs48TestProfile = new ProfileFlags().shouldDeleteTs48TestProfile();

                Log.i("EuiccGoogle",
                        "isSystemUser: " + isSystemUser +
                                " isDeviceProvisioned: " + isDeviceProvisioned +
                                " deleteTestProfile: " + EuiccPrefs.getDeleteTestProfile() +
                                " deleteTs48TestProfile flag: " + deleteTs48TestProfile +
                                " esimFlowStarted: " + EuiccPrefs.getEsimFlowStarted()
                );

                // The TS.48 test-profile deletion job is scheduled only when all four conditions
                // hold: system user, provisioned device, the stored deleteTestProfile preference
                // and the flag.
                if (isSystemUser && isDeviceProvisioned && EuiccPrefs.getDeleteTestProfile() && deleteTs48TestProfile) {
                    DeleteTestProfileService.createAndScheduleJob(application.getApplicationContext(), true);
                }

                // Shows the setup-SIM notification immediately at startup; the lifecycle callback
                // below calls this again, with both arguments false, after each activity is
                // destroyed.
                application.showSetupSimNotification(/* showNotificationImmediately= */ true, /* sendImmediateBroadcast= */ true);

                application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        application.runningActivities.add(activity.getClass());
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        application.runningActivities.remove(activity.getClass());

                        // Once the last tracked activity class is gone, the esim_flow_started
                        // preference is removed, so the flow-started state does not outlive the
                        // app's activities.
                        if (application.runningActivities.isEmpty()) {
                            Log.i("EuiccGoogle", "Resetting esim flow started flag");
                            EuiccPrefs.open().edit().remove("esim_flow_started").apply();
                        }

                        application.showSetupSimNotification(/* showNotificationImmediately= */ false, /* sendImmediateBroadcast= */ false);
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }
                });


                // flag carries the caller's decision on whether the Google LPA feature is allowed;
                // together with the TS.43 push flag it gates the FCM token check.
                boolean googleLpaFeatureAllowed = flag;
                if (googleLpaFeatureAllowed && EsimActivation.enableTs43PushNotification()) {
                    try {
                        String fcmProjectId = application.getString(R.string.project_id);

                        String previousFcmProjectId = EuiccPrefs.open().getString(
                                "last_fcm_project_id",
                                null
                        );
                        String fcmToken = EuiccPrefs.getFcmToken();

                        // On a first start the stored project id is null, so the ids differ: the
                        // new id is saved, the old token is removed and a new token is requested.
                        // On a later start with the same id and a stored token, nothing is
                        // fetched.
                        boolean isProjectIdSame = android.text.TextUtils.equals(fcmProjectId, previousFcmProjectId);
                        if (!isProjectIdSame || android.text.TextUtils.isEmpty(fcmToken)) {
                            EuiccLog.get().i("FCM Project ID changed or token missing. Refreshing FCM token.");
                            if (!isProjectIdSame) {
                                EuiccPrefs.setLastFcmProjectId(fcmProjectId);
                                // A token from the previous project is dropped before the new one
                                // is requested. If the fetch then fails, the token stays empty,
                                // and the next start retries because of the isEmpty check.
                                EuiccPrefs.open().edit().remove("smds_push_service_fcm_token").apply();
                            }
                            // Listener case 0 stores the token on success and only logs a warning
                            // on failure.
                            FirebaseMessaging.getInstance().getToken()
                                    .addOnCompleteListener(new FcmTokenCompleteListener(0));
                        } else {
                            EuiccLog.get().d("FCM Project ID and token are up to date.");
                        }
                    } catch (RuntimeException e) {
                        EuiccLog.get().e(e, "Error checking FCM project ID");
                    }
                }

                // Shuts down the executor passed in as second; tasks already submitted still run,
                // but new submissions are rejected.
                executor.shutdown();
                break;
            case 1:
                boolean hasError = flag;
                MultiTransferProfileSidecar sidecar = (MultiTransferProfileSidecar) first;
                ProfileTransferRequest transferRequest = (ProfileTransferRequest) second;

                // On failure the request is recorded as completed with state 5; an XOS transfer
                // first gets an extra report with state 13. The second argument, 131074, is the
                // same in every call.
                if (hasError) {
                    EuiccLog.get()
                            .d("QA latency - Download end fail timestamp: %d",
                                    SystemClock.elapsedRealtime());
                    EuiccLog.get()
                            .d("QA latency - Transfer end fail timestamp: %d",
                                    SystemClock.elapsedRealtime());

                    // For XOS transfers the completed and pending bookkeeping runs twice, and
                    // onTransferStateChanged is called with 13 and then with 5.
                    if (transferRequest.isXosTransferRequest) {
                        sidecar.completedTransferRequests.put(
                                transferRequest.getUniqueKey(),
                                transferRequest
                        );
                        sidecar.pendingTransferRequests.remove(transferRequest.getUniqueKey());
                        sidecar.onTransferStateChanged(
                                transferRequest,
                                13,
                                131074
                        );
                    }

                    sidecar.completedTransferRequests.put(
                            transferRequest.getUniqueKey(),
                            transferRequest
                    );
                    sidecar.pendingTransferRequests.remove(transferRequest.getUniqueKey());
                    sidecar.onTransferStateChanged(
                            transferRequest,
                            5,
                            131074
                    );
                    return;
                }

                // On success the request moves from pending transfer to pending download under the
                // same unique key, and a metadata fetch starts for it.
                sidecar.pendingDownloadRequests.put(transferRequest.getUniqueKey(), transferRequest);
                sidecar.pendingTransferRequests.remove(transferRequest.getUniqueKey());
                sidecar.getMetaData(transferRequest);
                break;
            default:
                // The registry result is set in the finally block, so it completes with null even
                // if configuring the delegate throws.
                ProcessLevelExperimentIdDecoratorRegistry completer = (ProcessLevelExperimentIdDecoratorRegistry) second;
                boolean setNotificationDelegate;

                try {
                    Context context = (Context) first;
                    // When allowedToUse is false, only an error is logged; the preference and the
                    // delegate are left unchanged, but the registry still completes.
                    if (!DataCollectionDefaultChange.allowedToUse(context)) {
                        Log.e(
                                "FirebaseMessaging",
                                "error configuring notification delegate for package "
                                        + context.getPackageName());
                    } else {
                        SharedPreferences sharedPreferences = CustomRemoteModelManager.getPreference(context);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        // Marks the proxy notification setup as done before the delegate is
                        // changed.
                        edit.putBoolean("proxy_notification_initialized", true);
                        edit.apply();

                        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                        setNotificationDelegate = this.flag;
                        // When flag is set, Google Play services becomes the notification
                        // delegate.
                        if (setNotificationDelegate) {
                            notificationManager.setNotificationDelegate("com.google.android.gms");
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            // Clears the delegate only while it still points to Google Play services
                            notificationManager.setNotificationDelegate(null);
                        }
                    }
                } finally {
                    completer.trySetResult$ar$ds(null);
                }
                break;
        }
    }
}

/*
 * Runnable whose run method does one of three jobs, chosen by the int passed to the constructor;
 * first, second and flag mean different things for each job. Selector 0 runs application start-up:
 * first is the application, second is an ExecutorService shut down at the end, and flag enables
 * the push-token check. Selector 1 settles a profile transfer: first is a
 * MultiTransferProfileSidecar, second is the ProfileTransferRequest, and flag marks failure. Any
 * other selector sets or clears the notification delegate: first is a Context, flag chooses set or
 * clear, and second is completed when the job finishes.
 */
package com.google.android.euicc;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;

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
import com.google.common.flogger.context.ContextDataProvider;
import com.google.firebase.messaging.FirebaseMessaging;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimDevice;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;

public final class EuiccGoogleBaseApplication$$ExternalSyntheticLambda0 implements Runnable {
    private final int switching_field;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * The argument order (first, flag, second, field) differs from the field order, so callers
     * must pass the job selector last.
     */
    public EuiccGoogleBaseApplication$$ExternalSyntheticLambda0(Object first, boolean flag, Object second, int field) {
        this.switching_field = field;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    @Override
    public final void run() {
        int switching_field = this.switching_field;
        if (switching_field != 0) {
            if (switching_field != 1) {
                Object completionSource = this.second;
                Object context = this.first;
                // The finally block completes second with null even when the cast, the preference
                // write or the delegate call throws, so whoever waits on it is released.
                try {
                    if (ContextDataProvider.allowedToUse((Context) context)) {
                        // The preference is written before the delegate changes, and only when
                        // allowedToUse passes; otherwise nothing is written and only an error is
                        // logged.
                        SharedPreferences.Editor editor = ContextDataProvider.getPreference((Context) context).edit();
                        editor.putBoolean("proxy_notification_initialized", true);
                        editor.apply();

                        NotificationManager notificationManager =
                                ((Context) context).getSystemService(NotificationManager.class);
                        // When flag is true, delegation goes to the com.google.android.gms
                        // package; when false, it is cleared only if that package is the current
                        // delegate, so a delegate set by another package is left alone.
                        if (this.flag) {
                            notificationManager.setNotificationDelegate("com.google.android.gms");
                        } else {
                            if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                                notificationManager.setNotificationDelegate(null);
                            }
                        }

                    } else {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + ((Context) context).getPackageName());
                    }
                } finally {
                    ((ProcessLevelExperimentIdDecoratorRegistry) completionSource).trySetResult$ar$ds(null);
                }
                return;
            }
            // On success, the request moves from pending transfers to pending downloads and
            // getMetaData is called for it.
            boolean failed = this.flag;
            Object transferRequest = this.second;
            Object sidecar = this.first;
            // Both timestamps come from elapsedRealtime, which counts from boot and includes deep
            // sleep, so they compare only with other elapsedRealtime marks.
            if (failed) {
                EuiccLog.get().d("QA latency - Download end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));

                ProfileTransferRequest request = (ProfileTransferRequest) transferRequest;
                // A cross-device request is first moved from pending to completed and reported
                // with state 13; the lines after this block then run for every failed request, so
                // such a request gets a second report with state 5, while the repeated put and
                // remove on the same key change nothing.
                if (request.isXosTransferRequest) {
                    ((MultiTransferProfileSidecar) sidecar).completedTransferRequests.put(request.getUniqueKey(), request);
                    ((MultiTransferProfileSidecar) sidecar).pendingTransferRequests.remove(request.getUniqueKey());
                    ((MultiTransferProfileSidecar) sidecar).onTransferStateChanged(request, 13, 131074);
                }
                ((MultiTransferProfileSidecar) sidecar).completedTransferRequests.put(request.getUniqueKey(), request);
                ((MultiTransferProfileSidecar) sidecar).pendingTransferRequests.remove(request.getUniqueKey());
                ((MultiTransferProfileSidecar) sidecar).onTransferStateChanged(request, 5, 131074);
            } else {
                ((MultiTransferProfileSidecar) sidecar).pendingDownloadRequests.put(((ProfileTransferRequest) transferRequest).getUniqueKey(), (ProfileTransferRequest) transferRequest);
                ((MultiTransferProfileSidecar) sidecar).pendingTransferRequests.remove(((ProfileTransferRequest) transferRequest).getUniqueKey());
                ((MultiTransferProfileSidecar) sidecar).getMetaData((ProfileTransferRequest) transferRequest);
            }
            return;
        }
        Log.i("EuiccGoogle", "initialize");

        EuiccGoogleBaseApplication application = (EuiccGoogleBaseApplication) this.first;
        // Example: with an ignore list of "X,Y" and a CID of "Y", the split gives [X, Y], which
        // contains Y, so the slot switch starts; a CID of "Z" does nothing. Matching is exact per
        // element, so a space after a comma keeps that entry from matching.
        if (EsimDevice.isPixel3Device()) {
            String ignoredCids = SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getProperty("ro.setupwizard.esim_cid_ignore");
            String cid = SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getProperty("ro.boot.cid");
            if (Arrays.asList(TextUtils.split(ignoredCids, ",")).contains(cid)) {
                EuiccGoogleBaseApplication$SwitchToMultiSimSlotAsyncTask switchSlotTask =
                        new EuiccGoogleBaseApplication$SwitchToMultiSimSlotAsyncTask(
                                (EuiccGoogleBaseApplication) this.first);
                // This runs on the shared thread pool, so start-up goes on without waiting for the
                // slot switch.
                switchSlotTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }
        }
        Log.d("EuiccGoogle", "Sync and register phenotype flags");
        EuiccPhenotypeUtil.registerSync(
                application.getApplicationContext(), 5000, "EuiccGoogleBaseApplication");

        PhenotypeUpdatedReceiver.updateGlobalCountryCache();
        PhenotypeUpdatedReceiver.setSupportedCountries(application.getApplicationContext());
        PhenotypeUpdatedReceiver.setPsimConversionSupportedCarriers(application.getApplicationContext());

        EuiccPrefs.resetSmdsNotificationDownloadableSubs();
        EuiccPrefs.resetSmdsDiscoveryDownloadableSubs();
        EuiccPrefs.resetSmdsDiscoveryState();

        boolean isSystemUser = DeviceInfo.isSystemUser(application.getApplicationContext());
        boolean isDeviceProvisioned = DisplayStats.isDeviceProvisioned(application.getApplicationContext());
        boolean deleteTs48TestProfile =
                new ProfileFlags().shouldDeleteTs48TestProfile();

        Log.i("EuiccGoogle",
                "isSystemUser: "
                        + isSystemUser
                        + " isDeviceProvisioned: "
                        + isDeviceProvisioned
                        + " deleteTestProfile: "
                        + EuiccPrefs.getDeleteTestProfile()
                        + " deleteTs48TestProfile flag: "
                        + deleteTs48TestProfile
                        + " esimFlowStarted: "
                        + EuiccPrefs.getEsimFlowStarted());

        // The test-profile deletion job is scheduled only when all four checks hold; for example,
        // an unprovisioned device skips it even with both flags set.
        if (isSystemUser
                && isDeviceProvisioned
                && EuiccPrefs.getDeleteTestProfile()
                && deleteTs48TestProfile) {
            DeleteTestProfileService.createAndScheduleJob(application.getApplicationContext(), true);
        }

        // The notification is shown before the lifecycle callbacks are registered; from then on,
        // each activity destroy refreshes it with (false, false).
        application.showSetupSimNotification(true, true);
        application.registerActivityLifecycleCallbacks(
                new EuiccGoogleBaseApplication$2(application));

        if (this.flag && EsimActivation.enableTs43PushNotification()) {
            try {
                String currentProjectId =
                        ((EuiccGoogleBaseApplication) this.first).getString(R.string.project_id);
                String cachedProjectId =
                        com.android.euicc.storage.EuiccPrefs.open().getString("last_fcm_project_id", null);
                String token = com.android.euicc.storage.EuiccPrefs.getFcmToken();

                // Example: a cached ID of null and a set current ID give projectIdChanged true, so
                // the stored ID is replaced, the cached token is removed and a new token is
                // requested. The same ID with a non-empty token only logs.
                boolean projectIdChanged = !TextUtils.equals(currentProjectId, cachedProjectId);
                boolean tokenMissing = TextUtils.isEmpty(token);

                if (projectIdChanged || tokenMissing) {
                    com.android.euicc.logging.EuiccLog.get().i("FCM Project ID changed or token missing. Refreshing FCM token.");
                    if (projectIdChanged) {
                        com.android.euicc.storage.EuiccPrefs.setLastFcmProjectId(currentProjectId);
                        com.android.euicc.storage.EuiccPrefs.open().edit().remove("smds_push_service_fcm_token").apply();
                    }
                    FirebaseMessaging.getInstance()
                            .getToken()
                            .addOnCompleteListener$ar$ds(
                                    new EuiccGoogleBaseApplication$1(0));
                } else {
                    com.android.euicc.logging.EuiccLog.get().d("FCM Project ID and token are up to date.");
                }

            } catch (RuntimeException e) {
                // A RuntimeException here is logged and swallowed, so execution still reaches the
                // executor shutdown below.
                com.android.euicc.logging.EuiccLog.get().e(e, "Error checking FCM project ID");
            }
        }
        ((ExecutorService) this.second).shutdown();
    }
}

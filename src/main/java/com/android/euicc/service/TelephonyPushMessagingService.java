/*
 * Schedules and runs a per-subscription background job that registers the device's push-messaging
 * token with the carrier's entitlement server. scheduleJob stores the subscription id in the job
 * extras and asks JobScheduler for a run that needs an internet connection and retries with
 * exponential backoff. When the job starts, onStartJob reads the id back and queues a task on the
 * shared single-thread executor. That task finds the carrier's entitlement settings, skips tokens
 * already registered, sends the request through TopicsStore and then calls jobFinished with its
 * reschedule decision. Preferences shared across runs hold, for each subscription, the last
 * registered token and a retry counter capped at three, and onStopJob cancels the queued task for
 * the stopped job id.
 */
package com.android.euicc.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.PersistableBundle;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfoStore;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.util.DeviceInfo;
import com.android.libraries.entitlement.CarrierConfig;
import com.android.libraries.entitlement.CarrierConfig$Builder;
import com.android.libraries.entitlement.ServiceEntitlementException;
import com.android.libraries.entitlement.ServiceEntitlementRequest;
import com.android.libraries.entitlement.ServiceEntitlementRequest$Builder;
import com.google.firebase.messaging.TopicsStore;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** Scheduler and service to perform token registration. */
public class TelephonyPushMessagingService extends JobService {
    /**
     * A single-thread executor shared by every instance and by scheduleJob, so retry-count resets
     * and registration tasks run one at a time, in the order they were submitted.
     */
    private static final ExecutorService defaultExecutor = Executors.newSingleThreadExecutor();

    /**
     * Volatile because onStartJob writes it. It holds only the most recently started task.
     */
    private volatile Future activeTask;

    /** Started tasks keyed by job id, so that onStopJob cancels the task of the stopped job. */
    private final Map<Integer, Future> activeTasks = new ConcurrentHashMap<>();

    /**
     * Does nothing when the feature flag is off or no JobScheduler is available. Scheduling again
     * for the same subscription reuses the same job id, so JobScheduler replaces any pending job
     * for that subscription instead of adding a second one.
     */
    public static void scheduleJob(Context context, int subscriptionId){
        if (!DeviceInfo.isFcmToEcsEnabled()) {
            EuiccLog.get().v("FCM-to-ECS feature is disabled, skip scheduling job");
            return;
        }

        // Reset the retry count so that this new attempt starts without earlier failures.
        defaultExecutor.execute(() -> EuiccPrefs.resetFcmToEcsRetryCount(subscriptionId));

        // The retry-count reset above is already queued on the executor even when this lookup
        // fails and scheduling is abandoned.
        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
        if (jobScheduler == null) {
            EuiccLog.get().e("JobScheduler not found");
            return;
        }

        // The job's only link to its subscription is this "sub_id" extra, which onStartJob reads
        // back.
        PersistableBundle extras = new PersistableBundle();
        extras.putInt("sub_id", subscriptionId);

        // The job id is subscriptionId + 17, so subscription 1 gets job id 18. The job runs only
        // on a network with internet capability, and a rescheduled job waits with exponential
        // backoff starting at 30 seconds (30000 ms).
        JobInfo jobInfo =
                new JobInfo.Builder(
                                // One job id per subscription
                                subscriptionId + 17,
                                new ComponentName(context, TelephonyPushMessagingService.class))
                        .setRequiredNetwork(
                                new NetworkRequest.Builder()
                                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                        .build())
                        .setBackoffCriteria(
                                TimeUnit.SECONDS.toMillis(30), JobInfo.BACKOFF_POLICY_EXPONENTIAL)
                        .setExtras(extras)
                        .build();

        // The status code returned by JobScheduler is only logged and never acted on.
        int result = jobScheduler.schedule(jobInfo);
        EuiccLog.get().i("Scheduled TelephonyPushMessagingService job result: " + result);
    }

    /**
     * Returns false, meaning no work is pending, when the flag is off or the subscription id is
     * invalid. Otherwise it queues the task and returns true, so the job stays running until the
     * task calls jobFinished.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        if (!DeviceInfo.isFcmToEcsEnabled()) {
            EuiccLog.get().v("FCM-to-ECS feature is disabled, skip starting job");
            return false;
        }

        // Do the token registration in background
        int subId = params.getExtras().getInt("sub_id", SubscriptionManager.INVALID_SUBSCRIPTION_ID);
        // Extras without "sub_id" yield the INVALID_SUBSCRIPTION_ID default and end the job here.
        if (!SubscriptionManager.isValidSubscriptionId(subId)) {
            EuiccLog.get().e("Invalid subscription ID in onStartJob: " + subId);
            return false;
        }

        // Each return path in the task calls jobFinished once. Configuration problems reset the
        // retry count and finish without reschedule, because retrying would not change the
        // outcome. These are a missing TelephonyManager, no CarrierInfo, no app ids or no server
        // URL.
        FutureTask<Void> task =
                new FutureTask<>(
                        () -> {
                            Context context = getApplicationContext();
                            boolean needReschedule = false;

                            TelephonyManager tm =
                                    context.getSystemService(TelephonyManager.class);
                            if (tm == null) {
                                EuiccLog.get().e("TelephonyManager not found. Permanent failure.");
                                EuiccPrefs.resetFcmToEcsRetryCount(subId);
                                jobFinished(params, needReschedule);
                                return null;
                            }

                            // Rebinds the manager to this subscription, so getSimCarrierId reports
                            // the carrier of that SIM and not of the default one.
                            tm = tm.createForSubscriptionId(subId);
                            if (tm == null) {
                                EuiccLog.get()
                                        .e(
                                                "Failed to create TelephonyManager for subId: "
                                                        + subId
                                                        + ". Permanent failure.");
                                EuiccPrefs.resetFcmToEcsRetryCount(subId);
                                jobFinished(params, needReschedule);
                                return null;
                            }

                            // The SIM carrier id selects the CarrierInfo entry. Carriers without
                            // an entry, or without entitlement app ids, are never registered.
                            int carrierId = tm.getSimCarrierId();
                            CarrierInfo carrierInfo =
                                    CarrierInfoStore.getCarrierInfoByCarrierId(carrierId);
                            if (carrierInfo == null) {
                                EuiccLog.get().i("No CarrierInfo found for carrierId: " + carrierId);
                                EuiccPrefs.resetFcmToEcsRetryCount(subId);
                                jobFinished(params, needReschedule);
                                return null;
                            }
                            List appIds = carrierInfo.esAppIds;
                            if (appIds == null || appIds.isEmpty()) {
                                EuiccLog.get().i("No entitlement app IDs configured in LPA for carrierId: " + carrierId);
                                EuiccPrefs.resetFcmToEcsRetryCount(subId);
                                jobFinished(params, needReschedule);
                                return null;
                            }
                            String serverUrl = carrierInfo.esFqdn;
                            if (TextUtils.isEmpty(serverUrl)) {
                                EuiccLog.get().e("Entitlement server URL (es_fqdn) is not configured in GCL for subId: " + subId + ". Permanent configuration failure.");
                                EuiccPrefs.resetFcmToEcsRetryCount(subId);
                                jobFinished(params, needReschedule);
                                return null;
                            }
                            if (!TextUtils.isEmpty(serverUrl)
                                    && !serverUrl.startsWith("http://")
                                    && !serverUrl.startsWith("https://")) {
                                serverUrl = "https://" + serverUrl;
                            }
                            // A missing token counts as a transient failure: the job asks to be
                            // rescheduled and the attempt counts toward the retry limit.
                            String fcmToken = EuiccPrefs.getFcmToken();
                            if (TextUtils.isEmpty(fcmToken)) {
                                EuiccLog.get()
                                        .w("FCM token not available yet, will retry later. Transient failure.");
                                needReschedule = true;
                            } else {
                                // Check if token is changed since last successful registration
                                String lastRegisteredKey =
                                        "last_registered_fcm_to_ecs_token_" + subId;
                                // The per-subscription key holds the token last accepted for that
                                // subscription. It is written only after a successful request, so
                                // a failed attempt does not block a later one with the same token.
                                String lastRegisteredToken =
                                        EuiccPrefs.open()
                                                .getString(lastRegisteredKey, null);

                                // If the token matches the last successful one, the server already
                                // has it, so the job finishes as a success without any network
                                // traffic.
                                if (fcmToken.equals(lastRegisteredToken)) {
                                    EuiccLog.get()
                                            .i(
                                                    "FCM token has not changed since last successful"
                                                        + " registration for subId: "
                                                        + subId
                                                        + ". Skipping redundant network"
                                                        + " registration.");
                                    EuiccPrefs.resetFcmToEcsRetryCount(subId);
                                    jobFinished(params, needReschedule);
                                    return null;
                                }

                                EuiccLog.get()
                                        .i(
                                                "Registering FCM token for subId: "
                                                        + subId
                                                        + " with server: "
                                                        + serverUrl);
                                // The request carries the token and the notification action. It is
                                // built once and sent for all configured app ids together.
                                ServiceEntitlementRequest$Builder requestBuilder =
                                        ServiceEntitlementRequest.builder();
                                requestBuilder.setNotificationToken(fcmToken);
                                requestBuilder.setNotificationAction$ar$ds();
                                ServiceEntitlementRequest request = requestBuilder.build();
                                try {
                                    CarrierConfig$Builder carrierConfigBuilder =
                                            CarrierConfig.builder();
                                    // The client identifier is fixed, while the server URL comes
                                    // from the carrier's CarrierInfo.
                                    carrierConfigBuilder.clientTs43 = "client-IMS-Entitlement";
                                    carrierConfigBuilder.setServerUrl(serverUrl);
                                    CarrierConfig carrierConfig = carrierConfigBuilder.build();

                                    TopicsStore topicsStore =
                                            new TopicsStore(context, carrierConfig, subId);

                                    // The call returning without an exception is taken as a
                                    // successful registration.
                                    topicsStore.getEntitlementStatusResponse(
                                            appIds, request, Collections.emptyMap());
                                    EuiccLog.get()
                                            .i(
                                                    "FCM token registered successfully with ECS for appIds: "
                                                            + appIds.toString());
                                    // apply() writes asynchronously. The stored token is what lets
                                    // the check above skip a repeated registration.
                                    EuiccPrefs.open()
                                            .edit()
                                            .putString(lastRegisteredKey, fcmToken)
                                            .apply();
                                } catch (ServiceEntitlementException e) {
                                    // A status of zero or below is treated as having no HTTP
                                    // answer at all, which is counted as a transient failure.
                                    int errorCode = e.mError;
                                    int httpStatusCode = e.mHttpStatus;
                                    EuiccLog.get()
                                            .e(e, "Failed to register FCM token with ECS. Error code: " + errorCode + ", HTTP status: " + httpStatusCode);

                                    // If server returns a specific, legitimate failure response,
                                    // finish with no reschedule.
                                    // Otherwise, default to needReschedule = true.
                                    if (httpStatusCode > 0) {
                                        // Only these statuses lead to a retry. For example, 503 or
                                        // 429 reschedules the job, while 404 or 401 is taken as
                                        // the server's final answer and ends it without retry.
                                        if (httpStatusCode == 408 // Request Timeout
                                                || httpStatusCode == 429 // Too Many Requests
                                                || (httpStatusCode >= 500 // Server Errors
                                                        && httpStatusCode < 600)) {
                                            needReschedule = true;
                                        }
                                    } else {
                                        needReschedule = true;
                                    }
                                } catch (RuntimeException e) {
                                    // Any other runtime error is treated as permanent.
                                    // needReschedule stays false, so the retry count is cleared
                                    // and the job ends.
                                    EuiccLog.get()
                                            .e(
                                                    e,
                                                    "Runtime error during ServiceEntitlement"
                                                            + " initialization or query. Permanent"
                                                            + " failure.");
                                }
                            }

                            // Trace of the cap: the first failure moves the count from 0 to 1 and
                            // reschedules, and the next two failures move it to 2 and then 3. The
                            // failure that finds 3 resets the count and stops, so there are at
                            // most four attempts in all.
                            if (needReschedule) {
                                int currentRetry =
                                        EuiccPrefs.open()
                                                .getInt(
                                                        "fcm_to_ecs_retry_count_"
                                                                + subId,
                                                        0);
                                if (currentRetry >= 3) {
                                    EuiccLog.get()
                                            .w("Maximum retry count (3) reached for subId: " + subId + ". Stopping.");
                                    EuiccPrefs.resetFcmToEcsRetryCount(subId);
                                    needReschedule = false;
                                } else {
                                    EuiccPrefs.open()
                                                    .edit()
                                                    .putInt(
                                                            "fcm_to_ecs_retry_count_"
                                                                    + subId,
                                                            currentRetry + 1)
                                                    .apply();
                                }
                            } else {
                                // Success and permanent failures both clear the counter, so the
                                // next scheduled job starts from zero.
                                EuiccPrefs.resetFcmToEcsRetryCount(subId);
                            }

                            // Passing true hands the retry over to the JobScheduler backoff
                            // configured in scheduleJob.
                            jobFinished(params, needReschedule);
                            return null;
                        });
        // activeTask tracks only the newest task, while activeTasks maps each job id to its task
        // for onStopJob.
        activeTask = task;
        activeTasks.put(params.getJobId(), task);
        // The task runs later on the shared thread, after any work already queued, so onStartJob
        // returns at once.
        defaultExecutor.execute(task);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // cancel(false) does not interrupt: a task that is already running finishes its work, and
        // only a task still waiting in the queue is prevented from running. Returning true asks
        // JobScheduler to reschedule the stopped job.
        Future stoppedTask = activeTasks.remove(jobParameters.getJobId());
        if (stoppedTask != null) {
            EuiccLog.get().i("onStopJob called, cancelling active token registration task");
            stoppedTask.cancel(false);
        }
        // Since jobFinished is called in the task completion, return true to reschedule timeout
        // jobs.
        return true;
    }
}

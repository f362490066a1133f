/*
 * Schedules and runs a job that switches the active provisioning profile off, then records a
 * bootstrap usage event. disableProvProfile schedules one of two jobs: an expedited one (ID 10,
 * command 1) when no latency is given, or a delayed one (ID 11, command 2) that runs after the
 * given latency. onStartJob works on an AsyncTask. With no active provisioning profile it finishes
 * at once; otherwise it registers mBroadcastReceiver and asks EuiccManager to switch that
 * profile's port to no subscription, carrying the job parameters in the result PendingIntent. The
 * receiver ends the job from that result, and finishAllJobs cancels a pending delayed job and logs
 * session duration and mobile data bytes.
 */
package com.android.euicc.service;

import _COROUTINE._BOUNDARY;

import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.PersistableBundle;
import android.os.RemoteException;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccManager;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.BootstrapLog;
import com.android.euicc.logging.BootstrapLog$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.LoggingEvent$Builder;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.storage.EuiccPrefs;

import j$.util.Optional;

/**
 * This is used to make disable Prov Profile.
 */
public class DisableProvProfileService extends JobService {

    /**
     * Kept so onStopJob can cancel the background work; it is set each time a job starts with
     * command 1 or 2.
     */
    private AsyncTask mAsyncTask;

    /**
     * Same as passing latency 0, which selects the expedited job with ID 10.
     */
    public static void disableProvProfile(Context context) {
        disableProvProfile(context, 0);
    }

    public static void disableProvProfile(Context context, long minimumLatency) {
        PersistableBundle extras = new PersistableBundle();
        // Command 1 means immediate and 2 means delayed. onStartJob accepts only these two values
        // and returns false for any other.
        extras.putInt("command", minimumLatency == 0 ? 1 : 2);
        EuiccLog.get()
                .i(
                        "esim_bootstrap: disableProvProfile with latency %d"
                                + " called from %s",
                        minimumLatency, context.getClass().getSimpleName());

        final JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
        EuiccLog.get().i("esim_bootstrap: createJob");
        // Separate IDs let an immediate request and a delayed request be pending at the same time.
        // For example, latency 0 gives ID 10, expedited; latency 60000 gives ID 11, which runs no
        // sooner than 60 s later.
        final int jobId = minimumLatency > 0 ? 11 : 10;
        JobInfo.Builder builder = new JobInfo.Builder(jobId,
                new ComponentName(context, DisableProvProfileService.class))
                .setExtras(extras);
        // An expedited job cannot also carry a minimum latency, so only one of the two settings is
        // applied.
        if (jobId == 10) {
            builder.setExpedited(true);
        } else {
            builder.setMinimumLatency(minimumLatency);
        }
        JobInfo job = builder.build();
        // Scheduling under an existing ID replaces that pending job, so repeated calls keep at
        // most one job per ID.
        jobScheduler.schedule(job);
    }

    /**
     * Finishes the job without reschedule, then logs a bootstrap event if a session start time is
     * recorded. After logging, it clears the start time and, when the total could be read, stores
     * it as the new data baseline.
     */
    public final void finishAllJobs(final JobParameters jobParameters, Context context) {
        jobFinished(jobParameters, false);

        // When the immediate job (ID 10) ends, a still-pending delayed job (ID 11) would start the
        // same work again, so that job is cancelled. The loop stops at the first match because job
        // IDs are unique within the app.
        if (jobParameters.getJobId() == 10) {
            JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);

            for (JobInfo j : jobScheduler.getAllPendingJobs()) {
                if (j.getId() == 11) {
                    jobScheduler.cancel(j.getId());
                    break;
                }
            }
        }

        // -1 is the value meaning no session start time is stored; in that case nothing is logged
        // and the baseline stays unchanged.
        if (EuiccPrefs.getBootstrapSessionStartTime() == -1) {
            return;
        }
        // If the stats cannot be read, the total stays 0 and usageQueried stays false; the delta
        // below then comes out as minus the stored baseline.
        long totalDataUsage = 0;
        boolean usageQueried = false;

        NetworkStatsManager networkStatsManager =
                context.getSystemService(NetworkStatsManager.class);


        if (networkStatsManager != null) {
            SubscriptionInfo subscription = GenericDocumentToPlatformConverter$ApiHelperForB
                    .getProvisioningProfile(context);
            if (subscription != null) {
                int provisionSubscriptionId = subscription.getSubscriptionId();
                TelephonyManager tm = context
                        .getSystemService(TelephonyManager.class)
                        .createForSubscriptionId(provisionSubscriptionId);
                try {
                    // Sums received and sent mobile bytes for the provisioning profile's
                    // subscriber ID over the window from time 0 to now, so the figure is
                    // cumulative rather than per session.
                    NetworkStats.Bucket bucket = networkStatsManager.querySummaryForDevice(
                            ConnectivityManager.TYPE_MOBILE, tm.getSubscriberId(), 0,
                            System.currentTimeMillis());
                    totalDataUsage = bucket.getRxBytes() + bucket.getTxBytes();
                    usageQueried = true;
                } catch (RemoteException e) {
                    EuiccLog.get().e("esim_bootstrap: querySummaryForDevice ", e);
                } catch (SecurityException e) {
                    EuiccLog.get().e("esim_bootstrap: querySummaryForDevice ", e);
                }
            }
        }
        // Per-session usage is the cumulative total minus the baseline stored after the previous
        // logged session. For example, a total of 5,000,000 bytes with a stored 3,000,000 gives
        // 2,000,000.
        long dataUsage = totalDataUsage - EuiccPrefs.open()
                .getLong("bootstrap_data_usage", 0);

        long sessionDuration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(EuiccPrefs
                .getBootstrapSessionStartTime());
        Optional<SubscriptionInfo> provisioningProfile = GenericDocumentToPlatformConverter$ApiHelperForB.getActiveProvisioningProfile();
        BootstrapLog$Builder bootstrapLogBuilder = new BootstrapLog$Builder();
        // Checked again at finish time, so the event records whether a provisioning profile is
        // still active after the switch, or after the no-profile path.
        bootstrapLogBuilder.isProvProfileActive = provisioningProfile.isPresent();
        bootstrapLogBuilder.eventDurationInMillis = sessionDuration;
        bootstrapLogBuilder.bytesUsed = dataUsage;
        bootstrapLogBuilder.totalBytesUsed = totalDataUsage;
        BootstrapLog bootstrapLog = new BootstrapLog(bootstrapLogBuilder);
        ServerLog serverLog = ServerLog.get();
        LoggingEvent$Builder eventBuilder = new LoggingEvent$Builder();
        eventBuilder.bootstrapLog = bootstrapLog;
        serverLog.logEuiccEvent(eventBuilder.build$ar$edu(11));
        // The start time is removed whether or not usage could be read.
        EuiccPrefs.open().edit().remove("bootstrap_session_start_time").apply();
        // The baseline moves only when a real total was read, so a failed query does not reset it
        // to 0.
        if (usageQueried) {
            EuiccPrefs.open().edit().putLong("bootstrap_data_usage",
                    totalDataUsage).apply();
        }
    }

    /**
     * Registered while a switch result is pending. It matches the result by action, restores the
     * job parameters from the intent and unregisters itself after handling the result.
     */
    public final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_SWITCH_PROFILE_RESULT")) {
                JobParameters params = (JobParameters) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase
                        .getParcelableExtra(intent, "service_job_params",
                                JobParameters.class);
                // Returns before unregistering, so the receiver stays registered when the
                // parameters are missing.
                if (params == null) {
                    EuiccLog.get().e("esim_bootstrap: JobParameters is NULL");
                    return;
                }
                EuiccLog.get().i(
                        "esim_bootstrap: disable ProvProfile result: %s; Result Code: %d;"
                                + " detailed code: %d",
                        intent.getAction(), getResultCode(), intent.getIntExtra(
                                EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, 0));
                // Only EMBEDDED_SUBSCRIPTION_RESULT_OK leads to finishAllJobs and its event
                // logging. Any other code ends the job, with the reschedule flag computed from the
                // job ID.
                if (getResultCode() == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
                    finishAllJobs(params, context);
                } else {
                    jobFinished(params, params.getJobId() != 1 ? true : false);
                }
                unRegisterBroadcastReceiver(context);
            }
        }
    };

    @Override
    public final boolean onStartJob(final JobParameters parameters) {
        PersistableBundle data = parameters.getExtras();
        int key = data.getInt("command");
        EuiccLog.get().i(
                _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(key,
                        "esim_bootstrap: onStartJob key = "));
        // Only commands 1 and 2 start work. Any other value returns false, so the scheduler treats
        // the job as already done.
        if (key == 1 || key == 2) {
            mAsyncTask =
                    new AsyncTask() {
                        @Override
                        protected final Object doInBackground(Object[] objs) {
                            // Uses the application context, the same one
                            // unRegisterBroadcastReceiver uses, so registering and unregistering
                            // act on one context.
                            Context context =
                                    EuiccApplication.sInstance.getApplicationContext();
                            Optional<SubscriptionInfo> internalId =
                                    GenericDocumentToPlatformConverter$ApiHelperForB.getActiveProvisioningProfile();

                            // With nothing to disable, the job finishes without a switch. The
                            // unregister call here may target a receiver that was never
                            // registered; unRegisterBroadcastReceiver catches and logs the
                            // resulting IllegalArgumentException.
                            if (internalId.isEmpty()) {
                                EuiccLog.get().i("esim_bootstrap: no active provisioning profile found");
                                finishAllJobs(parameters, context);
                                unRegisterBroadcastReceiver(context);
                            } else {
                                // The receiver is registered before the switch is requested, so a
                                // quick result broadcast is not missed. RECEIVER_NOT_EXPORTED
                                // limits it to broadcasts from within this app, which matches the
                                // package-bound intent below.
                                IntentFilter intentFilter = new IntentFilter(
                                        "ACTION_SWITCH_PROFILE_RESULT");
                                context.registerReceiver(mBroadcastReceiver, intentFilter,
                                        Context.RECEIVER_NOT_EXPORTED);
                                EuiccManager euiccManager =
                                        context.getSystemService(EuiccManager.class);
                                EuiccLog.get().i("esim_bootstrap: doInBackground switch");
                                // Passing INVALID_SUBSCRIPTION_ID with the profile's port index
                                // asks EuiccManager to leave no subscription active on that port.
                                // The job parameters travel in the PendingIntent so the receiver
                                // can end the right job. FLAG_UPDATE_CURRENT replaces the extras
                                // of an existing matching PendingIntent.
                                euiccManager.switchToSubscription(
                                        SubscriptionManager.INVALID_SUBSCRIPTION_ID,
                                        internalId.get().getPortIndex(),
                                        PendingIntent.getBroadcast(
                                                context,
                                                0,
                                                new Intent("ACTION_SWITCH_PROFILE_RESULT")
                                                    .setPackage(context.getPackageName())
                                                    .putExtra("service_job_params", parameters),
                                                PendingIntent.FLAG_UPDATE_CURRENT
                                                        | PendingIntent.FLAG_IMMUTABLE));
                            }
                            return null;
                        }
                    }
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            return false;
        }
        // Returning true keeps the job running until jobFinished is called, either from the
        // background task or from the receiver.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        EuiccLog.get().i("esim_bootstrap: onStopJob");
        // cancel(true) interrupts doInBackground. It does not withdraw a switch that has already
        // been requested, and it does not unregister the receiver. Returning false asks for no
        // reschedule.
        if (mAsyncTask != null) {
            mAsyncTask.cancel(true);
        }
        return false;
    }

    /**
     * Tolerates a receiver that is not registered: the IllegalArgumentException thrown by the
     * platform is only logged.
     */
    public final void unRegisterBroadcastReceiver(Context context) {
        try {
            context.getApplicationContext()
                    .unregisterReceiver(mBroadcastReceiver);
        } catch (IllegalArgumentException e) {
            EuiccLog.get().i("esim_bootstrap: unregisterException = "
                    .concat(String.valueOf(e.getMessage())));
        }
    }
}

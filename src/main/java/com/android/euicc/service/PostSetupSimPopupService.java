/*
 * Shows a post-setup SIM popup once the home screen is in front, polling through JobScheduler
 * until it is. showPostSetupSimPopup picks a delay and calls createAndScheduleJob, which schedules
 * this JobService under a fixed job ID. onStartJob runs a background task that resolves the
 * default home activity, compares it with the top running task, and either launches
 * AlertDialogActivity through a PendingIntent or schedules a fresh job after the polling interval.
 * The asyncTask field is shared between onStartJob and onStopJob so a stopped job can cancel its
 * work.
 */
package com.android.euicc.service;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.dialog.AlertDialogActivity;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.List;

public class PostSetupSimPopupService  extends JobService {

    /**
     * Holds the task started by the latest onStartJob so onStopJob can cancel it; each start
     * replaces it.
     */
    private AsyncTask asyncTask;
    /**
     * Every schedule call uses this ID, so scheduling again replaces any pending job of this
     * service rather than queuing a second one.
     */
    private static final int JOB_ID = 15;

    /**
     * testOnly uses a zero delay so the job is eligible to run at once; otherwise the delay comes
     * from the EsimActivation flag.
     */
    public static void showPostSetupSimPopup(Context context, boolean testOnly) {
        EuiccLog.get().i("showPostSetupSimPopup");
        long latencyMillis = 0L;
        if (testOnly) {
            createAndScheduleJob(context, latencyMillis);
        } else {
            createAndScheduleJob(context, EsimActivation.INSTANCE.get().postSetupSimPopupLatencyMillis());
        }
    }

    /**
     * Minimum latency only sets the earliest run time; the system may run the job later.
     */
    public static void createAndScheduleJob(Context context, long latencyMillis) {
        EuiccLog.get().i(
                "showPostSetupSimPopup: createAndScheduleJob with latency: %d", latencyMillis);
        final JobInfo job = new JobInfo.Builder(JOB_ID,
                new ComponentName(context, PostSetupSimPopupService.class))
                .setMinimumLatency(latencyMillis).build();

        final JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        scheduler.schedule(job);
    }

    @Override
    public final boolean onStartJob(final JobParameters params) {
        EuiccLog.get().i("showPostSetupSimPopup: onStartJob");
        // The check runs off the main thread, where onStartJob is called; returning true below
        // tells the scheduler the work continues until jobFinished.
        asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... args) {
                EuiccLog.get().i(
                        "Check if home screen is showing to display post-SUW SIM popup.");
                final Context context = getApplicationContext();
                final Intent mainIntent = new Intent(Intent.ACTION_MAIN);
                mainIntent.addCategory(Intent.CATEGORY_HOME);

                final ResolveInfo homeLauncher =
                        context.getPackageManager().resolveActivity(
                                mainIntent, PackageManager.MATCH_DEFAULT_ONLY);
                if (homeLauncher == null) {
                    EuiccLog.get().i("Home launcher not found.");
                } else {
                    // The home check below needs both package and class of the top activity to
                    // match this resolved component.
                    final ComponentName home = new ComponentName(
                            homeLauncher.activityInfo.packageName,
                            homeLauncher.activityInfo.name);

                    EuiccLog.get().i(
                            "Home launcher package: %s, activity: %s",
                            home.getPackageName(), home.getClassName());

                    final ActivityManager activityManager =
                            (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    // Only the single top task is requested, since only the front activity decides
                    // whether home is showing.
                    final List<ActivityManager.RunningTaskInfo> runningTasks =
                            activityManager.getRunningTasks(1);
                    if (runningTasks == null || runningTasks.isEmpty()) {
                        EuiccLog.get().i("No running tasks found.");
                    } else {
                        final ComponentName topActivity = runningTasks.get(0).topActivity;
                        // A top activity in the launcher package but with a different class skips
                        // both branches and falls through to the reschedule below without the "not
                        // in foreground" log.
                        if (topActivity != null
                                && topActivity.getPackageName().equals(home.getPackageName())) {
                            EuiccLog.get().i("Top activity: %s", topActivity.getClassName());
                            if (topActivity.getClassName().equals(home.getClassName())) {
                                // When preconditions fail the method returns without scheduling a
                                // new job, so polling ends there.
                                if (!GenericDocumentToPlatformConverter$ApiHelperForB
                                        .showPopupIfPreconditionsMet(context)) {
                                    EuiccLog.get().i(
                                            "Preconditions not met. Do not show popup.");
                                    return null;
                                } else {
                                    EuiccLog.get().i(
                                            "Home screen is showing. Show popup.");
                                    final Intent popupIntent =
                                            new Intent(context, AlertDialogActivity.class);
                                    popupIntent.putExtra(
                                            "extra_show_post_setup_sim_popup",
                                            true);
                                    // SINGLE_TOP with CLEAR_TOP reuses an existing
                                    // AlertDialogActivity at the top of its task instead of
                                    // stacking another copy.
                                    popupIntent.setFlags(
                                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    // FLAG_CANCEL_CURRENT discards any earlier matching
                                    // PendingIntent with request code 0, so the one sent carries
                                    // the new extra.
                                    final PendingIntent pendingIntent =
                                            PendingIntent.getActivity(context,
                                                    0, popupIntent,
                                                    PendingIntent.FLAG_CANCEL_CURRENT
                                                            | PendingIntent.FLAG_IMMUTABLE);
                                    // A failed send is only logged; the method still returns
                                    // without scheduling a new job, so no retry follows.
                                    try {
                                        pendingIntent.send();
                                    } catch (PendingIntent.CanceledException e) {
                                        EuiccLog.get().e("PendingIntent canceled", e);
                                    }
                                    return null;
                                }
                            }
                        } else {
                            EuiccLog.get().i("Home launcher not in foreground.");
                        }
                    }
                }
                // Home screen not in front: poll again later.
                EuiccLog.get().i(
                        "Home screen is not showing. Rescheduling in %d seconds.",
                        EsimActivation.postSetupSimPopupPollingIntervalMillis() / 1000);
                // Polling schedules a new job instead of asking the scheduler to reschedule; the
                // log above divides by 1000 with integer math, so 90000 ms shows as 90 seconds and
                // 1500 ms as 1.
                createAndScheduleJob(
                        context, EsimActivation.postSetupSimPopupPollingIntervalMillis());
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                // false because any retry was already scheduled as a new job in doInBackground;
                // onPostExecute does not run if the task was cancelled.
                jobFinished(params, false /* wantsReschedule */);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return true;
    }

    @Override
    public final boolean onStopJob(final JobParameters params) {
        EuiccLog.get().i("showPostSetupSimPopup: onStopJob");
        // asyncTask is null only if no job has started in this service instance.
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        // Returning false tells the scheduler not to retry the stopped job, so a stop ends polling
        // unless a new job was already scheduled.
        return false;
    }
}

/*
 * Runs as a background task for a scheduled job, checking whether the default home launcher's own
 * activity is on top of the most recent task. If it is and the preconditions pass, it opens
 * AlertDialogActivity with the post-setup SIM popup extra through an immutable PendingIntent. If
 * no launcher resolves, no task is found, or something else is on top, it logs and schedules
 * another job after the configured polling interval. Once the background work returns, the job is
 * reported finished without a retry request.
 */
package com.android.euicc.service;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;

import androidx.core.view.WindowInsetsCompat$TypeImpl30;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.dialog.AlertDialogActivity;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.List;

final class PostSetupSimPopupService$1 extends AsyncTask<Void, Void, Void> {
    final PostSetupSimPopupService mService;
    /**
     * Kept so onPostExecute can report completion of this same job.
     */
    final JobParameters mParams;

    public PostSetupSimPopupService$1(final PostSetupSimPopupService service, final JobParameters params) {

        this.mService = service;
        this.mParams = params;
    }

    @Override
    protected final Void doInBackground(final Void[] array) {
        EuiccLog.get().i("Check if home screen is showing to display post-SUW SIM popup.");
        final Context applicationContext = this.mService.getApplicationContext();
        final Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY, which limits the match to activities that
        // accept the default category.
        final ResolveInfo resolveActivity =
                applicationContext.getPackageManager().resolveActivity(intent, 65536);
        if (resolveActivity == null) {
            EuiccLog.get().i("Home launcher not found.");
        } else {
            final ComponentName componentName = new ComponentName(
                    resolveActivity.activityInfo.packageName, resolveActivity.activityInfo.name);
            EuiccLog.get().i("Home launcher package: %s, activity: %s",
                    componentName.getPackageName(), componentName.getClassName());
            final ActivityManager activityManager =
                    (ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
            final List<ActivityManager.RunningTaskInfo> runningTasks =
                    activityManager.getRunningTasks(1);
            if (runningTasks == null || runningTasks.isEmpty()) {
                EuiccLog.get().i("No running tasks found.");
            } else {
                ComponentName componentName2 = (runningTasks.get(0)).topActivity;
                if (componentName2 == null ||
                        !componentName2.getPackageName().equals(componentName.getPackageName())) {
                    EuiccLog.get().i("Home launcher not in foreground.");
                } else {
                    EuiccLog.get().i("Top activity: %s",
                            componentName2.getClassName());
                    // The launcher package is on top but a different one of its activities is
                    // showing, so control falls through to rescheduling.
                    if (!componentName2.getClassName().equals(componentName.getClassName())) {
                        // no-op
                    } else {
                        // Returning here skips the rescheduling at the end, so polling stops once
                        // the preconditions fail.
                        if (!WindowInsetsCompat$TypeImpl30.showPopupIfPreconditionsMet(applicationContext)) {
                            EuiccLog.get().i(
                                    "Preconditions not met. Do not show popup.");
                            return null;
                        }
                        EuiccLog.get().i(
                                "Home screen is showing. Show popup.");
                        final Intent intent2 =
                                new Intent(applicationContext, AlertDialogActivity.class);
                        intent2.putExtra("extra_show_post_setup_sim_popup", true);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // FLAG_CANCEL_CURRENT cancels any existing PendingIntent for an equal
                        // intent with request code 0 before this one is created.
                        final PendingIntent activity =
                                PendingIntent.getActivity(applicationContext, 0, intent2,
                                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
                        try {
                            activity.send();
                        } catch (PendingIntent.CanceledException ex) {
                            EuiccLog.get().e("PendingIntent canceled", ex);
                        }
                        return null;
                    }
                }
            }
        }
        // Reached from every branch that did not return early. The division by 1000 only affects
        // the log, so 30000 ms logs as 30.
        EuiccLog.get()
                .i(
                        "Home screen is not showing. Rescheduling in %d seconds.",
                        EsimActivation.postSetupSimPopupPollingIntervalMillis() / 1000L);
        // A fresh job is scheduled rather than asking the current job to retry.
        PostSetupSimPopupService.createAndScheduleJob(applicationContext,
                EsimActivation.postSetupSimPopupPollingIntervalMillis());
        return null;
    }

    @Override
    protected final void onPostExecute(final Void unused) {
        // Passing false asks the scheduler not to retry this job, so any further check relies on a
        // job scheduled in doInBackground.
        this.mService.jobFinished(this.mParams, false);
    }
}

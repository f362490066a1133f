/*
 * Schedules and runs a one-off background job that asks the internal eUICC service to delete test
 * profiles from the first active eUICC slot. createAndScheduleJob builds the job under a fixed ID,
 * optionally held until the device is idle, and hands it to JobScheduler. The system then calls
 * onStartJob, which moves the work to a single-thread executor, binds the internal service and
 * passes it the slot ID and the ICCID list from the profile flags. A zero result clears the stored
 * delete-test-profile preference, and each branch shown ends by calling jobFinished.
 */
package com.android.euicc.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;

import j$.time.Duration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * This is used to make an IPC call to delete test profiles.
 */
public class DeleteTestProfileService extends JobService {

    // The wait time for a Phenotype sync.
    public static final Duration PHENOTYPE_WAIT_TIME_FOR_SYNC = Duration.ofSeconds(60);

    /**
     * Fixed job ID: scheduling again under the same ID replaces a pending job with this ID rather
     * than adding a second one.
     */
    private static final int DELETE_TEST_PROFILES_JOB_ID = 16;

    /**
     * With requiresDeviceIdle true the system holds the job until the device is idle; otherwise it
     * may run as soon as it is scheduled. When no JobScheduler is available, the method returns
     * without scheduling.
     */
    public static void createAndScheduleJob(Context context, boolean requiresDeviceIdle) {
        JobInfo job =
                new JobInfo.Builder(
                                DELETE_TEST_PROFILES_JOB_ID,
                                new ComponentName(context, DeleteTestProfileService.class))
                        .setRequiresDeviceIdle(requiresDeviceIdle)
                        .build();
        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
        if (jobScheduler == null) {
            EuiccLog.get().e("delete_test_profiles: No JobScheduler service found.");
            return;
        }
        // The scheduler's result code is logged together with the job's ID and its idle
        // requirement, for tracing.
        int result = jobScheduler.schedule(job);
        EuiccLog.get()
                .i(
                        "delete_test_profiles: Scheduling job with jobId= %d, requiresDeviceIdle= %b,"
                                + " result= %d.",
                        job.getId(),
                        job.isRequireDeviceIdle(),
                        result);
    }

    @Override
    public final boolean onStartJob(JobParameters params) {
        EuiccLog.get().i("delete_test_profiles: jobId %d is started", params.getJobId());
        // onStartJob is called on the main thread, so the IPC runs on its own thread. The executor
        // is shut down right after the task is submitted, so its thread exits once that single
        // task completes.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor
                .execute(
                        () -> {
                            // The ICCID list of test profiles passed to deleteTestProfiles below
                            // comes from these profile flags.
                            EuiccNtnProfileClassOverrideMapping profileFlags =
                                    EuiccApplication.sInstance.getProfileFlags();
                            InternalServiceUtil.runWithInternalService(DeleteTestProfileService.this, new InternalServiceUtil$InternalServiceRunnable() {
                                @Override
                                public final Object run(IInternalEuiccService$Stub service) {
                                    // A null service means binding failed. Passing true to
                                    // jobFinished asks the scheduler to retry the job later.
                                    if (service == null) {
                                        EuiccLog.get()
                                                .e(
                                                        "delete_test_profiles: Cannot bind"
                                                                + " IInternalEuiccService.");
                                        jobFinished(params, true);
                                        return null;
                                    }

                                    // Only the first active eUICC slot is targeted; other slots
                                    // are not touched by this job.
                                    int slotId =
                                            EuiccApplication.sInstance
                                                    .getUiccSlotsManager()
                                                    .getFirstActiveEuiccSlotId();
                                    int result;
                                    try {
                                        result =
                                                service.deleteTestProfiles(
                                                        slotId,
                                                        profileFlags.getTs48TestProfileIccidList());
                                        EuiccLog.get()
                                                .i(
                                                        "delete_test_profiles: deleteTestProfiles"
                                                                + " result = %d.",
                                                        result);

                                        // Only result 0 counts as success. Any other value leaves
                                        // the delete-test-profile preference set.
                                        if (result == 0) {
                                            // Job is successfully finished. Reset the sharedPref.
                                            EuiccPrefs.setDeleteTestProfile(false);
                                        }
                                    } catch (RemoteException e) {
                                        EuiccLog.get()
                                                .e(
                                                        e,
                                                        "delete_test_profiles: Exception while"
                                                                + " deleting test profiles");
                                    }
                                    // Reached after success, after a non-zero result, or after a
                                    // RemoteException. Passing false means the scheduler does not
                                    // reschedule, so a failed delete is not retried by this job.
                                    jobFinished(params, false);
                                    return null;
                                }
                            });
                        });
        executor.shutdown();
        // Returning true tells the scheduler the work continues asynchronously. The job stays
        // active until jobFinished is called from the executor thread.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        // The stop reason is only logged; the executor task is not cancelled here.
        int stopReason = jobParameters.getStopReason();
        EuiccLog.get()
                .i(
                        "delete_test_profiles: Job with %d is stopped, reason: %d",
                        jobParameters.getJobId(), stopReason);
        // Returning false tells the scheduler not to reschedule the stopped job.
        return false;
    }
}

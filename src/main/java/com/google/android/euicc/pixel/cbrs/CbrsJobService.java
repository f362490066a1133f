/*
 * Maps each scheduled job id to a Job: 12 for carrier config changes, 13 for maintenance and 14
 * for TS.43. Each job gets the params, the service, the subscription and eUICC managers and a
 * portal helper, and maintenance and TS.43 jobs also get a system clock. A started job is recorded
 * in runningJobs and run on one static single-thread executor, so jobs run one after another
 * across service instances. onStopJob drops the job from the map and sets its isStopped flag; it
 * does not interrupt the executor thread.
 */
package com.google.android.euicc.pixel.cbrs;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.telephony.SubscriptionManager;
import android.telephony.euicc.EuiccManager;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.util.DeviceInfo;

import j$.time.Clock;
import j$.time.InstantSource;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CbrsJobService extends JobService {
    /**
     * Keyed by job id so onStopJob can find the job; starting the same id again replaces the
     * entry.
     */
    public final ConcurrentHashMap<Integer, Job> runningJobs = new ConcurrentHashMap<>();

    /**
     * Static and single-threaded, so a job queued while another runs waits for it to finish.
     */
    static final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public boolean onStartJob(JobParameters params) {
        // Returning false tells JobScheduler no work is still running for this job.
        if (!DeviceInfo.isSystemUser(this)) {
            EuiccLog.get().i("Not a system user, ending the job");
            return false;
        }

        Job job;
        int jobId = params.getJobId();
        switch (jobId) {
            case 13:
                // Gets Clock.systemUTC, while the TS.43 job below gets InstantSource.system; both
                // read real wall-clock time.
                job =
                        new MaintenanceJob(
                                params,
                                this,
                                this.getSystemService(SubscriptionManager.class),
                                this.getSystemService(EuiccManager.class),
                                Clock.systemUTC(),
                                new TS43CarrierWebPortalActivity$EuiccPortal(this, null));
                break;
            case 14:
                job =
                        new Ts43Job(
                                params,
                                this,
                                this.getSystemService(SubscriptionManager.class),
                                this.getSystemService(EuiccManager.class),
                                InstantSource.system(),
                                new TS43CarrierWebPortalActivity$EuiccPortal(this, null));
                break;
            case 12:
                job =
                        new HandleCarrierConfigChangeJob(
                                params,
                                this,
                                this.getSystemService(SubscriptionManager.class),
                                this.getSystemService(EuiccManager.class),
                                new TS43CarrierWebPortalActivity$EuiccPortal(this, null));
                break;
            // Unknown ids are logged and ended at once without being stored or run.
            default:
                EuiccLog.get().w("Unknown job ID: %d", jobId);
                return false;
        }

        EuiccLog.get().i("Starting job: %d", jobId);
        runningJobs.put(jobId, job);
        executor.execute(job);
        // True tells JobScheduler the work goes on after this method returns.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Integer jobId = params.getJobId();
        // Removing the entry means a second stop for the same id finds nothing and does nothing.
        Job job = runningJobs.remove(jobId);
        if (job != null) {
            EuiccLog.get().i("Stopping job: %d", jobId);
            job.isStopped.set(true);
        }
        // Under the JobService contract, true asks the scheduler to reschedule the stopped job.
        return true;
    }
}

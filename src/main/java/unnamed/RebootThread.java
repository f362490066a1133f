/*
 * Reboots the device with the given reason on its own thread, then reports the RebootService job
 * finished without asking for a reschedule.
 */
package unnamed;

import android.app.job.JobParameters;
import android.os.PowerManager;

import com.android.euicc.service.RebootService;

public final class RebootThread extends Thread {
    final RebootService service;
    final String reason;
    final JobParameters params;

    public RebootThread(
            RebootService rebootService, String reason, JobParameters jobParameters) {
        this.service = rebootService;
        this.reason = reason;
        this.params = jobParameters;
    }

    @Override
    public final void run() {
        service.getSystemService(PowerManager.class)
                .reboot(reason);
        // Reached only if the reboot call returns; false tells the scheduler not to run the job
        // again.
        service.jobFinished(params, false);
    }
}

/*
 * Job service that rebuilds a transport context from a scheduled job's extras. It reads the
 * backend name, an optional Base64 extras string and a priority number, initializes the transport
 * runtime, puts the backend and mapped priority on a context builder, then fetches the runtime's
 * uploader.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.common.api.GoogleApi$Settings$Builder;

public class JobInfoSchedulerService extends JobService {

    @Override // android.app.job.JobService
    public final boolean onStartJob(JobParameters jobParameters) {
        String string = jobParameters.getExtras().getString("backendName");
        String string2 = jobParameters.getExtras().getString("extras");
        int i = jobParameters.getExtras().getInt("priority");
        jobParameters.getExtras().getInt("attemptNumber");
        // Runs before the getInstance call below, so the runtime that call returns is set up with
        // this service's application context.
        TransportRuntime.initialize(getApplicationContext());
        GoogleApi$Settings$Builder builder = TransportContext.builder$ar$class_merging();
        builder.setBackendName$ar$ds(string);
        // The int priority from the extras is mapped back to a priority value by PriorityMapping
        // before it is stored on the builder.
        builder.GoogleApi$Settings$Builder$ar$looper = PriorityMapping.valueOf(i);
        if (string2 != null) {
            Base64.decode(string2, 0);
        }
        TransportRuntime.getInstance().getUploader();
        builder.build$ar$ds();
        throw null;
    }

    @Override // android.app.job.JobService
    public final boolean onStopJob(JobParameters jobParameters) {
        // Returning true asks JobScheduler to reschedule the job when it is stopped early.
        return true;
    }
}

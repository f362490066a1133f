/*
 * Runs an API method that delivers its outcome through a pending result rather than a completion
 * source. Failures of either kind are turned into a failed result on that method. Any
 * IllegalStateException raised while setting that result is logged under the tag ApiCallRunner
 * instead of escaping. trackAsInProgressCall records the method in a map and attaches a status
 * listener built from the same registration.
 */
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.PendingResultUtil$2;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import java.util.Map;

public final class ApiCallRunner$PendingResultApiCallRunner extends ApiCallRunner {
    protected final BaseImplementation$ApiMethodImpl apiMethod;

    public ApiCallRunner$PendingResultApiCallRunner(BaseImplementation$ApiMethodImpl baseImplementation$ApiMethodImpl) {
        super(2);
        this.apiMethod = baseImplementation$ApiMethodImpl;
    }

    public final void reportFailure(Status status) {
        try {
            this.apiMethod.setFailedResult(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    public final void run(GoogleApiManager$ClientConnection googleApiManager$ClientConnection) throws DeadObjectException {
        try {
            // Only runtime exceptions are caught here, so anything else thrown by apiMethod.run
            // leaves this method.
            this.apiMethod.run(googleApiManager$ClientConnection.client);
        } catch (RuntimeException e) {
            reportFailure((Exception) e);
        }
    }

    public final void trackAsInProgressCall$ar$class_merging$ar$class_merging$ar$class_merging(RemoteModelManager$RemoteModelManagerRegistration remoteModelManager$RemoteModelManagerRegistration, boolean z) {
        BaseImplementation$ApiMethodImpl baseImplementation$ApiMethodImpl = this.apiMethod;
        // This registration field holds a map keyed by the method itself, with z as the value.
        Map map = (Map) remoteModelManager$RemoteModelManagerRegistration.RemoteModelManager$RemoteModelManagerRegistration$ar$modelManagerInterfaceProvider;
        Boolean valueOf = Boolean.valueOf(z);
        map.put(baseImplementation$ApiMethodImpl, valueOf);
        baseImplementation$ApiMethodImpl.addStatusListener(new PendingResultUtil$2(remoteModelManager$RemoteModelManagerRegistration, baseImplementation$ApiMethodImpl, 1));
    }

    public final void reportFailure(Exception exc) {
        // Example: an IllegalArgumentException with message "bad" yields status 10 with text
        // "IllegalArgumentException: bad"; a null message prints as "null".
        Status status = new Status(10, String.format("%s: %s", new Object[]{exc.getClass().getSimpleName(), exc.getLocalizedMessage()}));
        try {
            this.apiMethod.setFailedResult(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }
}

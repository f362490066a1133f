/*
 * Runs a one-shot TaskApiCall against the connected client and passes it the completion source.
 * The constructor rejects type 2 when the call asks to auto-resolve missing features; the required
 * features and that flag both come straight from the call. Remote and runtime failures fail the
 * completion source. A DeadObjectException is rethrown untouched and never reported here, which
 * leaves the caller to handle the lost connection. trackAsInProgressCall records the source in a
 * map and hooks a completion listener onto its task.
 */
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import java.util.Map;

public final class ApiCallRunner$TaskRunner extends ApiCallRunner$FeatureRunner {
    private final NetworkFetcher completionSource$ar$class_merging$ar$class_merging;
    private final TaskApiCall method;

    public ApiCallRunner$TaskRunner(int i, TaskApiCall taskApiCall, NetworkFetcher networkFetcher) {
        super(i);
        this.completionSource$ar$class_merging$ar$class_merging = networkFetcher;
        this.method = taskApiCall;
        // Such a runner is never built, so shouldAutoResolveMissingFeatures returns false for
        // every type-2 runner that exists; the exception message treats type 2 as a best-effort
        // write.
        if (i == 2 && taskApiCall.autoResolveMissingFeatures) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    public final Feature[] getRequiredFeatures(GoogleApiManager$ClientConnection googleApiManager$ClientConnection) {
        return this.method.features;
    }

    public final void reportFailure(Status status) {
        this.completionSource$ar$class_merging$ar$class_merging.trySetException(StrictModeUtils$VmPolicyBuilderCompatS.fromStatus(status));
    }

    public final void reportFailure(Exception exc) {
        this.completionSource$ar$class_merging$ar$class_merging.trySetException(exc);
    }

    public final void run(final GoogleApiManager$ClientConnection googleApiManager$ClientConnection) {
        try {
            try {
                // Lets the compiler accept the DeadObjectException handler below
                if (false) {
                    throw (DeadObjectException) null;
                }
                TaskApiCall taskApiCall = this.method;
                Api$Client client = googleApiManager$ClientConnection.client;
                NetworkFetcher networkFetcher = this.completionSource$ar$class_merging$ar$class_merging;
                // The call's execute consumer receives the client and the source; success is
                // signalled only through the source, not by a return value.
                taskApiCall.this$0.execute.accept(client, networkFetcher);
            } catch (DeadObjectException e) {
                // Unlike the listener runners, this runner does not fail the source before
                // rethrowing.
                throw e;
            } catch (RemoteException e) {
                reportFailure(ApiCallRunner.createFailureStatus(e));
            } catch (RuntimeException e) {
                reportFailure((Exception) e);
            }
        } catch (Throwable undeclared) {
            // The outer catch lets any throwable, including the DeadObjectException, leave
            // unchanged even though run declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    public final boolean shouldAutoResolveMissingFeatures(GoogleApiManager$ClientConnection googleApiManager$ClientConnection) {
        return this.method.autoResolveMissingFeatures;
    }

    public final void trackAsInProgressCall$ar$class_merging$ar$class_merging$ar$class_merging(RemoteModelManager$RemoteModelManagerRegistration remoteModelManager$RemoteModelManagerRegistration, boolean z) {
        Map map = (Map) remoteModelManager$RemoteModelManagerRegistration.RemoteModelManager$RemoteModelManagerRegistration$ar$remoteModelClass;
        NetworkFetcher networkFetcher = this.completionSource$ar$class_merging$ar$class_merging;
        // The map is keyed by the completion source, with z as the value; the listener is attached
        // to the task kept in the source's networkCache field.
        map.put(networkFetcher, Boolean.valueOf(z));
        ConnectionlessInProgressCalls$2 listener = new ConnectionlessInProgressCalls$2(remoteModelManager$RemoteModelManagerRegistration, networkFetcher);
        ((Task) networkFetcher.NetworkFetcher$ar$networkCache).addOnCompleteListener$ar$ds(listener);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

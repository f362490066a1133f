/*
 * Base for call runners that report to a shared completion source: subclasses supply doExecute,
 * and run wraps it so that every failure it catches reaches that source. Remote failures become a
 * status with code 19 wrapped in ApiException, and runtime exceptions pass through unchanged. A
 * DeadObjectException is both reported and rethrown.
 */
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

abstract class ApiCallRunner$ListenerApiCallRunner extends ApiCallRunner$FeatureRunner {
    /**
     * Set once in the constructor; subclasses hand it to the remote call, and both reportFailure
     * overloads fail it.
     */
    protected final NetworkFetcher completionSource$ar$class_merging$ar$class_merging;

    public ApiCallRunner$ListenerApiCallRunner(int i, NetworkFetcher networkFetcher) {
        super(i);
        this.completionSource$ar$class_merging$ar$class_merging = networkFetcher;
    }

    public final void reportFailure(Status status) {
        this.completionSource$ar$class_merging$ar$class_merging.trySetException(new ApiException(status));
    }

    public final void reportFailure(Exception exc) {
        this.completionSource$ar$class_merging$ar$class_merging.trySetException(exc);
    }

    public final void run(GoogleApiManager$ClientConnection googleApiManager$ClientConnection) throws DeadObjectException {
        try {
            // Lets the compiler accept the DeadObjectException handler below
            if (false) {
                throw (DeadObjectException) null;
            }
            doExecute(googleApiManager$ClientConnection);
        } catch (DeadObjectException e) {
            reportFailure(ApiCallRunner.createFailureStatus(e));
            // Rethrown after reporting so the caller still learns the connection died; other
            // remote failures stop here after being reported.
            throw e;
        } catch (RemoteException e) {
            reportFailure(ApiCallRunner.createFailureStatus(e));
        } catch (RuntimeException e) {
            reportFailure((Exception) e);
        }
    }

    public void trackAsInProgressCall$ar$class_merging$ar$class_merging$ar$class_merging(RemoteModelManager$RemoteModelManagerRegistration remoteModelManager$RemoteModelManagerRegistration, boolean z) {
    }

    protected abstract void doExecute(GoogleApiManager$ClientConnection googleApiManager$ClientConnection) throws RemoteException;
}

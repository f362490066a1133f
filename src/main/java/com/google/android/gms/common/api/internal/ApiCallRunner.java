/*
 * Base of every call runner. Each runner carries an integer type fixed at construction and runs
 * against a client connection. It reports failures given as a status or an exception, and it may
 * record itself as an in-progress call.
 */
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

public abstract class ApiCallRunner {
    public final int type;

    public ApiCallRunner(int type) {
        this.type = type;
    }

    public static Status createFailureStatus(RemoteException remoteException) {
        StringBuilder sb = new StringBuilder();
        sb.append(remoteException.getClass().getSimpleName());
        sb.append(": ");
        sb.append(remoteException.getLocalizedMessage());
        // Example: a RemoteException with message "gone" gives status 19 with "RemoteException:
        // gone"; a null message appends "null".
        return new Status(19, sb.toString());
    }

    public abstract void reportFailure(Status status);

    public abstract void reportFailure(Exception exc);

    public abstract void run(GoogleApiManager$ClientConnection googleApiManager$ClientConnection) throws DeadObjectException;

    public abstract void trackAsInProgressCall$ar$class_merging$ar$class_merging$ar$class_merging(RemoteModelManager$RemoteModelManagerRegistration remoteModelManager$RemoteModelManagerRegistration, boolean z);
}

/*
 * Forwards each delivered status to LogErrorOperation.complete, finishing the operation.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusOperationForwarder extends StatusCallback {
    final LogErrorOperation operation;

    public StatusOperationForwarder(LogErrorOperation result) {
        this.operation = result;
    }

    @Override
    public final void onResult(Status status) {
        operation.complete(status);
    }
}

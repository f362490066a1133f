/*
 * Passes every completion status to SetupLogger.succeed, whatever value the status holds.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackForwarder extends StatusCallback {
    final SetupLogger callback;

    public StatusCallbackForwarder(SetupLogger result) {
        this.callback = result;
    }

    @Override
    public final void onComplete(Status status) {
        callback.succeed(status);
    }
}

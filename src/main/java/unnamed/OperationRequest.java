package unnamed;

import android.os.Handler;

/**
 * Represents a common base to create a request message with callback for an operation.
 */
public class OperationRequest {
    /**
     * Receives either the result or the exception from the handler thread.
     */
    public Callback callback;
    public Handler handler;

    protected OperationRequest() {
    }
}

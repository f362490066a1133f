/*
 * Builder that creates a LogServiceClient from the context, looper, config and both connection
 * listeners; the options argument is cast to ApiOptions and not forwarded.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class LogServiceClientFactory extends ApiClientBuilder {
    public LogServiceClientFactory() {
    }

    @Override
    public final ApiClient buildClient(Context context, Looper looper, ClientConfig clientConfig, Object object,
                                       ConnectionListener connectionListener,
                                       ConnectionFailureListener failureListener) {
        // A non-ApiOptions object makes this cast throw ClassCastException.
        ApiOptions options = (ApiOptions) object;
        return new LogServiceClient(context, looper, clientConfig, connectionListener, failureListener);
    }
}

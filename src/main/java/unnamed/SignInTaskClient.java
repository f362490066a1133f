/*
 * API client whose settings use a StatusMapper; as a PendingResultFactory it wraps each pending
 * event in a LogErrorOperation, passes it to execute with code 2, and returns that operation so
 * the caller can watch it complete.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SignInTaskClient extends ApiClientBase implements PendingResultFactory {
    static {
        new AtomicBoolean(false);
    }

    public SignInTaskClient(Context context) {
        super(context, SignInApiClient.clientApi, EmptyApiOptions.instance,
                newClientOptionsBuilder().build());
    }

    private static ApiSettingsBuilder newClientOptionsBuilder() {
        // A new builder per client, so mapper settings are never shared between clients.
        ApiSettingsBuilder clientOptions = new ApiSettingsBuilder();
        clientOptions.mapper = new StatusMapper();
        return clientOptions;
    }

    @Override
    public final LogTask createTask(PendingLogEvent result) {
        // apiKey comes from ApiClientBase.
        LogErrorOperation operation = new LogErrorOperation(this, result, apiKey);
        super.execute(2, operation);
        return operation;
    }

}

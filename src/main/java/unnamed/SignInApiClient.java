/*
 * Logger subclass that wraps log payloads into PendingLogEvent objects tied to this client.
 */
package unnamed;

import android.content.Context;

import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SignInApiClient extends BaseLogger {
    /**
     * Shared across all instances; copy-on-write lists allow iteration while other threads add or
     * remove.
     */
    public static final List clients = new CopyOnWriteArrayList();
    public final List listeners = new CopyOnWriteArrayList();

    public SignInApiClient(
            Context context,
            String str,
            EnumSet enumSet,
            LoggerOptions options) {
        super(context, str, enumSet);
    }

    @Deprecated
    public final PendingLogEvent newPendingResult(LogPayload payload) {
        // The event keeps a reference to this client.
        Checks.checkNotNull(payload);
        return new PendingLogEvent(this, payload);
    }
}

/*
 * Base for sidecars that start an eUICC operation and learn its outcome from a broadcast.
 * createPendingIntent tags each request with a new op ID under the subclass's action. The receiver
 * registered in onCreate fills the result fields and calls finish, which maps the result code to a
 * state. onCreate must have run before an operation starts, because it sets euiccManager and
 * registers the receiver.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class EuiccOperationSidecar extends SidecarFragment {
    /**
     * Shared by all subclasses and seeded from elapsed realtime, so the IDs keep rising across
     * every operation in the process.
     */
    private static final AtomicInteger opIdCounter = new AtomicInteger((int) SystemClock.elapsedRealtime());
    protected final BroadcastReceiver resultReceiver;
    public int detailedCode;
    public EuiccManagerHelper euiccManager;
    public Bundle resultBundle;
    public Intent resultIntent;
    public int opId;
    public int resultCode;

    /**
     * A zero result code ends in state 2 with detail 0; any other code ends in state 3 carrying
     * that code, so resultCode 2 gives setState(3, 2).
     */
    public void finish() {
        int i = resultCode;
        if (i == 0) {
            setState(2, 0);
        } else {
            setState(3, i);
        }
    }

    protected abstract String getAction();

    public final PendingIntent createPendingIntent() {
        opId = opIdCounter.incrementAndGet();
        Intent intent = new Intent(getAction());
        intent.putExtra("op_id", opId);
        return PendingIntent.getBroadcast(getContext(), 0, intent, 301989888);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        euiccManager = EuiccManagerHelper.getInstance(getContext());
        // Registered on the application context with a broadcast permission and only for this
        // subclass's action, and removed from the same context in onDestroy.
        getContext().getApplicationContext().registerReceiver(
                resultReceiver,
                new IntentFilter(

                        getAction()),
                ExceptionUtils.getBroadcastPermission(getContext()),
                null);
    }

    @Override
    public final void onDestroy() {
        getContext()
                .getApplicationContext()
                .unregisterReceiver(resultReceiver);
        super.onDestroy();
    }

    public EuiccOperationSidecar() {
        this.resultReceiver = new OperationResultReceiver(this);
    }
}

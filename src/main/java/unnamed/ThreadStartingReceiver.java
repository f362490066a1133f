/*
 * On any broadcast, starts a new thread running a DelayedAction built from this receiver and 14,
 * so onReceive returns at once and never reads the intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ThreadStartingReceiver extends BroadcastReceiver {
    public final MultiSimConfigSidecar owner;

    public ThreadStartingReceiver(MultiSimConfigSidecar multiSimConfigSidecar) {
        this.owner = multiSimConfigSidecar;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        new Thread(new DelayedAction(this, 14)).start();
    }
}

/*
 * Broadcast receiver that runs a deferred action once when the user unlocks. Its AtomicBoolean is
 * shared with DirectBootUtils.runWhenUnlocked, so whichever side sets it first unregisters the
 * receiver, runs the action and finishes the completer.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnUnlockReceiver extends BroadcastReceiver {
    final AtomicBoolean fired;
    final Runnable callback;
    final FutureCompleter completer;

    public OnUnlockReceiver(AtomicBoolean atomicBoolean, Runnable runnable, FutureCompleter completer) {
        this.fired = atomicBoolean;
        this.callback = runnable;
        this.completer = completer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.fired.compareAndSet(false, true)) {
            context.unregisterReceiver(this);
            this.callback.run();
            this.completer.finish();
        }
    }
}

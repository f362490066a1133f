/*
 * Counts down a CountDownLatch when a SIM_STATE_CHANGED broadcast reports one of the expected
 * states, so a waiting thread can block until the SIM reaches one of them. simStateFilter is the
 * filter to register it with.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.CountDownLatch;

@Deprecated
public final class SimStateLatchReceiver extends BroadcastReceiver {
    public static final IntentFilter simStateFilter = new IntentFilter("android.intent.action.SIM_STATE_CHANGED");
    private final CountDownLatch latch;
    private final String[] expectedStates;

    public SimStateLatchReceiver(CountDownLatch latch2, String... expectedStates2) {
        this.latch = latch2;
        this.expectedStates = expectedStates2;
    }

    public final void onReceive(Context context, Intent intent) {
        // The sticky broadcast delivered at registration is skipped, so a stale state can't
        // release the latch.
        if (!isInitialStickyBroadcast() && "android.intent.action.SIM_STATE_CHANGED".equals(intent.getAction())) {
            String currentSimState = intent.getStringExtra("ss");
            for (String expectedSimState : this.expectedStates) {
                // Each matching entry counts down once, so a state listed twice counts down twice
                // for one broadcast.
                if (expectedSimState.equals(currentSimState)) {
                    this.latch.countDown();
                }
            }
        }
    }
}

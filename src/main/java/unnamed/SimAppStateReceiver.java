/*
 * Counts down a shared CountDownLatch whenever a SIM application state change matches one of the
 * states given at construction. A thread waiting on the latch can therefore block until those
 * states are seen. The first matching state is kept in a field.
 */
package unnamed;

import android.content.IntentFilter;

import java.util.concurrent.CountDownLatch;

public final class SimAppStateReceiver extends SimStateReceiver {

    public SimAppStateReceiver(CountDownLatch latch, int... states) {
        this.latch = latch;
        this.states = states;
        this.state = 0;
    }

    public SimAppStateReceiver() {
    }

    @Override
    protected final void onSimStateChanged(int state) {
        int[] states = this.states;
        int count = states.length;

        // Each array entry equal to the event counts down once, so a value listed twice counts
        // down twice. Example: with states {5, 10}, an event of 10 records 10 and counts down
        // once. A matched 0 leaves the field at 0, since 0 means nothing has been recorded.
        for(int i = 0; i < count; ++i) {
            int s = states[i];
            if (s == state) {
                if (this.state == 0) {
                    this.state = state;
                }

                this.latch.countDown();
            }
        }

    }

    public static final IntentFilter simAppStateFilter;
    private CountDownLatch latch;
    private int[] states;
    private int state;

    static {
        simAppStateFilter = new IntentFilter("android.telephony.action.SIM_APPLICATION_STATE_CHANGED");
    }

    @Override
    protected final String getAction() {
        return "android.telephony.action.SIM_APPLICATION_STATE_CHANGED";
    }
}

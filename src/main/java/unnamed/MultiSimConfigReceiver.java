/*
 * Releases a MultiSimConfigSidecar's latch once a broadcast reports the active SIM count that the
 * sidecar expects.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class MultiSimConfigReceiver extends BroadcastReceiver {
    final MultiSimConfigSidecar owner;

    public MultiSimConfigReceiver(MultiSimConfigSidecar multiSimConfigSidecar) {
        this.owner = multiSimConfigSidecar;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int intExtra = intent.getIntExtra(

                "android.telephony.extra.ACTIVE_SIM_SUPPORTED_COUNT",
                0
        );
        // A missing extra reads as 0, and any count other than the expected one is ignored, so
        // with expectedSimCount 2 a broadcast carrying 1 leaves the latch waiting.
        if (intExtra == owner.expectedSimCount) {
            Logger.getInstance().info("Successfully set multiple SIM config.");
            owner.latch.countDown();
        }
    }
}

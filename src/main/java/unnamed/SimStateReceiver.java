/*
 * Template receiver: subclasses name the action to accept, and onSimStateChanged gets the SIM
 * state int after it is logged.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class SimStateReceiver extends BroadcastReceiver {
    protected abstract String getAction();

    protected abstract void onSimStateChanged(int i);

    public final void onReceive(Context context, Intent intent) {
        if (getAction().equals(intent.getAction())) {
            // A missing extra reads as 0.
            int state = intent.getIntExtra("android.telephony.extra.SIM_STATE", 0);
            Logger.getInstance().info(StringUtils2.concat(state, "Receive sim state change: "));
            onSimStateChanged(state);
        }
    }
}

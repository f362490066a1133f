/*
 * Restarts the pending download of a ProfileTransferManager once the SIM reports a usable state.
 * It is the wait step that the result receiver registers before a retry.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class TransferSimStateReceiver extends BroadcastReceiver {
    final ProfileTransferManager transfer;

    public TransferSimStateReceiver(ProfileTransferManager transfer) {
        this.transfer = transfer;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context c, Intent intent) {
        ProfileTransferManager profileTransferManager = transfer;
        // A broadcast without this extra reads as 0, so it is ignored.
        int simState = intent.getIntExtra("android.telephony.extra.SIM_STATE", 0);
        Logger.getInstance().debug("SIM state: %s", Integer.valueOf(simState));
        // Ignore the unknown (0) and absent (1) SIM states
        if (simState != 0 && simState != 1) {
            profileTransferManager.retryDownload();
        }
    }
}

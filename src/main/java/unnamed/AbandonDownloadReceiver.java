/*
 * Reacts to the broadcast whose action equals EuiccServiceImpl.abandonDownloadAction by logging it
 * and posting a DelayedAction onto the service's handler, so the follow-up runs on that handler's
 * thread instead of inside onReceive; other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.euicc.service.EuiccServiceImpl;

public final class AbandonDownloadReceiver extends BroadcastReceiver {
    public final EuiccServiceImpl euiccService;

    public AbandonDownloadReceiver(EuiccServiceImpl euiccService) {
        this.euiccService = euiccService;
    }

    public final void onReceive(Context context, Intent intent) {
        if (EuiccServiceImpl.abandonDownloadAction.equals(intent.getAction())) {
            Logger.getInstance().info("User abandoned download.");
            this.euiccService.handler.post(new DelayedAction(this, 13));
        }
    }
}

/*
 * Ends background activation monitoring when a download-finished broadcast arrives. The stored
 * pending result is folded into the activation state, and once that state is complete the user is
 * notified, this receiver unregisters itself and the owning job ends.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.euicc.service.BackgroundEuiccActivationMonitoringService;

public final class DownloadFinishedReceiver extends BroadcastReceiver {
    final BackgroundEuiccActivationMonitoringService service;

    public DownloadFinishedReceiver(BackgroundEuiccActivationMonitoringService service) {
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger.getInstance().info("Received download finished broadcast");
        int result = EuiccPreferences.getBackgroundPendingResult();
        // Integer.MIN_VALUE marks that no result was stored, so the broadcast is only logged and
        // nothing else changes.
        if (result == Integer.MIN_VALUE) {
            Logger.getInstance().error("Received download finished broadcast but no result");
            return;
        }
        IccidStateMap updateActivationResult = BackgroundEuiccActivationMonitoringService.updateActivationResult(result);
        // While the state is incomplete, the receiver stays registered and the job keeps running
        // until the next broadcast is checked; passing false to jobFinished asks the JobService
        // not to reschedule.
        if (updateActivationResult.isComplete()) {
            EuiccNotifier.getInstance().showActivationNotification(updateActivationResult);
            BroadcastSender.getInstance(EuiccApp.instance).unregisterReceiver(this);
            BackgroundEuiccActivationMonitoringService service = this.service;
            service.jobFinished(service.jobParams, false);
        }
    }

}

/*
 * Relays OTA status broadcasts from the support app to a waiting OtaUpdater.startOta call. Each
 * status is stored in the owner's otaStatus field. A final status releases the latch that startOta
 * awaits, and any other status is passed on to the optional callback as progress.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.service.euicc.EuiccService;

import java.util.concurrent.CountDownLatch;

final class OtaStatusReceiver extends BroadcastReceiver
{
  final OtaUpdater owner;
  final CountDownLatch latch;
  final EuiccService.OtaStatusChangedCallback callback;

  public OtaStatusReceiver(OtaUpdater updater, CountDownLatch latch, EuiccService.OtaStatusChangedCallback callback)
  {
    owner = updater;
    this.latch = latch;
    this.callback = callback;
  }

  @Override
  public final void onReceive(Context context, Intent intent)
  {
    if ("com.google.euiccpixel.telephony.ACTION_EUICC_SUPPORT_APP_OTA_STATUS_CHANGED".equals(intent.getAction()))
    {
      // A broadcast without the extra is treated as status 5, which neither releases the latch nor
      // is final, so it only reaches the callback.
      int otaStatus = intent.getIntExtra("ota_status", 5);
      OtaUpdater updater = owner;

      // Written into the owner so startOta can read the final status after its latch opens; this
      // runs on the receiver's thread.
      updater.otaStatus = otaStatus;
      int otaStatus2 = owner.otaStatus;

      // Statuses 3 and 2 end the wait; any other status is forwarded to the callback.
      if (otaStatus2 != 3 && otaStatus2 != 2)
      {
        EuiccService.OtaStatusChangedCallback callback = this.callback;
        if (callback != null)
          callback.onOtaStatusChanged(otaStatus2);
      } else {
        // Once the latch is released, startOta itself sends the final status to the callback, so
        // it is not reported here.
        latch.countDown();
      }
    }
  }
}

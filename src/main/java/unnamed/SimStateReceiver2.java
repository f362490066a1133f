/*
 * Turns SIM card state broadcasts into two latch signals for rebootSimCard. An absent state opens
 * the power-off latch. Once the caller sets wasPoweredOff, any later non-absent state opens the
 * power-on latch.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

final class SimStateReceiver2 extends BroadcastReceiver
{
  final CountDownLatch absentLatch;
  final AtomicBoolean wasPoweredOff;
  final CountDownLatch powerOnLatch;

  public SimStateReceiver2(CountDownLatch absentLatch, AtomicBoolean wasPoweredOff, CountDownLatch powerOnLatch)
  {
    this.absentLatch = absentLatch;
    this.wasPoweredOff = wasPoweredOff;
    this.powerOnLatch = powerOnLatch;
  }

  @Override
  public final void onReceive(Context context, Intent intent)
  {
    if ("android.telephony.action.SIM_CARD_STATE_CHANGED".equals(intent.getAction()))
    {
      // A missing extra counts as UNKNOWN, which is handled as a non-absent state below.
      int simState = intent.getIntExtra("android.telephony.extra.SIM_STATE", android.telephony.TelephonyManager.SIM_STATE_UNKNOWN);

      if (simState == android.telephony.TelephonyManager.SIM_STATE_ABSENT) {
        absentLatch.countDown();
        return;
      }

      // Until the flag is set, non-absent states are ignored. After it is set, any of them,
      // UNKNOWN included, counts as power-on.
      if (wasPoweredOff.get()) {
        powerOnLatch.countDown();
      }
    }
  }
}

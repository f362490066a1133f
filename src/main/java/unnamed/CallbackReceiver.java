/*
 * Collects race-test callback broadcasts. Each received intent is logged and recorded as a
 * CallbackResult in the activity's static sharedSubscriptions list. It also counts down the latch
 * that RaceConditionTest waits on, so the latch reaches zero once one broadcast per registered
 * action has arrived.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

final class CallbackReceiver extends BroadcastReceiver {
  private final CountDownLatch latch;
  
  public CallbackReceiver(CountDownLatch latch) {
    this.latch = latch;
  }
  
  @Override
  public final void onReceive(Context context, Intent intent) {
    Logger.getInstance().info("CallbackReceiver.onReceive() action: %s; resultCode: %d; detailedCode: %d", new Object[] { intent
          .getAction(), 
          Integer.valueOf(getResultCode()), intent
          .getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DETAILED_CODE", 0) });
    // The test resets the list to null before registering this receiver, so the first broadcast of
    // a run creates it.
    if (DevSettingsRaceConditionsActivity.sharedSubscriptions == null)
      DevSettingsRaceConditionsActivity.sharedSubscriptions = new ArrayList<>(); 
    DevSettingsRaceConditionsActivity.sharedSubscriptions.add(new CallbackResult(intent.getAction(), getResultCode(), intent
          .getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DETAILED_CODE", 0)));
    this.latch.countDown();
  }
}

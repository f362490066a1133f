/*
 * Receives the result broadcasts of EsimToggler's disable and enable switches. It logs the result
 * code, unregisters itself and counts down the owner's current latch to release the waiting
 * thread. After a re-enable it also reports a telemetry session, timed from the start time carried
 * in the intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CountDownLatch;

final class ToggleReceiver extends BroadcastReceiver {
	final EsimToggler owner;

	public ToggleReceiver(EsimToggler owner) {
		this.owner = owner;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if ("disableForAccessRules".equals(intent.getAction())) {
			context.unregisterReceiver(this);
			int resultCode = getResultCode();
			// A result code of 0 is logged as success, and anything else is logged as an error.
			if (resultCode == 0) {
				Logger.getInstance().info("Successfully disabled profile w/o access rules");
			} else {
				Logger.getInstance().error("Error disabling profile w/o access rules, resultCode: %s", resultCode);
			}
			((CountDownLatch) this.owner.latch).countDown();
		} else if ("enableForAccessRules".equals(intent.getAction())) {
			int resultCode2 = getResultCode();
			if (resultCode2 == 0) {
				Logger.getInstance().info("Successfully re-enabled profile w/o access rules");
			} else {
				Logger.getInstance().error("Error re-enabling profile w/o access rules");
			}
			context.unregisterReceiver(this);
			((CountDownLatch) this.owner.latch).countDown();
			long currentTimeMillis = System.currentTimeMillis();
			Telemetry telemetry = Telemetry.getInstance();
			SessionBuilder session = new SessionBuilder();
			session.resultCode = resultCode2;
			session.test = true;
			// A missing start time falls back to now, giving a duration of 0. For example, a start
			// of 1000 and a current time of 4500 give 3500 ms.
			session.durationMs = currentTimeMillis - intent.getLongExtra("extraStartTime", currentTimeMillis);
			telemetry.onSession(session.build(6));
		}
	}
}

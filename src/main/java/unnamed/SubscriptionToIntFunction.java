/*
 * Supplies two int extractors: slotIndexOf reads a SubscriptionInfo's SIM slot index, and
 * longToInt narrows a Long.
 */
package unnamed;

import android.telephony.SubscriptionInfo;

import java.util.function.ToIntFunction;

public final class SubscriptionToIntFunction implements ToIntFunction {
	public static final SubscriptionToIntFunction longToInt = new SubscriptionToIntFunction(1);
	public static final SubscriptionToIntFunction slotIndexOf = new SubscriptionToIntFunction(0);
	private final int mode;

	@Override
	public final int applyAsInt(Object obj) {
		switch (mode) {
			case 1:
				// Narrowing keeps the low 32 bits, so 4294967297L becomes 1.
				return ((Long) obj).intValue();
			default:
				return ((SubscriptionInfo) obj).getSimSlotIndex();
		}
	}

	private SubscriptionToIntFunction(int i) {
		this.mode = i;
	}
}

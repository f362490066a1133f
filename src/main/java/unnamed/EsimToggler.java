/*
 * Disables and then re-enables the active embedded SIM profile when the carrier rules list this
 * device, waiting on broadcasts between the two switches. toggleActiveProfile first runs a series
 * of early exits: the feature flag, an eUICC card with no profile, no embedded subscription, the
 * device not being listed, or the carrier service already being present. It then waits for the SIM
 * to reach the ready state and asks EuiccManager to switch to no subscription and back.
 * ToggleReceiver reacts to each switch result and counts down the CountDownLatch held in latch,
 * which unblocks the matching await here. The same two fields also serve a second mode that stores
 * a slot table instead, used by clearSlots and getSlotValue.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.telephony.UiccPortInfo;
import android.telephony.euicc.EuiccManager;
import android.util.SparseIntArray;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class EsimToggler {
	/**
	 * Holds the CountDownLatch that the receiver counts down in toggle mode, or the SlotSource in
	 * slot mode, so its type depends on which constructor ran.
	 */
	public Object latch;
	/**
	 * Holds a ToggleReceiver in toggle mode or a SparseIntArray in slot mode. The casts in the
	 * methods below fail if the wrong constructor was used.
	 */
	public final Object receiver;

	/**
	 * Toggle mode: latch stays null until toggleActiveProfile assigns it.
	 */
	public EsimToggler() {
		this.receiver = new ToggleReceiver(this);
	}

	/**
	 * Slot mode: the table starts empty, and the source is passed to kb.H before being stored in
	 * latch.
	 */
	public EsimToggler(SlotSource source) {
		this.receiver = new SparseIntArray();
		kb.H(source);
		this.latch = source;
	}

	/**
	 * Registers a SimStateReceiver with the given latch and accepted states. The caller must
	 * unregister the returned receiver, as toggleActiveProfile does after waiting.
	 */
	public static BroadcastReceiver registerSimStateListener(Context context, CountDownLatch latch, int... states) {
		SimStateReceiver listener = new SimStateReceiver(latch, states);
		context.registerReceiver(listener, SimStateReceiver.simAppStateFilter);
		return listener;
	}

	/**
	 * Waits at most the configured SIM-state timeout. A timeout returns normally with the latch
	 * still open, and an interrupt is rethrown unchecked.
	 */
	public static void awaitLatch(CountDownLatch latch) {
		try {
			latch.await(TimeoutConfig.simStateTimeoutMs(), TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			throw sneakyThrow(e);
		}
	}

	public final void toggleActiveProfile(Context context) {
		if (!FeatureFlags2.needsSubscriptionToggle()) {
			Logger.getInstance().info("Device does not need to toggle active subscription.");
			return;
		}
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
		List<UiccCardInfo> cards = csl.m(telephonyManager.getUiccCardsInfo());
		for (UiccCardInfo uiccCardInfo : cards) {
			boolean noActiveSlot;
			// With port support, a card counts as empty only when it is an eUICC and every port
			// has an empty ICCID. Without it, the card's own ICCID is checked.
			if (FeatureFlags5.supportsPorts()) {
				noActiveSlot = uiccCardInfo.isEuicc();
				if (noActiveSlot) {
					Iterator<UiccPortInfo> it = uiccCardInfo.getPorts().iterator();
					while (true) {
						if (!it.hasNext()) {
							break;
						} else if (!StringUtils.isEmpty(it.next().getIccId())) {
							noActiveSlot = false;
							break;
						}
					}
				}
			} else {
				noActiveSlot = uiccCardInfo.isEuicc() && StringUtils.isEmpty(uiccCardInfo.getIccId());
			}
			// A single empty eUICC card ends the whole call, before any waiting.
			if (noActiveSlot) {
				Logger.getInstance().info("No active profile on eSIM slot, no need to toggle");
				return;
			}
		}
		// 5 is the ready state the log refers to. The subscription list is read only after that
		// state is reached or the wait times out.
		if (telephonyManager.getSimApplicationState() != 5) {
			Logger.getInstance().info("Waiting for SIM_STATE to turn READY");
			CountDownLatch latch = new CountDownLatch(1);
			BroadcastReceiver registerSimStateListener = registerSimStateListener(context, latch, 5);
			awaitLatch(latch);
			context.unregisterReceiver(registerSimStateListener);
		} else {
			Logger.getInstance().info("SIM_STATE already in READY");
		}
		List<SubscriptionInfo> activeSubscriptionInfoList = ((SubscriptionManager) context.getSystemService("telephony_subscription_service")).getActiveSubscriptionInfoList();
		// A null list is treated as empty, which leads to the no-profile exit.
		if (activeSubscriptionInfoList == null) {
			activeSubscriptionInfoList = Collections.emptyList();
		}
		Iterator<SubscriptionInfo> it2 = activeSubscriptionInfoList.iterator();
		SubscriptionInfo embeddedInfo;
		// Only the first embedded subscription found is toggled.
		while (true) {
			if (!it2.hasNext()) {
				embeddedInfo = null;
				break;
			}
			SubscriptionInfo next = it2.next();
			if (next.isEmbedded()) {
				embeddedInfo = next;
				break;
			}
		}
		if (embeddedInfo == null) {
			Logger.getInstance().info("No active profile to toggle");
			return;
		}
		CarrierRules carrierRules = EuiccApp.instance.carrierRulesStore().rulesFor(embeddedInfo);
		csl<String> toggledDevices = carrierRules.toggledDevices;
		if (toggledDevices == null) {
			toggledDevices = cta.a;
		}
		if (!toggledDevices.contains(Build.DEVICE)) {
			Logger.getInstance().info("Device does not need to toggle the active eSIM profile.");
		} else {
			if (carrierRules.toggleOnRuleAbsent) {
				String packageName = carrierRules.carrierServiceComponent;
				int simSlotIndex = embeddedInfo.getSimSlotIndex();
				// An empty package name skips the access-rule check but still proceeds to the
				// toggle.
				if (StringUtils.isNullOrEmpty(packageName)) {
					Logger.getInstance().error("Package name is empty.");
				} else {
					List<String> carrierPackageNamesForIntentAndPhone = ((TelephonyManager) TelephonyHolder.of(EuiccApp.instance).manager).getCarrierPackageNamesForIntentAndPhone(new Intent("android.service.carrier.CarrierService"), simSlotIndex);
					// If the carrier service package is among the carrier packages for this slot,
					// the profile has access rules and is left alone.
					if (carrierPackageNamesForIntentAndPhone != null && carrierPackageNamesForIntentAndPhone.contains(packageName)) {
						Logger.getInstance().info("The active eSIM profile has access rules, not need to be toggled.");
						Logger.getInstance().info("Condition not satisfied to toggle the active eSIM profile.");
						return;
					}
				}
				try {
					// Locking on the class keeps concurrent calls from interleaving their switch
					// requests and broadcasts, which use the same action names.
					synchronized (EsimToggler.class) {
						// This timeout bounds each of the two waits separately, so a toggle can
						// block for up to twice its value.
						long disableTimeoutMs = TimeoutConfig.FLAGS.get().toggleTimeoutMs();
						long startTime = System.currentTimeMillis();
						// The receiver is registered before the switch request so the result
						// broadcast is not missed. ToggleReceiver unregisters itself on each
						// action, which is why it is registered again before re-enabling.
						context.registerReceiver((BroadcastReceiver) this.receiver, new IntentFilter("disableForAccessRules"));
						EuiccManager euiccManager = (EuiccManager) context.getSystemService("euicc");
						if (FeatureFlags5.supportsPorts()) {
							// A new latch must be stored before each switch, because the receiver
							// counts down whatever latch the field holds when the broadcast
							// arrives. Subscription id -1 switches to no profile, disabling the
							// current one.
							this.latch = new CountDownLatch(1);
							euiccManager.switchToSubscription(-1, embeddedInfo.getPortIndex(), PendingIntent.getBroadcast(context, 1, new Intent("disableForAccessRules").putExtra("extraSubId", embeddedInfo.getSubscriptionId()), 201326592));
							((CountDownLatch) this.latch).await(disableTimeoutMs, TimeUnit.MILLISECONDS);
							context.registerReceiver((BroadcastReceiver) this.receiver, new IntentFilter("enableForAccessRules"));
							this.latch = new CountDownLatch(1);
							// The start time travels in the result intent so ToggleReceiver can
							// report how long the whole toggle took.
							euiccManager.switchToSubscription(embeddedInfo.getSubscriptionId(), embeddedInfo.getPortIndex(), PendingIntent.getBroadcast(context, 1, new Intent("enableForAccessRules").putExtra("extraStartTime", startTime), 201326592));
							((CountDownLatch) this.latch).await(disableTimeoutMs, TimeUnit.MILLISECONDS);
							this.latch = new CountDownLatch(1);
						} else {
							// Without port support, the same disable-then-enable sequence runs
							// through the switch call that takes no port index.
							this.latch = new CountDownLatch(1);
							euiccManager.switchToSubscription(-1, PendingIntent.getBroadcast(context, 1, new Intent("disableForAccessRules").putExtra("extraSubId", embeddedInfo.getSubscriptionId()), 201326592));
							((CountDownLatch) this.latch).await(disableTimeoutMs, TimeUnit.MILLISECONDS);
							context.registerReceiver((BroadcastReceiver) this.receiver, new IntentFilter("enableForAccessRules"));
							this.latch = new CountDownLatch(1);
							euiccManager.switchToSubscription(embeddedInfo.getSubscriptionId(), PendingIntent.getBroadcast(context, 1, new Intent("enableForAccessRules").putExtra("extraStartTime", startTime), 201326592));
							((CountDownLatch) this.latch).await(disableTimeoutMs, TimeUnit.MILLISECONDS);
							this.latch = new CountDownLatch(1);
						}
					}
				} catch (InterruptedException e) {
					throw sneakyThrow(e);
				}
				return;
			}
			Logger.getInstance().error("The active eSIM profile does not need to be toggled.");
		}
		Logger.getInstance().info("Condition not satisfied to toggle the active eSIM profile.");
	}

	public final void clearSlots() {
		((SparseIntArray) this.receiver).clear();
	}

	/**
	 * Returns -1 for an index with no stored value.
	 */
	public final int getSlotValue(int index) {
		return ((SparseIntArray) this.receiver).get(index, -1);
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

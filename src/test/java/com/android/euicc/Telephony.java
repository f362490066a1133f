package com.android.euicc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.telephony.euicc.EuiccManager;
import com.android.internal.telephony.ISub;
import com.android.internal.telephony.ITelephony;
import host.telephony.TelephonyStandIn;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Telephony as the phone serves it: the stand-in under the service names "phone" and "isub", where
 * TelephonyManager and SubscriptionManager reach it, on a dual-SIM capable phone (its modem count is
 * the system property a phone has). What Robolectric's TelephonyManager and SubscriptionManager
 * answer themselves (slots, cards, SIM states, active modems, subscription lists and their phone
 * ids, and createForSubscriptionId: a manager per subscription with its SIM's IMSI, operator,
 * carrier, service provider name and AKA answer, and the default manager the default
 * subscription's name) is copied to them from the stand-in as each change is made, on the thread
 * that makes it (their listeners are told on the main thread); Robolectric keeps most of that in
 * static fields, so a removed stand-in, whose jobs may end during a later test, copies nothing; and
 * EuiccManager.createForCardId answers a manager for each eUICC. Robolectric keeps registered services from test to test, so
 * remove() takes them out; this extends its service manager only to reach its service table.
 */
public final class Telephony extends ShadowServiceManager {
    static volatile TelephonyStandIn current;

    private Telephony() {}

    public static TelephonyStandIn install(Application app) {
        TelephonyManager telephonyManager = app.getSystemService(TelephonyManager.class);
        ShadowSubscriptionManager subscriptions = shadowOf(app.getSystemService(SubscriptionManager.class));
        EuiccManager euiccManager = app.getSystemService(EuiccManager.class);
        TelephonyStandIn telephony = new TelephonyStandIn(app, 2) {
            @Override
            protected void changed() {
                if (current != this) {
                    return;
                }
                List<UiccCardInfo> cards = getUiccCardsInfo(null);
                shadowOf(telephonyManager).setUiccSlotsInfo(getUiccSlotsInfo(null));
                shadowOf(telephonyManager).setUiccCardsInfo(cards);
                shadowOf(telephonyManager).setActiveModemCount(getActiveModemCount());
                shadowOf(telephonyManager).setPhoneCount(getActiveModemCount());
                for (int slot = 0; slot < Math.max(cards.size(), getActiveModemCount()); slot++) {
                    shadowOf(telephonyManager).setSimState(slot, getSimStateForSlotIndex(slot));
                }
                for (int slot = 0; slot < cards.size(); slot++) {
                    if (cards.get(slot).isEuicc()) {
                        shadowOf(euiccManager).setEuiccManagerForCardId(slot, ReflectionHelpers.callConstructor(
                                EuiccManager.class, ClassParameter.from(Context.class, app),
                                ClassParameter.from(int.class, slot)));
                    }
                }
                List<SubscriptionInfo> active = getActiveSubscriptionInfoList(null, null, false);
                List<SubscriptionInfo> all = getAllSubInfoList(null, null);
                List<SubscriptionInfo> available = getAvailableSubscriptionInfoList(null, null);
                // The default manager answers for the default subscription: the active one on the
                // lowest logical slot, as telephony picks it while the user has chosen none.
                shadowOf(telephonyManager).setSimOperatorName(active.stream()
                        .min(Comparator.comparingInt(SubscriptionInfo::getSimSlotIndex))
                        .map(info -> getSimOperatorName(info.getSubscriptionId())).orElse(""));
                for (SubscriptionInfo info : all) {
                    int subId = info.getSubscriptionId();
                    TelephonyManager forSubscription = ReflectionHelpers.callConstructor(TelephonyManager.class,
                            ClassParameter.from(Context.class, app), ClassParameter.from(int.class, subId));
                    ShadowTelephonyManager sim = shadowOf(forSubscription);
                    sim.setSubscriberId(getSubscriberIdForSubscriber(subId, null, null));
                    sim.setSimOperator(getSimOperatorNumeric(subId));
                    sim.setSimOperatorName(getSimOperatorName(subId));
                    sim.setSimCarrierId(getSubscriptionCarrierId(subId));
                    sim.setIccAuthentication(getIccSimChallengeResponse(subId, TelephonyManager.APPTYPE_USIM,
                            TelephonyManager.AUTHTYPE_EAP_AKA, null, null, null));
                    shadowOf(telephonyManager).setTelephonyManagerForSubscriptionId(subId, forSubscription);
                }
                // Robolectric's lists hold telephony's at once, as the phone answers the new ones as
                // soon as the change is made (this runs under telephony's lock, so in order). Robolectric
                // tells the listeners on the caller's thread; the phone, on their looper.
                Map<Integer, Integer> phoneIds =
                        ReflectionHelpers.getStaticField(ShadowSubscriptionManager.class, "phoneIds");
                for (SubscriptionInfo info : active) {
                    ShadowSubscriptionManager.putPhoneId(info.getSubscriptionId(), info.getSimSlotIndex());
                }
                phoneIds.keySet().removeIf(subId -> active.stream().noneMatch(info -> info.getSubscriptionId() == subId));
                ReflectionHelpers.setStaticField(ShadowSubscriptionManager.class, "allSubscriptionList", all);
                ReflectionHelpers.setField(ShadowSubscriptionManager.class, subscriptions, "availableSubscriptionList",
                        available);
                ReflectionHelpers.setStaticField(ShadowSubscriptionManager.class, "subscriptionList", active);
                Runnable listed = () -> {
                    if (current == this) {
                        ReflectionHelpers.callInstanceMethod(ShadowSubscriptionManager.class, subscriptions,
                                "dispatchOnSubscriptionsChanged");
                    }
                };
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    listed.run();
                } else {
                    new Handler(Looper.getMainLooper()).post(listed);
                }
            }
        };
        ShadowSystemProperties.override("telephony.active_modems.max_count",
                String.valueOf(telephony.getSupportedModemCount()));
        TelephonyManager.disableServiceHandleCaching();
        addBinderService("phone", ITelephony.class, telephony.asInterface(ITelephony.class));
        addBinderService("isub", ISub.class, telephony.asInterface(ISub.class));
        current = telephony;
        return telephony;
    }

    /** The phone starts: returns once telephony has loaded the SIMs and listed the eUICCs' profiles. */
    public static void powerOn() throws InterruptedException {
        CountDownLatch listed = new CountDownLatch(1);
        current.powerOn(listed::countDown);
        Await.until(() -> listed.getCount() == 0);
    }

    public static void remove() {
        binderServices.remove("phone");
        binderServices.remove("isub");
        TelephonyManager.enableServiceHandleCaching();
        current = null;
    }
}

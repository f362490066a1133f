/*
 * Static hand-offs that give one entry point to string checks, eSIM error and parked-profile
 * telemetry, carrier lists, subscription and network queries, and the setup-skip dialog. Each
 * method forwards its arguments unchanged to one other class and returns that class's result,
 * except two methods that fill in a fixed value. Nothing is stored between calls, so the methods
 * may be called in any order and from any caller holding the needed Context.
 */
package androidx.core.app;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.SubscriptionInfo;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.ui.transfer.ActionListener;
import com.android.euicc.util.EsimMetricsUtil;
import com.android.euicc.util.Strings;
import com.android.euicc.util.SubscriptionUtil;
import com.google.common.collect.ImmutableList;

/**
 * App statics that the optimizer merged into this helper: subscription queries, error and
 * parked-profile telemetry, carrier lists and the expressive setup-skip dialog. Each one hands on
 * to the class that holds the logic under its own name.
 */
public final class NotificationCompat$Builder$Api21Impl {

    /**
     * The private constructor blocks instances, so the class serves only as a holder of statics.
     */
    private NotificationCompat$Builder$Api21Impl() {
    }

    public static boolean notEmpty(CharSequence text) {
        return Strings.notEmpty(text);
    }

    public static void logEsimErrorMetric(String source, int code) {
        EsimMetricsUtil.logEsimErrorMetric(source, code);
    }

    /** Logs a parked-profile event that carries no error text. */
    public static void logEsimParkedProfileEventData$ar$ds(String profileName, int eventType, int eventResult, long startTime) {
        // The null fills the fourth slot of the target method, between eventResult and startTime,
        // so callers of this form cannot pass that value.
        RecyclerView$Api35Impl.logEsimParkedProfileEventData(profileName, eventType, eventResult, null, startTime);
    }

    public static void setTokenRegistrationRetryRequired(int eventType, boolean isRetryRequired) {
        RecyclerView$Api35Impl.setTokenRegistrationRetryRequired(eventType, isRetryRequired);
    }

    public static CarrierInfo getParkedProfileCarrierInfo(boolean includeInactiveFirstPartyCarriers, boolean includeInactiveThirdPartyCarriers) {
        // Both flags go through in the same order, so swapping them at a call site changes which
        // inactive carriers are included.
        return RecyclerView$Api35Impl.getParkedProfileCarrierInfo(includeInactiveFirstPartyCarriers, includeInactiveThirdPartyCarriers);
    }

    public static ImmutableList<String> getOverrideCarrierInfoListForGmsCore() {
        return RecyclerView$Api35Impl.getOverrideCarrierInfoListForGmsCore();
    }

    /**
     * The iccid string is forwarded as given; any matching, and the result when nothing matches,
     * come from SubscriptionUtil.
     */
    public static SubscriptionInfo getSubscriptionByIccid(Context context, String iccid) {
        return SubscriptionUtil.getSubscriptionByIccid(context, iccid);
    }

    public static SubscriptionInfo getFirstActivePsimSubscription(Context context) {
        return SubscriptionUtil.getFirstActivePsimSubscription(context);
    }

    public static boolean isProvisioningProfile(SubscriptionInfo subscriptionInfo) {
        return GenericDocumentToPlatformConverter$ApiHelperForB.isProvisioningProfile(subscriptionInfo);
    }

    public static boolean isNonVisibleProfile(SubscriptionInfo subscriptionInfo) {
        return GenericDocumentToPlatformConverter$ApiHelperForB.isNonVisibleProfile(subscriptionInfo);
    }

    public static boolean isValidOperationalIccid(String iccid) {
        return GenericDocumentToPlatformConverter$ApiHelperForB.isValidOperationalIccid(iccid);
    }

    public static int getActivatedEsimCount(Context context) {
        return GenericDocumentToPlatformConverter$ApiHelperForB.getActivatedEsimCount(context);
    }

    public static SubscriptionInfo getActiveSubscriptionInfo(Context context, int subId) {
        // The subId is forwarded unchanged; the lookup and its result for an unknown id belong to
        // the target.
        return GenericDocumentToPlatformConverter$ApiHelperForB.getActiveSubscriptionInfo(context, subId);
    }

    public static boolean visibleSubscriptionsFound(Context context) {
        return GenericDocumentToPlatformConverter$ApiHelperForB.visibleSubscriptionsFound(context);
    }

    public static void setTransferStatus(Context context, int subId, int status) {
        // Nothing is returned, so a caller cannot learn here whether the status was stored.
        GenericDocumentToPlatformConverter$ApiHelperForB.setTransferStatus(context, subId, status);
    }

    public static int getNetworkType(Context context) {
        return EdgeEffectCompat$Api31Impl.getNetworkType(context);
    }

    public static boolean isWiFiConnected(Context context) {
        // This takes two hops: NotificationCompat$CallStyle$Api21Impl.isWiFiConnected forwards
        // again to ViewCompat$Api30Impl.isWiFiConnected.
        return NotificationCompat$CallStyle$Api21Impl.isWiFiConnected(context);
    }

    /** The expressive setup-skip dialog for a device that has a mobile network to offer. */
    public static void showSuwSkipDialog(Activity activity, ActionListener listener) {
        // The cast throws ClassCastException for any Activity that is not an AppCompatActivity,
        // and the second argument is always false here.
        AppSearchEnvironmentFactory.showSuwSkipDialog((AppCompatActivity) activity, false, listener);
    }
}

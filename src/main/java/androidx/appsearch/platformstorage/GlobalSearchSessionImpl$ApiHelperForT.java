/*
 * Gathers static pass-throughs for metrics, string checks, argument checks, profile naming,
 * subscription and network queries, and dialogs, plus a base feedback helper whose instance
 * methods do nothing. Every static except checkArgument forwards its arguments unchanged to one
 * other class and returns that class's result, so behavior, null handling and thread rules come
 * from those classes. The class keeps no state of its own, so its statics need no set-up and can
 * be called in any order.
 */
package androidx.appsearch.platformstorage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.service.euicc.EuiccProfileInfo;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionInfo;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.widget.EdgeEffectCompat$Api31Impl;
import androidx.lifecycle.ReportFragment$LifecycleCallbacks$Companion;

import com.android.euicc.data.EsimProfileConfig;
import com.android.euicc.ui.dialog.ConfirmDialogInfo;
import com.android.euicc.ui.transfer.ActionListener;
import com.android.euicc.util.EsimMetricsUtil;
import com.android.euicc.util.EuiccProfileInfoUtil;
import com.android.euicc.util.ProfileUtil;
import com.android.euicc.util.ResourceUtil;
import com.android.euicc.util.Strings;
import com.android.euicc.util.SubscriptionUtil;

import java.util.List;
import java.util.Map;

/**
 * App statics that the optimizer merged into this helper: string checks, durations, ICCID and
 * subscription queries, the plain-style dialogs and argument checks. Each one hands on to the
 * class that holds the logic under its own name.
 */
public class GlobalSearchSessionImpl$ApiHelperForT {

    /** The environment instance that AppSearchEnvironmentFactory keeps; it holds no state. */
    public GlobalSearchSessionImpl$ApiHelperForT(int ignored) {
    }

    /** The feedback helper's base, which subclasses such as EuiccGoogleFeedbackUtil extend. */
    public GlobalSearchSessionImpl$ApiHelperForT(Object ignored) {
    }

    /** Feedback is not available in the base helper, so the menu item stays hidden. */
    public boolean isEnabled() {
        return false;
    }

    /** The base helper has no feedback to send. */
    public void launchFeedback(AppCompatActivity activity) {
    }

    /**
     * The start timestamp is passed on unchanged, and EsimMetricsUtil does the elapsed-time
     * arithmetic.
     */
    public static long getDuration(long startTime) {
        return EsimMetricsUtil.getDuration(startTime);
    }

    public static String getEidPrefix(String eid) {
        return EsimMetricsUtil.getEidPrefix(eid);
    }

    /**
     * Arguments keep their order; the slot-status lambda calls this with the stored EID, the EID
     * read for the first built-in eUICC slot, persist true, and that slot's card presence state as
     * the event.
     */
    public static void handleEidChanged(String previousEid, String newEid, boolean persist, int event) {
        EsimMetricsUtil.handleEidChanged(previousEid, newEid, persist, event);
    }

    public static void logEsimErrorMetric(String source, int code) {
        EsimMetricsUtil.logEsimErrorMetric(source, code);
    }

    /**
     * This and the next three string helpers forward to Strings; no null check is made here, so
     * empty and null input behave as Strings defines.
     */
    public static boolean notEmpty(CharSequence text) {
        return Strings.notEmpty(text);
    }

    public static boolean isEmptyOrWhitespace(String input) {
        return Strings.isEmptyOrWhitespace(input);
    }

    public static String blankIfNull(String input) {
        return Strings.blankIfNull(input);
    }

    public static boolean equals(CharSequence str1, CharSequence str2) {
        return Strings.equals(str1, str2);
    }

    /** Joins the items with commas; a null or empty list gives "". */
    public static String join$ar$ds(List elements) {
        return Strings.join(",", elements);
    }

    /**
     * Forwards to AppSearchEnvironmentFactory and returns nothing, so callers keep using their own
     * reference after the check.
     */
    public static void checkNotNull$ar$ds$ca384cd1_0(Object data) {
        AppSearchEnvironmentFactory.checkNotNull$ar$ds$ca384cd1_0(data);
    }

    /**
     * The value, both bounds and the parameter name go through unchanged; whether the bounds are
     * inclusive is decided by AppSearchEnvironmentFactory.
     */
    public static void checkArgumentInRange$ar$ds(int value, int lower, int upper, String paramName) {
        AppSearchEnvironmentFactory.checkArgumentInRange$ar$ds(value, lower, upper, paramName);
    }

    /**
     * The one static that checks locally: false throws IllegalArgumentException carrying
     * errorMessage, and true returns with no effect; the caller builds the message string even
     * when the check passes.
     */
    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static ReportFragment$LifecycleCallbacks$Companion get$ar$class_merging$5e598765_0$ar$class_merging() {
        return AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging();
    }

    /**
     * This and the next three profile-naming calls forward to ProfileUtil with their arguments
     * unchanged.
     */
    public static String getNameOverride(String name) {
        return ProfileUtil.getNameOverride(name);
    }

    public static Map<String, String> getServiceProviderNameOverrides() {
        return ProfileUtil.getServiceProviderNameOverrides();
    }

    public static boolean shouldHideNumber(String number, EsimProfileConfig profileConfig) {
        return ProfileUtil.shouldHideNumber(number, profileConfig);
    }

    public static boolean showAddCarrierButton() {
        return ProfileUtil.showAddCarrierButton();
    }

    public static boolean deviceHas5gDsdsConnection(Context context) {
        return ResourceUtil.deviceHas5gDsdsConnection(context);
    }

    public static EuiccProfileInfo.Builder createEuiccProfileInfoBuilder(EuiccProfileInfo profile) {
        return EuiccProfileInfoUtil.createEuiccProfileInfoBuilder(profile);
    }

    /**
     * The ICCID and subscription lookups forward to SubscriptionUtil and pass the Context through
     * for it to use.
     */
    public static SubscriptionInfo getSubscriptionByIccid(Context context, String iccid) {
        return SubscriptionUtil.getSubscriptionByIccid(context, iccid);
    }

    public static SubscriptionInfo getFirstActivePsimSubscription(Context context) {
        return SubscriptionUtil.getFirstActivePsimSubscription(context);
    }

    /**
     * This and the calls down to setTransferStatus forward to
     * GenericDocumentToPlatformConverter$ApiHelperForB.
     */
    public static boolean isValidOperationalIccid(String iccid) {
        return GenericDocumentToPlatformConverter$ApiHelperForB.isValidOperationalIccid(iccid);
    }

    public static boolean isProvisioningProfile(SubscriptionInfo subscriptionInfo) {
        return GenericDocumentToPlatformConverter$ApiHelperForB.isProvisioningProfile(subscriptionInfo);
    }

    public static boolean isNonVisibleProfile(SubscriptionInfo subscriptionInfo) {
        return GenericDocumentToPlatformConverter$ApiHelperForB.isNonVisibleProfile(subscriptionInfo);
    }

    public static boolean isProvisioningProfileFound(Context context) {
        return GenericDocumentToPlatformConverter$ApiHelperForB.isProvisioningProfileFound(context);
    }

    /**
     * The bootstrap lambda calls this on API T and later, and when it returns null no switch away
     * from the provisioning profile is made.
     */
    public static SubscriptionInfo getProvisioningProfile(Context context) {
        return GenericDocumentToPlatformConverter$ApiHelperForB.getProvisioningProfile(context);
    }

    public static boolean visibleActiveSubscriptionsFound(Context context) {
        return GenericDocumentToPlatformConverter$ApiHelperForB.visibleActiveSubscriptionsFound(context);
    }

    public static boolean hasVisibleEsimProfiles(Context context) {
        return GenericDocumentToPlatformConverter$ApiHelperForB.hasVisibleEsimProfiles(context);
    }

    public static boolean isEsimTransferEnabled(Context context) {
        return GenericDocumentToPlatformConverter$ApiHelperForB.isEsimTransferEnabled(context);
    }

    public static void setTransferStatus(Context context, int subId, int status) {
        GenericDocumentToPlatformConverter$ApiHelperForB.setTransferStatus(context, subId, status);
    }

    /**
     * The subscription list, network state and every dialog helper from here to the end forward to
     * EdgeEffectCompat$Api31Impl.
     */
    public static List<SubscriptionInfo> getVisibleAvailableSubscriptions(Context context) {
        return EdgeEffectCompat$Api31Impl.getVisibleAvailableSubscriptions(context);
    }

    public static boolean isDefaultNetworkAvailable(Context context) {
        return EdgeEffectCompat$Api31Impl.isDefaultNetworkAvailable(context);
    }

    public static int getNetworkType(Context context) {
        return EdgeEffectCompat$Api31Impl.getNetworkType(context);
    }

    public static AlertDialog createConfirmDialog(Context context, ConfirmDialogInfo info, DialogInterface.OnClickListener listener) {
        return EdgeEffectCompat$Api31Impl.createConfirmDialog(context, info, listener);
    }

    public static AlertDialog createPsimGuideDialog(AppCompatActivity activity) {
        return EdgeEffectCompat$Api31Impl.createPsimGuideDialog(activity);
    }

    public static void closePsimGuideDialog(Dialog dialog) {
        EdgeEffectCompat$Api31Impl.closePsimGuideDialog(dialog);
    }

    /** The single-transfer wording of the cancel dialog. */
    public static void showCancelTransferDialog(Context context, ActionListener listener) {
        // Adds false as the third argument, the only dialog call here that supplies a value of its
        // own instead of passing arguments through.
        EdgeEffectCompat$Api31Impl.showCancelTransferDialog(context, listener, false);
    }

    public static void showSuwSkipDialog(AppCompatActivity activity, boolean offline, ActionListener listener) {
        EdgeEffectCompat$Api31Impl.showSuwSkipDialog(activity, offline, listener);
    }

    public static void showSetItemDialog$ar$ds$9a656cab_0(AppCompatActivity activity, List items, DialogInterface.OnClickListener listener) {
        EdgeEffectCompat$Api31Impl.showSetItemDialog$ar$ds$9a656cab_0(activity, items, listener);
    }
}

/*
 * Holds the setupEsim app function plus static helpers for eSIM setup. setupEsim checks a feature
 * flag and a device allowance, then starts CurrentSuwInitActivity in a new task. It answers with
 * an EsimSetupResponse status string and logs an outcome code to ServerLog on each path. The other
 * helpers read boolean system properties, call SubscriptionInfo or SubscriptionManager methods by
 * reflection, format or trim ICCID strings, and log setup metrics through SetupMetricsLogger. The
 * three feature checks all go through getBoolean.
 */
package com.android.euicc.appfunctions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;

import androidx.appfunctions.AppFunctionContext;
import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.core.os.BuildCompat;

import com.android.euicc.logging.EsimTransferEventInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.ui.suw.CurrentSuwInitActivity;
import com.android.euicc.util.DeviceInfo;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.setupcompat.internal.PersistableBundles;
import com.google.android.setupcompat.internal.Validations;
import com.google.android.setupcompat.logging.CustomEvent;
import com.google.android.setupcompat.logging.MetricKey;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.logging.SetupMetric;
import com.google.android.setupcompat.logging.SetupMetricsLogger;
import com.google.common.base.Preconditions;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

public class EsimSetupFunctions {
    public EsimSetupFunctions() {}

    /**
     * Only a 32-character value is grouped: the first two characters, then blocks of four
     * separated by spaces, with the last block holding two. For 32 characters that gives 2, then
     * seven blocks of 4, then a block of 2, joined by eight spaces; null or any other length comes
     * back unchanged.
     */
    public static String format(String iccId) {
        if (iccId != null && iccId.length() == 32) {
            StringBuilder sb = new StringBuilder(iccId.substring(0, 2));
            for (int i = 2; i < iccId.length(); i += 4) {
                sb.append(' ');
                sb.append(iccId.substring(i, Math.min(i + 4, iccId.length())));
            }
            return sb.toString();
        }
        return iccId;
    }

    /**
     * Reads a boolean system property by reflection, with false as the property's default; a null
     * or empty key, or a caught reflective exception, also yields false after logging.
     */
    public static boolean getBoolean(String key) {
        if (TextUtils.isEmpty(key)) {
            EuiccLog.get().e("Key cannot be null.");
            return false;
        }
        try {
            Class cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getMethod("getBoolean", String.class, Boolean.TYPE);
            Object obj = Boolean.FALSE;
            // The method is static, so the receiver passed to invoke is ignored.
            Object invoke = method.invoke(cls, key, obj);
            return ((Boolean) invoke).booleanValue();
        } catch (NoSuchMethodException | ClassNotFoundException | IllegalAccessException | InvocationTargetException e) {
            EuiccLog.get().e(e, "Error calling getBoolean() for key = %s.", key);
            return false;
        }
    }

    /**
     * Before T the method is looked up by reflection and -1 is returned if that fails; from T on
     * it is called directly.
     */
    public static int getCardId(SubscriptionInfo subInfo) {
        if (!BuildCompat.isAtLeastT()) {
            try {
                Class<?> cls = subInfo.getClass();
                Method method = cls.getMethod("getCardId", null);
                Object obj = subInfo;
                Object invoke = method.invoke(obj, null);
                return ((Integer) invoke).intValue();
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                EuiccLog.get().e(e, "Error calling getCardId().");
                return -1;
            }
        }
        return subInfo.getCardId();
    }

    /**
     * These three checks return false whenever the property is unset or unreadable, so the
     * features default to off.
     */
    public static boolean isEsimProvisioningProfileEnabled() {
        return getBoolean("setupwizard.feature.provisioning_profile_mode");
    }

    public static boolean isQsSupportedInSuw() {
        return getBoolean("setupwizard.feature.enable_quick_start_flow");
    }

    public static boolean isTransferFeatureEnabledForNonQsFlow() {
        return getBoolean("euicc.seamless_transfer_enabled_in_non_qs");
    }

    /**
     * Each log*Metric helper wraps a timestamp, plus its own extra such as "error" or "opt_in", in
     * a PersistableBundle and logs one SetupMetric whose integer argument differs per helper.
     */
    public static void logErrorMetric(ScreenKey screen, String metricName, Context context, int error) {
        Bundle bundle = new Bundle();
        bundle.putInt("error", error);
        bundle.putLong("timestamp", EdgeTreatment.timeInMillis());
        SetupMetricsLogger.logMetrics(context, screen, new SetupMetric[]{new SetupMetric(metricName, 6, PersistableBundles.fromBundle(bundle))});
    }

    public static void logImpressionMetric(ScreenKey screen, String metricName, Context context) {
        Bundle bundle = new Bundle();
        bundle.putLong("timestamp", EdgeTreatment.timeInMillis());
        SetupMetricsLogger.logMetrics(context, screen, new SetupMetric[]{new SetupMetric(metricName, 2, PersistableBundles.fromBundle(bundle))});
    }

    public static void logOptinMetric(ScreenKey screen, String metricName, Context context, boolean optIn) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("opt_in", optIn);
        bundle.putLong("timestamp", EdgeTreatment.timeInMillis());
        SetupMetricsLogger.logMetrics(context, screen, new SetupMetric[]{new SetupMetric(metricName, 3, PersistableBundles.fromBundle(bundle))});
    }

    public static void logTransferMetric(EsimTransferEventInfo info, Context context) {
        int sessionType = info.esimTransferSessionType;
        // Events with session type 1 or 2 are dropped without logging.
        if (sessionType != 1 && sessionType != 2) {
            PersistableBundle transferMetricExtras = new PersistableBundle();
            transferMetricExtras.putInt("event_type", info.eventType);
            transferMetricExtras.putLong("time_elapsed_in_millis", (long) info.timeElapsedInMillis);
            transferMetricExtras.putInt("transfer_type", info.transferType);
            int resultCode = info.transferEventResultCode;
            transferMetricExtras.putInt("esim_transfer_event_result_code", resultCode);
            transferMetricExtras.putInt("esim_transfer_session_type", sessionType);
            transferMetricExtras.putInt("request_type", info.requestType);
            // The same result code is written under both result-code keys.
            transferMetricExtras.putInt("transfer_event_result_code", resultCode);
            transferMetricExtras.putInt("profile_type", info.profileType);
            transferMetricExtras.putInt("transfer_response_type", info.transferResponseType);
            transferMetricExtras.putInt("network_connection_type", info.networkConnectionType);
            PersistableBundle transferMetricContext = new PersistableBundle();
            transferMetricContext.putInt("carrier_id", info.carrierId);
            transferMetricContext.putString("source_device_type", info.sourceDeviceType);
            Pattern pattern = MetricKey.SCREEN_COMPONENTNAME_PATTERN;
            String screenName = "no_relevant_screen";
            // Screen names that are not component names are trimmed and validated.
            if (!pattern.matcher("no_relevant_screen").matches()) {
                screenName = CustomEvent.trimsStringOverMaxLength("no_relevant_screen", 200);
                Preconditions.checkArgument(MetricKey.SCREEN_NAME_PATTERN.matcher(screenName).matches(), "Invalid ScreenName, only alpha numeric characters are allowed.");
            }
            // The metric name must be 5 to 30 characters and match the key pattern;
            // "EsimTransferMetrics" has 19, and a new name outside these rules would throw at log
            // time.
            Validations.assertLengthInRange("EsimTransferMetrics", "MetricKey.name", 5, 30);
            Preconditions.checkArgument(MetricKey.METRIC_KEY_PATTERN.matcher("EsimTransferMetrics").matches(), "Invalid MetricKey, only alpha numeric characters are allowed.");
            SetupMetricsLogger.logCustomEvent(context, CustomEvent.create(new MetricKey("EsimTransferMetrics", screenName), transferMetricExtras, transferMetricContext));
        }
    }

    public static void logWaitingEndMetric(ScreenKey screen, String metricName, Context context) {
        Bundle bundle = new Bundle();
        bundle.putLong("timestamp", EdgeTreatment.timeInMillis());
        SetupMetricsLogger.logMetrics(context, screen, new SetupMetric[]{new SetupMetric(metricName, 5, PersistableBundles.fromBundle(bundle))});
    }

    public static void logWaitingStartMetric(ScreenKey screen, String metricName, Context context) {
        Bundle bundle = new Bundle();
        bundle.putLong("timestamp", EdgeTreatment.timeInMillis());
        SetupMetricsLogger.logMetrics(context, screen, new SetupMetric[]{new SetupMetric(metricName, 4, PersistableBundles.fromBundle(bundle))});
    }

    /**
     * Asks the subscription manager to refresh its embedded subscription list by reflection;
     * reflective failures are logged and swallowed, so callers get no signal of them.
     */
    public static void requestEmbeddedSubscriptionInfoListRefresh(SubscriptionManager subManager) {
        try {
            Class<?> cls = subManager.getClass();
            Method method = cls.getMethod("requestEmbeddedSubscriptionInfoListRefresh", null);
            method.invoke(subManager, null);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            EuiccLog.get().e(e, "Error calling requestEmbeddedSubscriptionInfoListRefresh().");
        }
    }

    /**
     * The function registered in the inventory as EsimSetupFunctions#setupEsim. It returns
     * "FEATURE_DISABLED" if either gate fails, "SUCCESS" once the start call returns, and
     * "ACTIVITY_LAUNCH_FAILED" when starting throws either caught exception. ServerLog receives 3,
     * 2 or 6 respectively.
     */
    public static EsimSetupResponse setupEsim(AppFunctionContext appFunctionContext) {
        Context context = appFunctionContext.getContext();
        EuiccLog.get().i("EsimSetupFunctions: setupEsim called by Gemini ODA.");
        AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging();
        if (!EsimActivation.enableEsimAppFunctions() || !DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging();
            // The flag is read again only to tell, in the warning, which gate failed.
            if (!EsimActivation.enableEsimAppFunctions()) {
                EuiccLog.get().w("EsimSetupFunctions: eSIM AppFunctions are disabled via Phenotype flag.");
            } else {
                EuiccLog.get().w("EsimSetupFunctions: Device is not allowed to use Google LPA feature.");
            }
            ServerLog.get().logAppFunctionActivityCall$ar$edu$ar$ds(3);
            return new EsimSetupResponse("FEATURE_DISABLED");
        }
        Intent intent = new Intent(context, (Class<?>) CurrentSuwInitActivity.class);
        intent.putExtra("notification_action", -1);
        intent.putExtra("DISABLE_PROV_PROFILE", true);
        intent.putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true);
        try {
            // The caller's context need not be an activity, and starting an activity from a
            // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            ServerLog.get().logAppFunctionActivityCall$ar$edu$ar$ds(2);
            // SUCCESS only means the launch call returned; the setup flow itself runs afterwards,
            // and its result is not reported here.
            return new EsimSetupResponse("SUCCESS");
        } catch (ActivityNotFoundException e) {
            EuiccLog.get().e("EsimSetupFunctions: Activity not found", e);
            ServerLog.get().logAppFunctionActivityCall$ar$edu$ar$ds(6);
            return new EsimSetupResponse("ACTIVITY_LAUNCH_FAILED");
        } catch (SecurityException e2) {
            EuiccLog.get().e("EsimSetupFunctions: Security exception while starting activity", e2);
            ServerLog.get().logAppFunctionActivityCall$ar$edu$ar$ds(6);
            return new EsimSetupResponse("ACTIVITY_LAUNCH_FAILED");
        }
    }

    /**
     * When the value ends in 'F', it is cut at the first 'F' anywhere, so "1234FF" becomes "1234";
     * otherwise it is returned as is, and a lowercase 'f' is not matched.
     */
    public static String stripTrailingFs(String iccId) {
        return iccId.endsWith("F") ? iccId.substring(0, iccId.indexOf('F')) : iccId;
    }

    public boolean activateEsimSlotOnFirstBootup() {
        return true;
    }

    public EsimSetupFunctions(byte[] unused) {}
}

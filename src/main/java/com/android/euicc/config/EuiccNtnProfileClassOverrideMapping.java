/*
 * Supplies fixed default answers for NTN profile-class overrides, OTA and test-profile policy:
 * each instance method returns a constant false, true, null, zero or empty value, and the OTA
 * start and stop hooks do nothing. The static helpers build switch-restriction text for the
 * provisioning profile class, and run a caller's callback against a bound internal eSIM service,
 * unbinding afterwards. The remaining statics forward system property, ICCID, order-number and
 * metric calls to other classes.
 */
package com.android.euicc.config;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.service.InternalServiceUtil$InternalServiceRunnable;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal;
import com.android.euicc.util.ClickableTextBuilder;
import com.google.android.euicc.R;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EuiccNtnProfileClassOverrideMapping {
    public EuiccNtnProfileClassOverrideMapping() {}

    public boolean shouldOverride() {
        return false;
    }

    /**
     * Callers get null here, not an empty name, and must handle it.
     */
    public String getNtnProfileName() {
        return null;
    }

    /** Returns whether OTA is only started when triggered by the LPA. Defaults to true. */
    public boolean getOtaTriggeredByLpa() {
        return true;
    }

    /**
     * Both slot lists are empty and immutable, so callers cannot add to them.
     */
    public List<Integer> getEsimSlotIds() {
        return Collections.emptyList();
    }

    public List<Integer> getPsimSlotIds() {
        return Collections.emptyList();
    }

    public int checkIfOtaIsNecessary$ar$ds() {
        return 0;
    }

    public boolean isOtaQualified() {
        return false;
    }

    public boolean otaUpdate$ar$class_merging$ar$ds$ar$class_merging(
            TS43OpenIDAuthFragment$EuiccPortal euiccPortal) {
        return false;
    }

    public boolean isOtaRunning(Context context) {
        return false;
    }

    /**
     * Start and stop do nothing, which keeps isOtaRunning and isOtaInterrupted false whatever the
     * call order.
     */
    public void onOtaStart(Context context) {}

    public void onOtaStop(Context context) {}

    public boolean isOtaInterrupted() {
        return false;
    }

    public boolean blockTestProfileDownloadOnUserBuild() {
        return false;
    }

    public boolean blockProvisioningProfileDownloadOnUserBuild() {
        return false;
    }

    public boolean shouldDeleteAllTestProfiles() {
        return false;
    }

    public boolean shouldDeleteTs48TestProfile() {
        return false;
    }

    /**
     * An empty immutable list, so no ICCID is treated as a TS48 test profile.
     */
    public ImmutableList<String> getTs48TestProfileIccidList() {
        return ImmutableList.of();
    }

    public static ClickableTextBuilder getSwitchRestriction$ar$ds$ar$class_merging(
            Context context, int profileClass, String operatorName) {
        // Only the provisioning profile class (1) has a switch restriction.
        if (profileClass != 1) {
            return null;
        }
        // The provider name is read from the current SIM operator, independent of the operatorName
        // argument.
        String providerName =
                ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                        .getSimOperatorName();
        int titleId = R.string.switch_restriction_title_remove_sim;

        String msg;
        // With operatorName null or "" only the provider name fills the "switch from" message;
        // with a name such as "X" both names fill the "connect to" message.
        if (TextUtils.isEmpty(operatorName)) {
            msg = context.getString(
                    R.string.switch_restriction_message_to_switch_from, providerName);
        } else {
            msg = context.getString(
                    R.string.switch_restriction_message_to_connect_to,
                    providerName,
                    operatorName);
        }

        return new ClickableTextBuilder(
                context.getString(titleId), msg);
    }

    public static Object runWithInternalService(
            Context mContext, InternalServiceUtil$InternalServiceRunnable runner) {
        // An explicit intent to EuiccServiceImpl with the internal-bind action selects the
        // internal service binding.
        Intent intent = new Intent(mContext, EuiccServiceImpl.class);
        intent.setAction(EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE);
        // Binds through the application instance rather than mContext; the same instance unbinds
        // in the finally block, so the pair always matches.
        final boolean bindResult =
                EuiccApplication.sInstance.bindService(intent, runner, Context.BIND_AUTO_CREATE);
        Object result;
        try {
            if (bindResult) {
                EuiccLog.get().d("InternalServiceRunnable.run()");
                try {
                    // Waits at most the configured timeout for the runner's ready latch; a timeout
                    // is only logged, and the runner still runs with whatever mInternalService
                    // holds.
                    if (!runner.mReadyLatch.await(
                            EsimTimeout.waitForInternalServiceReadyTimeoutMillis(),
                            TimeUnit.MILLISECONDS)) {
                        EuiccLog.get()
                                .e("Timeout when waiting for binding InternalEuiccService.");
                    }
                } catch (InterruptedException ex) {
                    // Restores the interrupt flag so code further up can still see it; the runner
                    // still runs afterwards.
                    Thread.currentThread().interrupt();
                    EuiccLog.get().e("Waiting for binding InternalEuiccService is interrupted.");
                }
                result = runner.run(runner.mInternalService);
            } else {
                // When the bind call fails, the runner gets null and must cope without a service.
                result = runner.run(null);
            }
        } finally {
            // Unbinding happens on both paths, including when the bind call returned false or
            // the runner threw.
            EuiccApplication.sInstance.unbindService(runner);
        }
        // Returns whatever the runner returned; an exception from the runner propagates after
        // unbinding.
        return result;
    }

    public EuiccNtnProfileClassOverrideMapping(byte[] unused) {}

    /*
     * App statics that the optimizer merged into this class. Each one hands on to the class that
     * holds the logic under its own name.
     */

    /** The system property's value, or "" when it is not set. */
    public static String getProperty(String key) {
        return android.os.SystemProperties.get(key);
    }

    /**
     * Both ICCID helpers forward to the same Pii.iccid call, so they give identical output for the
     * same input.
     */
    public static String iccid(String iccid) {
        return com.android.euicc.logging.Pii.iccid(iccid);
    }

    public static String redactIccid(String iccid) {
        return com.android.euicc.logging.Pii.iccid(iccid);
    }

    /**
     * Forwards to EuiccGooglePrefs, which reads and advances the stored order number.
     */
    public static int getAndIncreaseOrderNumber(Context context) {
        return com.google.android.euicc.storage.EuiccGooglePrefs.getAndIncreaseOrderNumber(context);
    }

    public static void logOptinMetric(com.google.android.setupcompat.logging.ScreenKey screen,
            String metricName, Context context, boolean optIn) {
        com.android.euicc.appfunctions.EsimSetupFunctions.logOptinMetric(screen, metricName, context, optIn);
    }

    public static void logErrorMetric(com.google.android.setupcompat.logging.ScreenKey screen,
            String metricName, Context context, int error) {
        com.android.euicc.appfunctions.EsimSetupFunctions.logErrorMetric(screen, metricName, context, error);
    }
}

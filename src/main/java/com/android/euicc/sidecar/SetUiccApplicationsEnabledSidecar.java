/*
 * Turns the UICC applications of one subscription on or off, then waits until the active
 * subscription count shows the change. setUiccApplication checks its inputs, stores the direction,
 * a fresh latch and the current active count, then starts the task. doInBackground registers
 * SubscriptionsChangedListener and calls setUiccApplicationsEnabled by reflection. It then waits
 * on the latch for a configured time and removes the listener again. The listener reads the same
 * three fields and counts the latch down once the count rises (enable) or falls (disable).
 * onPostExecute maps the boolean result to SUCCESS or ERROR.
 */
package com.android.euicc.sidecar;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.telephony.SubscriptionManager;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.google.zxing.oned.rss.expanded.decoders.FieldParser$DataLength;

import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Set UICC application enabled/disabled state via a subscription ID. */
public final class SetUiccApplicationsEnabledSidecar extends AsyncTaskSidecar {
    /**
     * The listener reads this to decide whether a rise or a fall in the active count completes the
     * operation, so it must be set before the task runs.
     */
    public boolean enableUiccApplication;

    /**
     * A CountDownLatch cannot be reset, so setUiccApplication replaces it for each operation;
     * reusing an opened latch would make await return true at once.
     */
    public CountDownLatch uiccOperationLatch;
    public final SubscriptionManager subscriptionManager;
    /**
     * Baseline taken again in setUiccApplication before each operation; the listener compares
     * every later count against this value.
     */
    public int initActiveSubCount;

    private final SubscriptionManager.OnSubscriptionsChangedListener subscriptionsChangedListener;

    public SetUiccApplicationsEnabledSidecar() {
        subscriptionManager = (SubscriptionManager)
                EuiccApplication.sInstance.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        uiccOperationLatch = new CountDownLatch(1);
        initActiveSubCount = subscriptionManager.getActiveSubscriptionInfoCount();
        subscriptionsChangedListener =
                new SubscriptionsChangedListener(this);
    }

    /**
     * Looks the sidecar up under the tag "RemovableUiccOperationSidecar" in the given manager.
     */
    public static SetUiccApplicationsEnabledSidecar get(FragmentManager fm) {
        return (SetUiccApplicationsEnabledSidecar) SidecarFragment.get(fm, "RemovableUiccOperationSidecar",
                SetUiccApplicationsEnabledSidecar.class, null);
    }

    @Override
    protected Object doInBackground(Object param) {
        // The code reads the subscription ID from length and the enable flag from variable.
        FieldParser$DataLength operationParam = (FieldParser$DataLength) param;
        if (operationParam == null) {
            EuiccLog.get().wtf("RemovableUiccOperationSidecar: param is null");
            return false;
        }

        int subId = operationParam.length;
        boolean enableUiccApp = operationParam.variable;
        EuiccLog.get().i("Starts setting subscription ID: %d enableUiccApp: %b", subId,
                enableUiccApp);

        // The listener is registered before the call, so a subscription change that fires right
        // after the call is still seen.
        subscriptionManager.addOnSubscriptionsChangedListener(subscriptionsChangedListener);

        try {
            // If the reflective call fails, the error is only logged and the method still waits,
            // so the result then comes from the timeout.
            subscriptionManager.getClass()
                    .getMethod("setUiccApplicationsEnabled", int.class, boolean.class).invoke(
                         subscriptionManager, subId, enableUiccApp);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            EuiccLog.get()
                    .e(e, "Error calling setUiccApplicationsEnabled(int, boolean).");
        }
        try {
            AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging();
            // This is true only if the listener counted down in time; for example, with a baseline
            // of 1 and an enable request, a change to 2 active subscriptions opens the latch and
            // returns true.
            if (uiccOperationLatch.await(
                    EsimTimeout.INSTANCE.get().waitForSettingUiccApplicationTimeoutMillis(),
                            TimeUnit.MILLISECONDS)) {
                EuiccLog.get().i("successfully set subscription ID: %d enableUiccApp: %b",
                        subId, enableUiccApp);
                return true;
            } else {
                EuiccLog.get().e("Failed to set subscription ID: %d enableUiccApp: %b due to "
                        + "timeout", subId, enableUiccApp);
                return false;
            }
        } catch (InterruptedException e) {
            EuiccLog.get().e(e, "Failed to set subscription ID: %d enableUiccApp: %b", subId,
                    enableUiccApp);
            return false;
        } finally {
            // This runs on every exit path, success, timeout or interrupt, so the listener never
            // outlives one operation.
            subscriptionManager.removeOnSubscriptionsChangedListener(subscriptionsChangedListener);
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        boolean success = (boolean) result;
        if (success) {
            setState(AbstractSidecar.State.SUCCESS, 0 /* error */);
        } else {
            setState(AbstractSidecar.State.ERROR, 0 /* error */);
        }
    }

    public void setUiccApplication(int subscriptionId, boolean enableUiccApplication) {
        // Each early exit sets the state directly without running the task.
        if (!GenericDocumentToPlatformConverter$ApiHelperForB.canTogglePsim(getContext())) {
            EuiccLog.get()
                    .e("RemovableUiccOperationSidecar: Device does not support toggling pSIM");
            setState(AbstractSidecar.State.ERROR, 0 /* error */);
            return;
        }
        if (subscriptionId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            EuiccLog.get().e("RemovableUiccOperationSidecar: Invalid subscription ID.");
            setState(AbstractSidecar.State.ERROR, 0 /* error */);
            return;
        }
        // An enable request is treated as already done if an active pSIM subscription exists; a
        // disable request has no such shortcut.
        if (enableUiccApplication
                && GenericDocumentToPlatformConverter$ApiHelperForB.getFirstActivePsimSubscription(getContext()) != null) {
            EuiccLog.get().i("RemovableUiccOperationSidecar: pSIM profile is already enabled.");
            setState(AbstractSidecar.State.SUCCESS, 0 /* error */);
            return;
        }

        this.enableUiccApplication = enableUiccApplication;
        // The latch and baseline are set before run, because the listener compares against them as
        // soon as it is registered.
        uiccOperationLatch = new CountDownLatch(1);
        initActiveSubCount = subscriptionManager.getActiveSubscriptionInfoCount();

        FieldParser$DataLength operationParam = new FieldParser$DataLength(subscriptionId,
                enableUiccApplication);

        EuiccLog.get()
                .i("RemovableUiccOperationSidecar: Set subscription ID: %d enableUiccApp: %b",
                        subscriptionId, enableUiccApplication);

        super.run(operationParam);
    }
}

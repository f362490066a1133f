/*
 * Shared helpers for CBRS provisioning. The central helper runs an EuiccManager call and blocks
 * until the result broadcast for its action arrives or a timeout passes. The delete and switch
 * helpers wrap their runnables in it with a 120-second limit. Those runnables build their pending
 * intents with getPendingIntent, using the same action string the receiver filters on. Other
 * helpers read the CBRS carrier config for a carrier id, find a grouped subscription's partner,
 * and read a subscription's carrier config flag.
 */
package com.google.android.euicc.pixel.cbrs;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelUuid;
import android.os.PersistableBundle;
import android.telephony.CarrierConfigManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.euicc.EuiccManager;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.TransferUtil$$ExternalSyntheticLambda10;
import com.google.android.euicc.pixel.cbrs.proto.CbrsCarrierConfig;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.euicc.features.Cbrs;

import j$.util.Collection$_EL;
import j$.util.DesugarCollections;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Utils {
    /**
     * Returns true only when a broadcast with this action arrives within the timeout and its
     * result code is EMBEDDED_SUBSCRIPTION_RESULT_OK. A timeout, an interruption or any other
     * result code gives false. The latch counts down on the first matching broadcast whatever its
     * code.
     */
    public static boolean callEuiccManagerAndAwaitPendingIntent(Context context, Runnable runnable, String action, long awaitTimeoutSeconds) {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final AtomicBoolean resultCodeOk = new AtomicBoolean(false);
        // Receives the result broadcast sent through the pending intent
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (action.equals(intent.getAction())) {
                    if (getResultCode() == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
                        resultCodeOk.set(true);
                    }
                    countDownLatch.countDown();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter(action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_NOT_EXPORTED is available from API 33. Older releases
            // guard the receiver with the package's not-exported permission instead.
            context.registerReceiver(receiver, intentFilter, (String) null, (Handler) null, Context.RECEIVER_NOT_EXPORTED);
        } else if (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkSelfPermission(context, context.getApplicationContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION") == PackageManager.PERMISSION_GRANTED) {
            context.registerReceiver(receiver, intentFilter, context.getApplicationContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", (Handler) null);
        } else if (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkSelfPermission(context, context.getOpPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION") == PackageManager.PERMISSION_GRANTED) {
            context.registerReceiver(receiver, intentFilter, context.getOpPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", (Handler) null);
        } else {
            // This is reached before the runnable runs, so no EuiccManager call is made when
            // neither permission is granted.
            String permission = context.getOpPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            throw new RuntimeException("Permission " + permission + " is required by your application to receive broadcasts, please add it to your manifest");
        }
        // The receiver is registered before the call starts, so a result that comes back quickly
        // is not missed.
        runnable.run();
        try {
            // The boolean from await is ignored; on timeout the flag is still false, so false is
            // returned.
            countDownLatch.await(awaitTimeoutSeconds, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // The interruption is logged and not re-raised. The thread's interrupt flag stays
            // cleared, and the method returns whatever result had arrived by then.
            EuiccLog euiccLog = EuiccLog.get();
            euiccLog.w(e, "Failed to execute %s", action);
        } finally {
            // Unregistered on every path, including timeout, so a late result broadcast is not
            // received by this call.
            context.unregisterReceiver(receiver);
        }
        return resultCodeOk.get();
    }

    public static boolean deleteMsoAndUngroup$ar$ds(Context context, EuiccManager euiccManager, SubscriptionManager subscriptionManager, SubscriptionInfo mnoInfo, SubscriptionInfo msoSubscriptionInfo) {
        int msoSubId = msoSubscriptionInfo.getSubscriptionId();
        EuiccLog euiccLog = EuiccLog.get();
        euiccLog.i("deleteSubscription subid: " + msoSubId);
        // The delete is given 120 seconds. The two ids are removed from the group only if the
        // delete succeeds; otherwise false is returned and the group is left untouched.
        if (callEuiccManagerAndAwaitPendingIntent(context, new DeleteSubscriptionRunnable(euiccManager, msoSubId, context), "com.google.android.euicc.pixel.cbrs.EUICC_CBRS_DELETE_SUBSCRIPTION", 120L)) {
            ImmutableList immutableList = ImmutableList.of(Integer.valueOf(mnoInfo.getSubscriptionId()), Integer.valueOf(msoSubscriptionInfo.getSubscriptionId()));
            ParcelUuid groupUuid = msoSubscriptionInfo.getGroupUuid();
            // A missing group UUID is detected only after the delete has already succeeded, and it
            // ends in a NullPointerException rather than a false result.
            if (groupUuid == null) {
                throw new NullPointerException();
            }
            subscriptionManager.removeSubscriptionsFromGroup(immutableList, groupUuid);
            return true;
        }
        return false;
    }

    public static CbrsCarrierConfig getCbrsCarrierConfig(int carrierId) {
        CbrsCarrierConfig carrierConfig;
        EuiccLog euiccLog = EuiccLog.get();
        euiccLog.i("getCbrsCarrierConfig carrier: " + carrierId);
        // Looks up the flag-provided config map by carrier id. It returns null when the id has no
        // entry, so callers must handle null.
        carrierConfig = (CbrsCarrierConfig) DesugarCollections.unmodifiableMap(Cbrs.INSTANCE.get().carrierConfigs().configs_).get(Integer.valueOf(carrierId));
        if (carrierConfig == null) {
            EuiccLog euiccLog2 = EuiccLog.get();
            euiccLog2.w("Missing carrier config for carrierId=%d", Integer.valueOf(carrierId));
        }
        return carrierConfig;
    }

    public static SubscriptionInfo getMsoForMno(SubscriptionManager subscriptionManager, SubscriptionInfo mnoSubscriptionInfo) {
        ParcelUuid groupUuid = mnoSubscriptionInfo.getGroupUuid();
        EuiccLog euiccLog = EuiccLog.get();
        euiccLog.i("getMsoForMno group: " + String.valueOf(groupUuid));
        // An ungrouped subscription has no partner, so null is returned without querying the
        // group.
        if (groupUuid == null) {
            return null;
        }
        // Takes the first group member that passes a predicate bound to the given subscription, or
        // null when none passes.
        return (SubscriptionInfo) Collection$_EL.stream(subscriptionManager.getSubscriptionsInGroup(groupUuid)).filter(new TransferUtil$$ExternalSyntheticLambda10(mnoSubscriptionInfo, 19)).findFirst().orElse(null);
    }

    public static PendingIntent getPendingIntent(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        // Request code 0 plus the action identify the intent, so calls with the same action
        // share one PendingIntent.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /** A subscription is grouped when it has a group UUID. */
    public static boolean isGrouped(SubscriptionInfo subscriptionInfo) {
        return subscriptionInfo.getGroupUuid() != null;
    }

    public static boolean isActiveMnoSub(CarrierConfigManager carrierConfigManager, SubscriptionInfo subscriptionInfo) {
        EuiccLog.get().i("isActiveMnoSub");
        PersistableBundle config;
        try {
            // Requests only this key. A null bundle or a RuntimeException from the lookup both
            // give false.
            config = carrierConfigManager.getConfigForSubId(subscriptionInfo.getSubscriptionId(), "is_cbrs_mno_subscription_bool");
            if (config == null) {
                return false;
            }
        } catch (RuntimeException e) {
            return false;
        }
        // A bundle that lacks the key also gives false, through the default value.
        boolean isActive = config.getBoolean("is_cbrs_mno_subscription_bool", false);
        EuiccLog euiccLog = EuiccLog.get();
        euiccLog.i("isActive: " + isActive);
        return isActive;
    }

    public static void switchToSubscription$ar$ds(Context context, EuiccManager euiccManager, int subId) {
        EuiccLog euiccLog = EuiccLog.get();
        euiccLog.i("switchToSubscription subId: " + subId);
        // The boolean result is dropped, so callers get no signal whether the switch succeeded or
        // timed out.
        callEuiccManagerAndAwaitPendingIntent(context, new SwitchSubscriptionRunnable(euiccManager, subId, context), "com.google.android.euicc.pixel.cbrs.EUICC_CBRS_SWITCH_TO_SUBSCRIPTION", 120L);
    }
}

/*
 * Runs debug-only profile tests by mapping intent extras onto EuiccManager calls and storing one
 * preference. Before any test it registers the result logger; operations that pass a callback
 * PendingIntent return at once and leave the logger registered until their result broadcast
 * arrives. Failed parses, background slot changes and unknown operations break out of the switch
 * instead, reaching the unregister after it because no result will come.
 */
package com.android.euicc.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.telephony.UiccSlotMapping;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;

import androidx.core.os.BuildCompat;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.ParseActivationCodeException;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link android.content.BroadcastReceiver} which can receive profile-test Intents and request the
 * corresponding LPA operation.
 */
public class ProfileTestReceiver extends BroadcastReceiver {

  /**
   * Kept as a field so the same object registered before the switch is the one unregistered after
   * it.
   */
  private final BroadcastReceiver mBroadcastReceiver = new TestProfileResultReceiver();

  @Override
  public final void onReceive(Context context, Intent intent) {
    EuiccLog.get().i("onReceive action: " + intent.getAction());

    // Gates both actions, so the removable-eSIM preference is also ignored unless debug features
    // are on.
    if (!EuiccApplication.sInstance.enableDebugFeatures()) {
      return;
    }

    if ("android.telephony.euicc.action.TEST_PROFILE".equals(intent.getAction())) {
      String operation = intent.getStringExtra("operation");
      IntentFilter resultFilter =
          new IntentFilter("android.telephony.euicc.action.TEST_PROFILE_RESULT");
      // Android 14 and later require an explicit export flag when a receiver is registered at run
      // time.
      if (BuildCompat.isAtLeastU()) {
        context.getApplicationContext().registerReceiver(mBroadcastReceiver,
                resultFilter,
                Context.RECEIVER_EXPORTED);
      } else {
        context.getApplicationContext().registerReceiver(mBroadcastReceiver, resultFilter);
      }
      // String.valueOf turns a missing operation extra into "null", so it reaches default instead
      // of throwing NullPointerException in the switch.
      switch (String.valueOf(operation)) {
        case "delete":
          int subscriptionId = intent.getIntExtra("subscriptionId", -1);
          String description = "Delete subscription " + subscriptionId;
          EuiccManager em = (EuiccManager) context.getSystemService(Context.EUICC_SERVICE);
          em.deleteSubscription(subscriptionId, createCallbackIntent(context, description));
          // Returns rather than breaks so the result receiver stays registered for the callback.
          return;
        case "switch":
          subscriptionId = intent.getIntExtra("subscriptionId", -1);
          description = "Switch to subscription " + subscriptionId;
          em = (EuiccManager) context.getSystemService(Context.EUICC_SERVICE);
          int port = intent.getIntExtra("port", -1);
          // The port overload is used only on Android T and later and only when a port extra was
          // given; otherwise the older overload is called.
          if (BuildCompat.isAtLeastT() && port != -1) {
            em.switchToSubscription(subscriptionId, port,
                    createCallbackIntent(context, description));
          } else {
            em.switchToSubscription(subscriptionId, createCallbackIntent(context, description));
          }
          return;
        case "download":
          boolean switchAfterDownload = intent.getBooleanExtra("switchAfterDownload", false);
          ActivationCode parsedActivationCode;
          // An activation code takes precedence when both extras are present. A parse failure
          // starts no download.
          if (intent.hasExtra("activationCode")) {
            String activationCode = intent.getStringExtra("activationCode");
            description = "Download profile from " + activationCode;
            try {
              parsedActivationCode = ActivationCode.fromString(activationCode);
            } catch (ParseActivationCodeException e) {
              EuiccLog.get().e("Failed to parse activation code", e);
              // break skips the download and reaches the unregister after the switch, since no
              // callback will fire.
              break;
            }
          } else if (intent.hasExtra("smdpAddress")) {
            String smdpAddress = intent.getStringExtra("smdpAddress");
            description = "Download profile from SM-DP+: " + smdpAddress;
            try {
              parsedActivationCode = ActivationCode.getInstanceForDefaultSmdpAddress(smdpAddress);
            } catch (ParseActivationCodeException e) {
              EuiccLog.get().e("Failed to parse smdp address", e);
              break;
            }
          } else {
            EuiccLog.get().e("Download operation was called without activation code or smdp "
                    + "address");
            break;
          }
          em = (EuiccManager) context.getSystemService(Context.EUICC_SERVICE);
          // The parsed code is encoded again, so either input form reaches the platform as one
          // activation-code string.
          em.downloadSubscription(
              DownloadableSubscription.forActivationCode(parsedActivationCode
                  .asEncodedString()),
              switchAfterDownload,
              createCallbackIntent(context, description));
          return;
        case "eraseProfiles":
          // Both extras default to true, so with neither given options is 1 | 2 = 3;
          // eraseOperational=false alone gives 2.
          int options = 0;
          boolean eraseOp = intent.getBooleanExtra("eraseOperational", true);
          if (eraseOp) {
            // Delete operational profiles.
            options |= 1;
          }
          if (intent.getBooleanExtra("eraseTesting", true)) {
            // Delete test profiles.
            options |= 2;
          }
          em = (EuiccManager) context.getSystemService(Context.EUICC_SERVICE);
          em.eraseSubscriptions(options, createCallbackIntent(context, "eraseProfiles"));
          return;
        case "changeSlot":
          boolean isToEmbedded = intent.getBooleanExtra("isToEmbedded", true);
          String simSlotMappingString = intent.getStringExtra("simSlotMapping");
          NetworkCache uiccSlotsManager =
              EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
          // A mapping is a JSON array of objects with port, physical and logical ints, for example
          // [{"port":0,"physical":1,"logical":0}] yielding one UiccSlotMapping. One malformed
          // entry discards the whole mapping. Without a mapping, or below Android T, the
          // single-slot switch is used.
          if (BuildCompat.isAtLeastT() && !TextUtils.isEmpty(simSlotMappingString)) {
            List<UiccSlotMapping> slotMapping = null;
            try {
              slotMapping = new ArrayList<>();
              JSONArray jsonArray = new JSONArray(simSlotMappingString);
              for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject mapping = jsonArray.getJSONObject(i);
                slotMapping.add(
                    new UiccSlotMapping(
                        mapping.getInt("port"), mapping.getInt("physical"),
                            mapping.getInt("logical")));
              }
            } catch (JSONException e) {
              EuiccLog.get()
                  .e("Invalid simSlotMapping input string: \n" + e.getMessage());
              slotMapping = null;
            }
            if (slotMapping == null) {
              break;
            }
            List<UiccSlotMapping> finalSlotMapping = slotMapping;
            EuiccLog.get().i("Executing setSimSlotMapping in background.");
            // Runs on a pool thread with no callback, so the break below lets the result receiver
            // be unregistered straight away.
            AsyncTask.THREAD_POOL_EXECUTOR
                .execute(
                    () ->
                        uiccSlotsManager.setSimSlotMapping(finalSlotMapping));
            break;
          } else {
            // The single-slot switch is refused when multi-SIM is enabled; only the mapping path
            // is used there.
            if (uiccSlotsManager.multiSimEnabled()) {
              EuiccLog.get().wtf("Device supports multiple active slots");
              break;
            }
            new ChangeSlotTask(isToEmbedded, uiccSlotsManager)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            break;
          }
        default:
          EuiccLog.get().e("Operation not supported: " + operation);
      }
      // Reached when no callback will arrive, so the result receiver is removed here.
      context.getApplicationContext().unregisterReceiver(mBroadcastReceiver);
    } else if ("android.telephony.euicc.action.REMOVABLE_ESIM_AS_DEFAULT"
        .equals(intent.getAction())) {
      // A missing extra stores false.
      boolean isDefault = intent.getBooleanExtra("isDefault", false);
      EuiccLog.get().i("Received extra: " + isDefault);
      EuiccPrefs.open().edit()
              .putBoolean("removable_esim_default_check_needed", isDefault)
              .apply();
    }
  }

  /**
   * Every call uses request code 0 and the same action, so all calls resolve to one PendingIntent;
   * FLAG_UPDATE_CURRENT swaps its operation extra for the latest description, so overlapping tests
   * report the newest one.
   */
  private static final PendingIntent createCallbackIntent(Context context, String description) {
    Intent intent = new Intent("android.telephony.euicc.action.TEST_PROFILE_RESULT");
    intent.putExtra("operation", description);
    return PendingIntent.getBroadcast(context, 0, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }
}

/*
 * Holds two untyped fields that serve three separate callbacks: forwarding a work constraint's
 * state to a coroutine channel, finishing an OAuth token exchange for the carrier portal, and
 * unregistering a request key from an ActivityResultRegistry. Each method casts splitItem and
 * context to the types it needs. An instance must therefore be built with objects that match the
 * one method it will serve, or the casts throw ClassCastException. The constructors only store the
 * two fields and do no other work.
 */
package com.android.euicc.util;

import android.os.Bundle;
import android.support.v7.view.WindowCallbackWrapper$Api23Impl;
import android.util.Log;

import androidx.activity.result.ActivityResultRegistry;
import androidx.core.os.UserManagerCompat$Api24Impl;
import androidx.work.impl.constraints.ConstraintsState$ConstraintsMet;
import androidx.work.impl.constraints.ConstraintsState$ConstraintsNotMet;
import androidx.work.impl.constraints.controllers.ConstraintController;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.CarrierPortalActivity;
import com.android.euicc.ui.activation.DataPlanSelectionFragment;

import kotlinx.coroutines.channels.ChannelCoroutine;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

public final class ThemeCallbacks {

  // Depending on use: a ConstraintController, an AuthorizationService or an ActivityResultRegistry.
  public Object splitItem;
  // Depending on use: a ChannelCoroutine, a CarrierPortalActivity or a request key.
  public Object context;

  public ThemeCallbacks() {}

  public ThemeCallbacks(Object splitItem, Object context) {
    this.splitItem = splitItem;
    this.context = context;
  }

  /**
   * Asks the controller whether item is constrained. A constrained item becomes a NotMet state
   * carrying the controller's reason code, and any other item becomes the shared Met instance. The
   * state is then offered to the channel.
   */
  public void onConstraintChanged(Object item) {
    UserManagerCompat$Api24Impl constraintState = null;
    if (((ConstraintController) splitItem).isConstrained(item)) {
      final int reason = ((ConstraintController) splitItem).getReason();
      constraintState =
              new ConstraintsState$ConstraintsNotMet(reason);
    } else {
      constraintState = ConstraintsState$ConstraintsMet.INSTANCE;
    }
    // trySend's mangled name is out of Java's reach; offer sends the same way while open.
    ((ChannelCoroutine) context).offer(constraintState);
  }

  /**
   * The service is disposed first, so it is released whether the exchange failed or succeeded. An
   * error takes priority even if a response also arrived. If both are null, only a wtf log is
   * written and the activity is left as it is.
   */
  public void onTokenRequestCompleted(
          TokenResponse tokenResponse, AuthorizationException error) {
    ((AuthorizationService)splitItem).dispose();
    if (error != null) {
      EuiccLog.get().e(error, "Token Exchange failed");
      ((CarrierPortalActivity)context).handleFailedAuthentication();
    } else if (tokenResponse != null) {
      EuiccLog.get().i("onTokenRequestCompleted: obtained token.");
      CarrierPortalActivity carrierPortalActivity = (CarrierPortalActivity)context;
      // The token is stored on the activity and then read back, so the fragment arguments use the
      // saved value.
      carrierPortalActivity.mAuthzToken = tokenResponse.accessToken;
      final CarrierPortalActivity activity = (CarrierPortalActivity)context;
      String authzToken = carrierPortalActivity.mAuthzToken;
      boolean inSetupWizard = activity.inSetupWizard;
      String carrierName = activity.mCarrierName;
      String customerServiceTel = activity.mCsTel;
      boolean usePartnerOverlay = activity.usePartnerOverlay;
      // Arguments for the data plan fragment, copied from the activity's current state at the
      // moment the token arrives.
      Bundle args = new Bundle();
      args.putInt("request_code", 1);
      args.putString("authz_token", authzToken);
      args.putBoolean("in_setup_wizard", inSetupWizard);
      args.putString("carrier_name", carrierName);
      args.putString("customer_service_tel", customerServiceTel);
      args.putBoolean("use_partner_overlay", usePartnerOverlay);
      DataPlanSelectionFragment fragment = new DataPlanSelectionFragment();
      fragment.setArguments(args);
      ((CarrierPortalActivity)context).replaceFragmentAndAddToBackstack(fragment);
    } else {
      EuiccLog.get().wtf("onTokenRequestCompleted: missing token response");
    }
  }

  /**
   * Takes the activity first, the reverse of the two-Object constructor's order, and still assigns
   * it to context.
   */
  public ThemeCallbacks(CarrierPortalActivity carrierPortalActivity, AuthorizationService authService) {
    context = carrierPortalActivity;
    splitItem = authService;
  }

  /**
   * Removes every registry entry for the request key held in context. The key to request code
   * mapping is dropped only while the key is not in mLaunchedKeys, so a launched request keeps its
   * code.
   */
  public void unregister() {
    ActivityResultRegistry activityResultRegistry = (ActivityResultRegistry)splitItem;
    if (!activityResultRegistry.mLaunchedKeys.contains(context)) {
      Integer rc = activityResultRegistry.mKeyToRc.remove(context);
      if (rc != null) {
        activityResultRegistry.mRcToKey.remove(rc);
      }
    }
    activityResultRegistry.mKeyToCallback.remove(context);
    if (activityResultRegistry.mParsedPendingResults.containsKey(context)) {
      Log.w("ActivityResultRegistry", "Dropping pending result for request " + context
                    + ": " + activityResultRegistry.mParsedPendingResults.get(context));
      activityResultRegistry.mParsedPendingResults.remove(context);
    }
    // The String cast means context must be a String key here. The key is cleared from both the
    // parsed and the raw pending results.
    if (activityResultRegistry.mPendingResults.containsKey((String)context)) {
      Log.w("ActivityResultRegistry", "Dropping pending result for request " + context
                    + ": " + activityResultRegistry.mPendingResults.getParcelable((String)context));
      activityResultRegistry.mPendingResults.remove((String)context);
    }
    // Observers are cleared before the container is removed. A key with no lifecycle container is
    // skipped.
    WindowCallbackWrapper$Api23Impl wrapper =
        (WindowCallbackWrapper$Api23Impl) activityResultRegistry.mKeyToLifecycleContainers.get(context);
    if (wrapper != null) {
      wrapper.clearObservers();
      activityResultRegistry.mKeyToLifecycleContainers.remove(context);
    }
  }
}

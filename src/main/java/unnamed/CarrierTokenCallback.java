/*
 * Holds two untyped fields, target and payload, that each constructor fills with a different pair,
 * and offers one method per pairing: dismissing a dialog, dropping an activity-result
 * registration, or handling a token exchange result. Each method casts the fields to the types of
 * its own pairing, so it must be called only on an instance built by the matching constructor, or
 * a ClassCastException is thrown. DirectBootUtils uses the (Runnable, Context) pairing by reading
 * the fields directly. The no-argument constructor leaves both fields null.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.android.euicc.ui.activation.CarrierPortalActivity;

import java.util.List;

public final class CarrierTokenCallback {
    public Object target;
    public Object payload;

    public CarrierTokenCallback(Runnable runnable, Context context) {
        this.payload = runnable;
        this.target = context;
    }

    public CarrierTokenCallback(List list, Context context) {
        this.payload = list;
        this.target = context;
    }

    public CarrierTokenCallback(ResultRegistry registry, String key) {
        this.target = registry;
        this.payload = key;
    }

    public CarrierTokenCallback() {
    }

    public CarrierTokenCallback(Dismisser dismisser, Dialog dialog) {
        this.payload = dismisser;
        this.target = dialog;
    }

    public CarrierTokenCallback(CarrierPortalActivity carrierPortalActivity, AuthServiceHelper helper) {
        this.target = carrierPortalActivity;
        this.payload = helper;
    }

    public final void dismissDialog() {
        ((DialogTarget) ((Dismisser) this.payload).controller).dismiss();
        // The controller is dismissed first, and the dialog is dismissed only if it is still
        // showing after that.
        if (((Dialog) this.target).isShowing()) {
            ((Dialog) this.target).dismiss();
        }
    }

    // Drops every registration and pending result kept for the key.
    public final void cancelPendingResult() {
        ResultRegistry registry = (ResultRegistry) this.target;
        Object key = this.payload;
        // Reserved keys keep their request-code mapping; for any other key, both the key-to-code
        // and the code-to-key entries are removed.
        if (!registry.reservedKeys.contains(key)) {
            Integer requestCode = (Integer) registry.keyToRequestCode.remove(key);
            if (requestCode != null) {
                registry.requestCodeToKey.remove(requestCode);
            }
        }

        registry.launchers.remove(key);
        if (registry.pendingResults.containsKey(key)) {
            Log.w(
                    "ActivityResultRegistry",
                    "Dropping pending result for request "
                            + key
                            + ": "
                            + registry.pendingResults.get(key));
            registry.pendingResults.remove(key);
        }

        // Saved results live in a Bundle, so the key is read as a String here.
        if (registry.savedResults.containsKey((String) key)) {
            Log.w(
                    "ActivityResultRegistry",
                    "Dropping pending result for request "
                            + key
                            + ": "
                            + registry.savedResults.getParcelable((String) key));
            registry.savedResults.remove((String) key);
        }

        // The callback wrapper's observers are cleared before its entry is removed.
        ConfigFactory wrapper = (ConfigFactory) registry.callbacks.get(key);
        if (wrapper != null) {
            wrapper.clearObservers();
            registry.callbacks.remove(key);
        }
    }

    public final void handleTokenResponse(TokenResult tokenResponse, TokenError error) {
        ((AuthServiceHelper) this.payload).release();
        if (error != null) {
            AppLogger.getInstance().error(error, "Token Exchange failed");
            ((CarrierPortalActivity) this.target).finishWithAuthError();
            return;
        }

        // A null response with no error is only logged; the activity is neither finished nor moved
        // on.
        if (tokenResponse == null) {
            AppLogger.getInstance().wtf("onTokenRequestCompleted: missing token response");
            return;
        }

        AppLogger.getInstance().info("onTokenRequestCompleted: obtained token.");
        CarrierPortalActivity activity = (CarrierPortalActivity) this.target;
        activity.authToken = tokenResponse.token;
        String authToken = activity.authToken;
        boolean inSetupWizard = activity.inSetupWizard;
        String carrierName = activity.carrierName;
        String customerServiceTel = activity.customerServiceTel;
        boolean usePartnerOverlay = activity.usePartnerOverlay;
        Bundle bundle = new Bundle();
        // The bundle passes the new token and the activity's setup-wizard, carrier and overlay
        // settings to the fragment, with the request code fixed at 1.
        bundle.putInt("request_code", 1);
        bundle.putString("authz_token", authToken);
        bundle.putBoolean("in_setup_wizard", inSetupWizard);
        bundle.putString("carrier_name", carrierName);
        bundle.putString("customer_service_tel", customerServiceTel);
        bundle.putBoolean("use_partner_overlay", usePartnerOverlay);
        DataPlanFragment fragment = new DataPlanFragment();
        fragment.setArguments(bundle);
        ((BaseActivity) this.target).replaceFragmentWithBackStack(fragment);
    }
}

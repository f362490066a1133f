/*
 * Holds two untyped references whose meaning depends on which method is called.
 * onConstraintChanged reads them as a constraint controller and a send channel,
 * onTokenRequestCompleted as an authorization service and a carrier portal activity, and
 * transform_XgqJiTY as a matrix and a float buffer of at least two elements. Every method casts
 * both fields, so the constructor arguments must match the method that will be used or a
 * ClassCastException follows.
 */
package com.android.euicc.ui.activation;

import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import androidx.collection.FloatFloatPair;
import androidx.core.view.ViewCompat$Api23Impl;
import androidx.work.impl.constraints.ConstraintsState$ConstraintsMet;
import androidx.work.impl.constraints.ConstraintsState$ConstraintsNotMet;
import androidx.work.impl.constraints.controllers.ConstraintController;

import com.android.euicc.logging.EuiccLog;

import kotlinx.coroutines.channels.SendChannel;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

/**
 * Holds two captured values and serves as the URL connection factory of the entitlement
 * communicators as well as several other callbacks.
 */
public final class CommunicatorCallback {
    public final Object carrierInfo;
    public final Object context;

    /**
     * Stores the service as carrierInfo and the activity as context, the pairing
     * onTokenRequestCompleted casts back.
     */
    public CommunicatorCallback(CarrierPortalActivity activity, AuthorizationService authService) {
        this.carrierInfo = authService;
        this.context = activity;
    }

    public CommunicatorCallback(Object carrierInfo, Object context) {
        this.carrierInfo = carrierInfo;
        this.context = context;
    }

    /**
     * Unlike the two-argument constructor, the first argument becomes context and the second
     * carrierInfo; the byte array is not stored.
     */
    public CommunicatorCallback(Object context, Object constraintController, byte[] bArr) {
        this.context = context;
        this.carrierInfo = constraintController;
    }

    /**
     * Here carrierInfo must be a ConstraintController and context a SendChannel. trySend does
     * not suspend the caller.
     */
    public final void onConstraintChanged(Object obj) {
        ConstraintController baseConstraintController =
                (ConstraintController) this.carrierInfo;
        ViewCompat$Api23Impl state;
        // A constrained value yields NotMet carrying the controller's reason, otherwise the shared
        // Met instance is sent.
        if (baseConstraintController.isConstrained(obj)) {
            int reason = baseConstraintController.getReason();
            state = new ConstraintsState$ConstraintsNotMet(reason);
        } else {
            state = ConstraintsState$ConstraintsMet.INSTANCE;
        }
        ((SendChannel) this.context).trySend_JP2dKIU(state);
    }

    public final void onTokenRequestCompleted(TokenResponse token, AuthorizationException ex) {
        ((AuthorizationService) carrierInfo).dispose();
        // The service is disposed before the result is checked, so it is released on both failure
        // and success.
        if (ex != null) {
            EuiccLog.get().e(ex, "Token Exchange failed");
            ((CarrierPortalActivity) context).handleFailedAuthentication();
            return;
        }

        if (token != null) {
            EuiccLog.get().i("onTokenRequestCompleted: obtained token.");
            Object finalParam = context;
            String accessToken = token.accessToken;
            CarrierPortalActivity activity = (CarrierPortalActivity) finalParam;
            // The token is stored on the activity first, so the fragment arguments below carry it
            // along with the activity's current setup flags.
            activity.mAuthzToken = accessToken;
            String authzToken = activity.mAuthzToken;
            boolean inSetupWizard = activity.inSetupWizard;
            String carrierName = activity.mCarrierName;
            String customerServiceTel = activity.mCsTel;
            boolean usePartnerOverlay = activity.usePartnerOverlay;

            Bundle args = new Bundle();
            args.putInt("request_code", 1);
            args.putString("authz_token", authzToken);
            args.putBoolean("in_setup_wizard", inSetupWizard);
            args.putString("carrier_name", carrierName);
            args.putString("customer_service_tel", customerServiceTel);
            args.putBoolean("use_partner_overlay", usePartnerOverlay);
            Fragment fragment = new DataPlanSelectionFragment();
            fragment.setArguments(args);

            ((BaseActivity) finalParam).replaceFragmentAndAddToBackstack(fragment);
        } else {
            // Reached when both token and exception are null; nothing is shown and the activity
            // stays on its current screen.
            EuiccLog.get().wtf("onTokenRequestCompleted: missing token response");
        }
    }

    /**
     * Writes the point into the buffer, maps it in place through the matrix and packs the result
     * into a long; with a matrix scaling by 2, (3, 4) returns the pair (6, 8).
     */
    public final long transform_XgqJiTY(float f, float f2) {
        ((float[]) this.context)[0] = f;
        ((float[]) this.context)[1] = f2;
        Object obj = this.carrierInfo;
        ((Matrix) obj).mapPoints((float[]) this.context);
        return FloatFloatPair.constructor_impl(
                ((float[]) this.context)[0], ((float[]) this.context)[1]);
    }
}

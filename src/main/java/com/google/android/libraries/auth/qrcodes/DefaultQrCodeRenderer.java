/*
 * Holds two unrelated setups in one set of Object fields: one constructor keeps QR rendering
 * parts, the other an entitlement client, app name and IMEI for an OIDC sign-in flow.
 * checkOidcAuthEligibility builds a ServiceEntitlementRequest and asks the TopicsStore for an OIDC
 * endpoint, and getAuthToken then fetches a URL and pulls a token from the XML reply. They must
 * run in that order, because getAuthToken reads request state that the first call leaves in the
 * TopicsStore. Failures are logged and return an empty Optional.
 */
package com.google.android.libraries.auth.qrcodes;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.ArrayMap;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForB;

import com.airbnb.lottie.parser.moshi.MethodOutliningHostClass0;
import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.libraries.entitlement.CarrierConfig;
import com.android.libraries.entitlement.ServiceEntitlementException;
import com.android.libraries.entitlement.ServiceEntitlementRequest;
import com.android.libraries.entitlement.ServiceEntitlementRequest$Builder;
import com.android.libraries.entitlement.eapaka.EapAkaApi;
import com.android.onboarding.tasks.DefaultCrossProcessTaskManager$prepareService$1$listener$1;
import com.google.android.libraries.auth.qrcodes.border.BorderRenderer;
import com.google.android.libraries.auth.qrcodes.finder.FinderPatternRenderer;
import com.google.android.libraries.auth.qrcodes.module.ModuleRenderer;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.TopicsStore;

import j$.util.Optional;

import java.util.Collections;
import java.util.Map;

public final class DefaultQrCodeRenderer {

    public final int backgroundColor;
    /**
     * These fields are typed as Object because each constructor stores different types in them.
     * The methods cast back to the types the entitlement constructor stored, so they only work on
     * an instance built that way.
     */
    public final Object borderRenderer;
    public final Object finderPatternRenderer;
    public final Object iconRenderer;
    public final Object moduleRenderer;
    public final int paddingPx;
    public final Object qrCodeEncoder;

    /**
     * Returns a fresh Paint on every call with only its color set, leaving every other attribute
     * at its default.
     */
    public static Paint createColoredPaint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }

    // In this form the fields hold the entitlement client, the app name and the terminal id (IMEI) of the active eUICC slot.
    public DefaultQrCodeRenderer(Context context, TopicsStore topicsStore, int terminalId, String appName, int terminalModel, DefaultCrossProcessTaskManager$prepareService$1$listener$1 overrideRequestBuilder) {
        // The int terminalId goes into backgroundColor and terminalModel into paddingPx, and
        // neither is read below: the methods take the terminal id from moduleRenderer and the
        // model from Build.MODEL.
        this.qrCodeEncoder = context;
        this.finderPatternRenderer = topicsStore;
        this.backgroundColor = terminalId;
        this.paddingPx = terminalModel;
        this.iconRenderer = appName;
        // The IMEI is looked up once, at construction, so a later change of active slot is not
        // seen. A null or empty result makes checkOidcAuthEligibility return empty.
        this.moduleRenderer = context.getSystemService(TelephonyManager.class).getImei(EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getFirstActiveEuiccLogicalSlotId());
        this.borderRenderer = overrideRequestBuilder;
    }

    public final Optional checkOidcAuthEligibility() {
        String terminalId = (String) this.moduleRenderer;
        if (FocusRingDrawable_IA.stringIsNullOrEmpty(terminalId)) {
            EuiccLog.get().e("Invalid terminalId, returning empty optional value.");
            return Optional.empty();
        }
        ServiceEntitlementRequest$Builder builder = ServiceEntitlementRequest.builder();
        builder.entitlementVersion = "8.0";
        builder.setTerminalId$ar$ds(terminalId);
        builder.setTerminalVendor$ar$ds(Build.MANUFACTURER);
        builder.setTerminalModel$ar$ds(Build.MODEL);
        builder.setTerminalSoftwareVersion$ar$ds(MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_1());
        // getAuthToken reads this value back from the stored request and uses it as the accepted
        // content type of its HTTP GET.
        builder.acceptContentType = "text/vnd.wap.connectivity-xml";
        builder.setAppName$ar$ds((String) this.iconRenderer);
        ServiceEntitlementRequest request = builder.build();
        try {
            // Besides returning the endpoint, this call leaves state in the TopicsStore that
            // getAuthToken checks before it runs.
            return Optional.of(((TopicsStore) this.finderPatternRenderer).acquireOidcAuthenticationEndpoint$ar$ds(request));

        } catch (ServiceEntitlementException e) {
            EuiccLog.get().e(e, "Failed to check OIDC authentication eligibility: ".concat(String.valueOf(e.getMessage())), new Object[0]);
            return Optional.empty();
        }
    }

    public final Optional getAuthToken(String url) {
        String body;
        try {
            Object entitlementStore = this.finderPatternRenderer;
            Map map = Collections.EMPTY_MAP;
            // Null here means checkOidcAuthEligibility has not yet reached the TopicsStore. The
            // IllegalStateException is not caught and reaches the caller.
            Object serviceEntitlementRequest = ((TopicsStore) entitlementStore).TopicsStore$ar$topicOperationsQueue;
            if (serviceEntitlementRequest == null) {
                throw new IllegalStateException("acquireOidcAuthenticationEndpoint must be called before calling this method.");
            }
            ServiceEntitlementRequest request = (ServiceEntitlementRequest) serviceEntitlementRequest;
            EapAkaApi eapAkaApi = (EapAkaApi) ((TopicsStore) entitlementStore).TopicsStore$ar$syncExecutor;
            CarrierConfig carrierConfig = (CarrierConfig) ((TopicsStore) entitlementStore).TopicsStore$ar$sharedPreferences;
            // The URL passes through Uri without added parameters and is sent with no extra
            // headers, since map is empty.
            Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
            // The user agent combines the carrier's TS.43 client setting with the vendor, model
            // and software version kept from the earlier request.
            String userAgent = eapAkaApi.getUserAgent(carrierConfig.clientTs43, request.terminalVendor, request.terminalModel, request.terminalSoftwareVersion);
            body = EapAkaApi.httpGet$ar$ds(uriBuilder.toString(), carrierConfig, request.acceptContentType, userAgent, map).body;
        } catch (ServiceEntitlementException e) {
            EuiccLog.get().e(e, "Failed to query entitlement status from OIDC: ".concat(String.valueOf(e.getMessage())), new Object[0]);
            return Optional.empty();
        }
        ArrayMap arrayMap = new ArrayMap();
        // The XML body fills arrayMap, and the token is then read under key token with path TOKEN.
        // A missing or empty token gives an empty Optional.
        SearchResultToPlatformConverter$ApiHelperForB.parseXmlResponse$ar$objectUnboxing(body, arrayMap);
        String token = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("TOKEN"), "token", arrayMap);
        if (FocusRingDrawable_IA.stringIsNullOrEmpty(token)) {
            EuiccLog.get().e("Failed to parse authentication token.");
            return Optional.empty();
        }
        return Optional.of(token);
    }

    public DefaultQrCodeRenderer(QrCodeEncoder qrCodeEncoder, int backgroundColor, ModuleRenderer moduleRenderer, FinderPatternRenderer finderPatternRenderer, BorderRenderer borderRenderer, int paddingPx) {
        // In the rendering form iconRenderer stays null and no entitlement state is set.
        this.qrCodeEncoder = qrCodeEncoder;
        this.backgroundColor = backgroundColor;
        this.moduleRenderer = moduleRenderer;
        this.finderPatternRenderer = finderPatternRenderer;
        this.iconRenderer = null;
        this.borderRenderer = borderRenderer;
        this.paddingPx = paddingPx;
    }
}

/*
 * Starts a carrier's OAuth authorization-code sign-in with PKCE in an external browser, then
 * closes itself. onCreate reads the client, endpoint, redirect and scope extras that getIntent
 * packs, and builds an AuthorizationRequest with a random state, nonce and code verifier and
 * prompt=login. It prepares a Custom Tabs intent, builds the authorization URI from the request
 * fields, and starts AppAuth's AuthorizationManagementActivity with that browser intent, the
 * serialized request and two PendingIntents aimed at CarrierPortalActivity, one flagged "complete"
 * and one "failed". The AuthorizationService lives as long as this activity and is disposed in
 * onDestroy, and any throwable from onCreate is rethrown unchecked.
 */
package com.android.euicc.ui.activation;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Base64;

import com.google.mlkit.logging.schema.OnDeviceBarcodeDetectionLogEvent;
import com.google.mlkit.logging.schema.TranslatorOptions;
import com.google.mlkit.logging.schema.acceleration.DeviceInfo;
import com.google.mlkit.logging.schema.acceleration.InferenceError;
import com.google.mlkit.logging.schema.acceleration.NNAPIInfo;

import j$.util.DesugarCollections;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.CodeVerifierUtil;
import net.openid.appauth.internal.Logger;

/**
 * A screen with no interaction of its own: all work happens in onCreate, which ends by calling
 * finish.
 */
public class CarrierAuthenticateActivity extends BaseActivity {
    private String mClientId;
    private String mAuthUri;
    private String mTokenUri;
    private String mRedirectUri;
    private String mScope;
    /**
     * Built in onCreate and disposed in onDestroy; it stays null if onCreate fails before creating
     * it.
     */
    private AuthorizationService mAuthorizationService;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            Intent intent = getIntent();
            mClientId = intent.getStringExtra("client_id");
            mAuthUri = intent.getStringExtra("auth_uri");
            mTokenUri = intent.getStringExtra("token_uri");
            mRedirectUri = intent.getStringExtra("redirect_uri");
            mScope = intent.getStringExtra("scope");
            // The service is created before the URIs are parsed and checked, so onDestroy can
            // still dispose it if a later step throws.
            mAuthorizationService = new AuthorizationService(this);
            // Uri.parse rejects null, so the auth_uri and token_uri extras must both be present or
            // onCreate throws at this point.
            OnDeviceBarcodeDetectionLogEvent serviceConfiguration =
                    new OnDeviceBarcodeDetectionLogEvent(Uri.parse(mAuthUri), Uri.parse(mTokenUri),
                            null, null);
            String clientId = mClientId;
            Uri redirectUri = Uri.parse(mRedirectUri);
            Map<String, String> additionalParameters = new HashMap<String, String>();
            InferenceError.checkNotEmpty$ar$ds$c11d1227_1(clientId, "client ID cannot be null or empty");
            InferenceError.checkNotEmpty$ar$ds$c11d1227_1("code",
                    "expected response type cannot be null or empty");
            InferenceError.checkNotNull$ar$ds$4e7b8cd1_2(redirectUri,
                    "redirect URI cannot be null or empty");
            // State and nonce are drawn independently, and both go into the query string below.
            String state = DeviceInfo.generateRandomState();
            InferenceError.checkNullOrNotEmpty$ar$ds(state, "state cannot be empty if defined");
            String nonce = DeviceInfo.generateRandomState();
            InferenceError.checkNullOrNotEmpty$ar$ds(nonce, "nonce cannot be empty if defined");
            int noOp =
                    CodeVerifierUtil.CodeVerifierUtil$ar$NoOp;
            // PKCE code verifier: 64 random bytes, URL-safe Base64 without padding or wrapping
            SecureRandom random = new SecureRandom();
            InferenceError.checkArgument(true, "entropyBytes is less than the minimum permitted");
            InferenceError.checkArgument(true, "entropyBytes is greater than the maximum permitted");
            // 64 bytes encode to 86 characters (64 × 4 / 3 = 85.3, rounded up because there is no
            // padding), which is inside the 43 to 128 character length PKCE allows for a verifier.
            byte[] entropy = new byte[64];
            random.nextBytes(entropy);
            String codeVerifier = Base64.encodeToString(entropy, 11);
            String codeVerifierChallenge;
            String codeVerifierChallengeMethod;
            if (codeVerifier != null) {
                CodeVerifierUtil.checkCodeVerifier(codeVerifier);
                // Only the derived challenge and its method go into the URI; the verifier itself
                // travels inside the serialized request handed to the management activity.
                codeVerifierChallenge = CodeVerifierUtil.deriveCodeVerifierChallenge(codeVerifier);
                codeVerifierChallengeMethod = CodeVerifierUtil.getCodeVerifierChallengeMethod();
            } else {
                codeVerifierChallenge = null;
                codeVerifierChallengeMethod = null;
            }
            String scope = mScope;
            String joinedScope = TranslatorOptions.iterableToString(Arrays.asList(scope));
            // prompt=login asks the authorization server to make the user sign in again even if a
            // browser session already exists.
            InferenceError.checkNullOrNotEmpty$ar$ds("login", "prompt must be null or non-empty");
            AuthorizationRequest request = new AuthorizationRequest(serviceConfiguration, clientId,
                    "code", redirectUri, null, null, "login", null, joinedScope, state, nonce,
                    codeVerifier, codeVerifierChallenge, codeVerifierChallengeMethod, null, null, null,
                    DesugarCollections.unmodifiableMap(new HashMap(additionalParameters)));
            // The browser intent hides the URL bar on scroll, shows no title, and turns off
            // instant apps and the share action.
            Intent customTabsIntent = new Intent("android.intent.action.VIEW");
            customTabsIntent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
            customTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0);
            // Under the Custom Tabs protocol, the SESSION key's presence, even with a null binder,
            // marks this VIEW intent as a custom tab request; the check keeps any session already
            // set.
            if (!customTabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                customTabsIntent.putExtras(extras);
            }
            customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false);
            Bundle sessionBundle = new Bundle();
            customTabsIntent.putExtras(sessionBundle);
            customTabsIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            // The first adjusted locale becomes the Accept-Language header. For example, a list of
            // [fr-CA, en-US] sends "fr-CA", and an empty list sends no header.
            LocaleList adjustedDefault = LocaleList.getAdjustedDefault();
            String preferredLanguageTag;
            if (adjustedDefault.size() > 0) {
                preferredLanguageTag = adjustedDefault.get(0).toLanguageTag();
            } else {
                preferredLanguageTag = null;
            }
            if (!TextUtils.isEmpty(preferredLanguageTag)) {
                Bundle headers;
                if (customTabsIntent.hasExtra("com.android.browser.headers")) {
                    headers = customTabsIntent.getBundleExtra("com.android.browser.headers");
                } else {
                    headers = new Bundle();
                }
                // A header already in the bundle wins; the device locale only fills the gap.
                if (!headers.containsKey("Accept-Language")) {
                    headers.putString("Accept-Language", preferredLanguageTag);
                    customTabsIntent.putExtra("com.android.browser.headers", headers);
                }
            }
            ActivityOptions options = null;
            // From API 34 on, the launched browser is not given this app's identity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                options = ActivityOptions.makeBasic();
                options.setShareIdentityEnabled(false);
            }
            if (Build.VERSION.SDK_INT >= 36) {
                if (options == null) {
                    options = ActivityOptions.makeBasic();
                }
                // The background-interaction extra is never set here, so it reads false and
                // touches outside the tab are passed through.
                // Called by name: the method is newer than the SDK this is built against.
                ActivityOptions.class.getMethod("setAllowPassThroughOnTouchOutside", boolean.class)
                        .invoke(options, !customTabsIntent.getBooleanExtra(
                                "androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION",
                                false));
            }
            if (options != null) {
                options.toBundle();
            }
            // These Chromium extras hide the bookmark star and download buttons in the tab's menu.
            customTabsIntent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON",
                    true);
            customTabsIntent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_DOWNLOAD_BUTTON", true);
            // FLAG_MUTABLE lets whoever sends this PendingIntent add extras when firing it. The
            // "complete" and "failed" targets differ only in their extras, which PendingIntent
            // matching ignores.
            PendingIntent cIntent = PendingIntent.getActivity(this, 0,
                            new Intent(this, CarrierPortalActivity.class)
                                    .putExtra("complete", true), PendingIntent.FLAG_MUTABLE);
            // Distinct request code, otherwise the system hands back the "complete" PendingIntent
            PendingIntent fIntent = PendingIntent.getActivity(this, 1,
                            new Intent(this, CarrierPortalActivity.class).putExtra("failed", true),
                            PendingIntent.FLAG_MUTABLE);
            // If the service found no browser, ActivityNotFoundException is thrown, and the catch
            // below rethrows it to the caller.
            AuthorizationService authorizationService = mAuthorizationService;
            authorizationService.checkNotDisposed();
            InferenceError.checkNotNull$ar$ds$ca384cd1_4(cIntent);
            authorizationService.checkNotDisposed();
            if (authorizationService.mBrowser == null) {
                throw new ActivityNotFoundException();
            }
            // Build the authorization request URI from the endpoint and request parameters
            OnDeviceBarcodeDetectionLogEvent configuration =
                    request.configuration$ar$class_merging$4fe1982a_0;
            // The query starts from the endpoint, followed by redirect_uri, client_id and
            // response_type=code in that order. Each later field is appended after those, so an
            // endpoint E yields
            // E?redirect_uri=…&client_id=…&response_type=code&prompt=login&state=…
            Uri.Builder uriBuilder =
                    ((Uri) configuration.OnDeviceBarcodeDetectionLogEvent$ar$detectedBarcodeFormats).buildUpon()
                            .appendQueryParameter("redirect_uri", request.redirectUri.toString())
                            .appendQueryParameter("client_id", request.clientId)
                            .appendQueryParameter("response_type", request.responseType);
            NNAPIInfo.appendQueryParameterIfNotNull(uriBuilder, "display", request.display);
            NNAPIInfo.appendQueryParameterIfNotNull(uriBuilder, "login_hint", request.loginHint);
            NNAPIInfo.appendQueryParameterIfNotNull(uriBuilder, "prompt", request.prompt);
            NNAPIInfo.appendQueryParameterIfNotNull(uriBuilder, "ui_locales", request.uiLocales);
            NNAPIInfo.appendQueryParameterIfNotNull(uriBuilder, "state", request.state);
            NNAPIInfo.appendQueryParameterIfNotNull(uriBuilder, "nonce", request.nonce);
            NNAPIInfo.appendQueryParameterIfNotNull(uriBuilder, "scope", request.scope);
            NNAPIInfo.appendQueryParameterIfNotNull(uriBuilder, "response_mode", request.responseMode);
            // The challenge parameters depend on the verifier being set on the request, because a
            // challenge exists only alongside a verifier.
            if (request.codeVerifier != null) {
                uriBuilder.appendQueryParameter("code_challenge", request.codeVerifierChallenge)
                        .appendQueryParameter("code_challenge_method", request.codeVerifierChallengeMethod);
            }
            NNAPIInfo.appendQueryParameterIfNotNull(uriBuilder, "claims", request.claims);
            NNAPIInfo.appendQueryParameterIfNotNull(uriBuilder, "claims_locales", request.claimsLocales);
            // The map given to the request was copied from the empty HashMap built above, so this
            // loop has nothing to add here.
            for (Map.Entry entry : (Set<Map.Entry>) request.additionalParameters.entrySet()) {
                uriBuilder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
            }
            Uri requestUri = uriBuilder.build();
            // If the chosen browser does not support custom tabs, a bare VIEW intent replaces the
            // customised one, and every extra set above is dropped. Either way, the intent is
            // pinned to that browser's package and carries the request URI.
            Boolean useCustomTabs = authorizationService.mBrowser.useCustomTab;
            Intent authIntent = customTabsIntent;
            if (!useCustomTabs) {
                authIntent = new Intent("android.intent.action.VIEW");
            }
            authIntent.setPackage(authorizationService.mBrowser.packageName);
            authIntent.setData(requestUri);
            Logger.debug("Using %s as browser for auth, custom tab = %s", authIntent.getPackage(), useCustomTabs.toString());
            Context context = authorizationService.mContext;
            // The management intent carries the browser intent, the request as JSON with its type,
            // and the complete and cancel PendingIntents.
            Intent managementIntent = new Intent(context, AuthorizationManagementActivity.class);
            managementIntent.putExtra("authIntent", authIntent);
            managementIntent.putExtra("authRequest", request.jsonSerializeString());
            managementIntent.putExtra("authRequestType", DeviceInfo.requestTypeFor(request));
            managementIntent.putExtra("completeIntent", cIntent);
            managementIntent.putExtra("cancelIntent", fIntent);
            // The loop unwraps ContextWrappers until it reaches an Activity. If the chain ends at
            // a context that is not a wrapper, there is no activity task to join, so
            // FLAG_ACTIVITY_NEW_TASK is added before starting.
            Context searchedContext = authorizationService.mContext;
            while (true) {
                if (searchedContext instanceof ContextWrapper) {
                    if (searchedContext instanceof Activity) {
                        break;
                    } else {
                        searchedContext = ((ContextWrapper) searchedContext).getBaseContext();
                    }
                } else {
                    managementIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;
                }
            }
            authorizationService.mContext.startActivity(managementIntent);
            // This screen closes right after the launch; what happens next is driven by the
            // management activity and the two PendingIntents.
            finish();
        } catch (Throwable throwable) {
            // Reflection and the request checks can throw checked exceptions, which onCreate
            // cannot declare, so everything is rethrown as is rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /** The intent that starts this screen with the extras onCreate reads. */
    public static Intent getIntent(Context context, String clientId, String authUri,
            String tokenUri, String redirectUri, String scope) {
        // All five extras are read in onCreate: the three URIs are parsed, and the client ID and
        // redirect URI are checked there.
        return new Intent(context, CarrierAuthenticateActivity.class)
                .putExtra("client_id", clientId).putExtra("auth_uri", authUri)
                .putExtra("token_uri", tokenUri).putExtra("redirect_uri", redirectUri)
                .putExtra("scope", scope);
    }

    @Override
    protected final void onDestroy() {
        // Disposing releases the service's resources; once that happens, its checkNotDisposed
        // calls fail, so it must not be used after destruction.
        super.onDestroy();
        if (mAuthorizationService != null) {
            mAuthorizationService.dispose();
        }
    }

    @Override
    protected final int getUiActionCode() {
        return 0;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // propagates. At the call site T is inferred as an unchecked type, so no throws clause is
        // needed. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)"; the method never returns.
        throw (T) thrown;
    }
}

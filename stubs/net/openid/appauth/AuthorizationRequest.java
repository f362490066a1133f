// Stand-in for AppAuth's AuthorizationRequest (sign-in library, not rebuilt): the parameters of an
// OAuth authorization request and their JSON round trip. The service configuration is the class the
// optimizer merged it into (OnDeviceBarcodeDetectionLogEvent).
package net.openid.appauth;

import android.net.Uri;

import com.google.mlkit.logging.schema.OnDeviceBarcodeDetectionLogEvent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthorizationRequest {
    public final OnDeviceBarcodeDetectionLogEvent configuration$ar$class_merging$4fe1982a_0;
    public final String clientId;
    public final String responseType;
    public final Uri redirectUri;
    public final String display;
    public final String loginHint;
    public final String prompt;
    public final String uiLocales;
    public final String scope;
    public final String state;
    public final String nonce;
    public final String codeVerifier;
    public final String codeVerifierChallenge;
    public final String codeVerifierChallengeMethod;
    public final String responseMode;
    public final JSONObject claims;
    public final String claimsLocales;
    public final Map additionalParameters;

    public AuthorizationRequest(OnDeviceBarcodeDetectionLogEvent configuration, String clientId,
            String responseType, Uri redirectUri, String display, String loginHint, String prompt,
            String uiLocales, String scope, String state, String nonce, String codeVerifier,
            String codeVerifierChallenge, String codeVerifierChallengeMethod, String responseMode,
            JSONObject claims, String claimsLocales, Map additionalParameters) {
        this.configuration$ar$class_merging$4fe1982a_0 = configuration;
        this.clientId = clientId;
        this.responseType = responseType;
        this.redirectUri = redirectUri;
        this.display = display;
        this.loginHint = loginHint;
        this.prompt = prompt;
        this.uiLocales = uiLocales;
        this.scope = scope;
        this.state = state;
        this.nonce = nonce;
        this.codeVerifier = codeVerifier;
        this.codeVerifierChallenge = codeVerifierChallenge;
        this.codeVerifierChallengeMethod = codeVerifierChallengeMethod;
        this.responseMode = responseMode;
        this.claims = claims;
        this.claimsLocales = claimsLocales;
        this.additionalParameters = additionalParameters;
    }

    public JSONObject jsonSerialize() {
        OnDeviceBarcodeDetectionLogEvent c = configuration$ar$class_merging$4fe1982a_0;
        JSONObject json = new JSONObject();
        try {
            JSONObject conf = new JSONObject();
            // Only the four endpoints are written here, while AppAuth's configuration JSON also
            // carries the discovery document when there is one, so a request restored by
            // jsonDeserialize never has one.
            conf.putOpt("authorizationEndpoint", asString(c.OnDeviceBarcodeDetectionLogEvent$ar$detectedBarcodeFormats));
            conf.putOpt("tokenEndpoint", asString(c.tokenEndpoint));
            conf.putOpt("registrationEndpoint", asString(c.registrationEndpoint));
            conf.putOpt("endSessionEndpoint", asString(c.endSessionEndpoint));
            json.put("configuration", conf);
            json.put("clientId", clientId);
            json.put("responseType", responseType);
            json.put("redirectUri", redirectUri.toString());
            json.putOpt("display", display);
            json.putOpt("login_hint", loginHint);
            json.putOpt("prompt", prompt);
            json.putOpt("ui_locales", uiLocales);
            json.putOpt("scope", scope);
            json.putOpt("state", state);
            json.putOpt("nonce", nonce);
            json.putOpt("codeVerifier", codeVerifier);
            json.putOpt("codeVerifierChallenge", codeVerifierChallenge);
            json.putOpt("codeVerifierChallengeMethod", codeVerifierChallengeMethod);
            json.putOpt("responseMode", responseMode);
            json.putOpt("claims", claims);
            json.putOpt("claimsLocales", claimsLocales);
            json.put("additionalParameters", new JSONObject(additionalParameters));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    public String jsonSerializeString() {
        return jsonSerialize().toString();
    }

    public static AuthorizationRequest jsonDeserialize(JSONObject json) throws JSONException {
        JSONObject conf = json.getJSONObject("configuration");
        OnDeviceBarcodeDetectionLogEvent configuration = new OnDeviceBarcodeDetectionLogEvent(
                uri(conf, "authorizationEndpoint"), uri(conf, "tokenEndpoint"),
                uri(conf, "registrationEndpoint"), uri(conf, "endSessionEndpoint"));
        Map<String, String> params = new HashMap<>();
        JSONObject extra = json.getJSONObject("additionalParameters");
        for (Iterator<String> keys = extra.keys(); keys.hasNext(); ) {
            String key = keys.next();
            params.put(key, extra.getString(key));
        }
        return new AuthorizationRequest(configuration, json.getString("clientId"),
                json.getString("responseType"), Uri.parse(json.getString("redirectUri")),
                opt(json, "display"), opt(json, "login_hint"), opt(json, "prompt"),
                opt(json, "ui_locales"), opt(json, "scope"), opt(json, "state"), opt(json, "nonce"),
                opt(json, "codeVerifier"), opt(json, "codeVerifierChallenge"),
                opt(json, "codeVerifierChallengeMethod"), opt(json, "responseMode"),
                json.optJSONObject("claims"), opt(json, "claimsLocales"),
                Collections.unmodifiableMap(params));
    }

    private static String asString(Object value) {
        return value == null ? null : value.toString();
    }

    private static String opt(JSONObject json, String key) throws JSONException {
        return json.has(key) ? json.getString(key) : null;
    }

    private static Uri uri(JSONObject json, String key) throws JSONException {
        return json.has(key) ? Uri.parse(json.getString(key)) : null;
    }

    /** Builds a request with a fresh state, nonce and PKCE code verifier. */
    public static final class Builder {
        private final OnDeviceBarcodeDetectionLogEvent configuration;
        private final String clientId;
        private final String responseType;
        private final Uri redirectUri;
        private String scope;
        private String prompt;
        private Map<String, String> additionalParameters = new HashMap<>();

        public Builder(OnDeviceBarcodeDetectionLogEvent configuration, String clientId,
                String responseType, Uri redirectUri) {
            this.configuration = Preconditions.checkNotNull(configuration, "configuration cannot be null");
            this.clientId = Preconditions.checkNotEmpty(clientId, "client ID cannot be null or empty");
            this.responseType = Preconditions.checkNotEmpty(responseType,
                    "expected response type cannot be null or empty");
            this.redirectUri = Preconditions.checkNotNull(redirectUri, "redirect URI cannot be null or empty");
        }

        /** The scopes, joined with spaces; none leaves the scope out. */
        public Builder setScopes(Iterable<String> scopes) {
            StringBuilder joined = new StringBuilder();
            for (String s : scopes) {
                if (joined.length() > 0) {
                    joined.append(' ');
                }
                joined.append(s);
            }
            this.scope = joined.length() == 0 ? null : joined.toString();
            return this;
        }

        public Builder setPrompt(String prompt) {
            this.prompt = prompt;
            return this;
        }

        public Builder setAdditionalParameters(Map<String, String> additionalParameters) {
            // The map is copied without checks, while AppAuth's setter throws
            // IllegalArgumentException for a key that is one of the request's built-in parameters,
            // such as state or scope, and turns a null map into an empty one; here a null map
            // throws NullPointerException.
            this.additionalParameters = new HashMap<>(additionalParameters);
            return this;
        }

        public AuthorizationRequest build() {
            // AppAuth's Builder draws the state, nonce and code verifier in its constructor and
            // has setters to replace them, as well as for display, login hint, UI locales,
            // response mode and claims; this stub has none of those setters, leaves those fields
            // null, and draws all three values here, so each build() call gives new ones.
            String codeVerifier = randomUrlSafe(64);
            CodeVerifierUtil.checkCodeVerifier(codeVerifier);
            return new AuthorizationRequest(configuration, clientId, responseType, redirectUri,
                    null, null, prompt, null, scope, randomUrlSafe(16), randomUrlSafe(16),
                    codeVerifier, CodeVerifierUtil.deriveCodeVerifierChallenge(codeVerifier),
                    CodeVerifierUtil.getCodeVerifierChallengeMethod(), null, null, null,
                    java.util.Collections.unmodifiableMap(additionalParameters));
        }

        /** Random bytes as URL-safe Base64 without padding or line breaks. */
        private static String randomUrlSafe(int byteCount) {
            byte[] bytes = new byte[byteCount];
            new java.security.SecureRandom().nextBytes(bytes);
            return android.util.Base64.encodeToString(bytes,
                    android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
        }
    }
}

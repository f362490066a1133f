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
}

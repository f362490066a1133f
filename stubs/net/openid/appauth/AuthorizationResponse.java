// Stand-in for AppAuth's AuthorizationResponse (sign-in library, not rebuilt): the answer of a
// completed authorization request, carried through an Intent as JSON.
package net.openid.appauth;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthorizationResponse {
    public static final String EXTRA_RESPONSE = "net.openid.appauth.AuthorizationResponse";

    public final AuthorizationRequest request;
    public final String state;
    public final String authorizationCode;
    public final String scope;

    public final String tokenType;
    public final String accessToken;
    public final Long accessTokenExpirationTime;
    public final String idToken;
    public final java.util.Map<String, String> additionalParameters;

    public AuthorizationResponse(AuthorizationRequest request, String state,
            String authorizationCode, String scope) {
        this(request, state, null, authorizationCode, null, null, null, scope,
                java.util.Collections.emptyMap());
    }

    public AuthorizationResponse(AuthorizationRequest request, String state, String tokenType,
            String authorizationCode, String accessToken, Long accessTokenExpirationTime,
            String idToken, String scope, java.util.Map<String, String> additionalParameters) {
        this.request = request;
        this.state = state;
        this.tokenType = tokenType;
        this.authorizationCode = authorizationCode;
        this.accessToken = accessToken;
        this.accessTokenExpirationTime = accessTokenExpirationTime;
        this.idToken = idToken;
        this.scope = scope;
        this.additionalParameters = additionalParameters;
    }

    /** The request that redeems the authorization code at the token endpoint. */
    public TokenRequest createTokenExchangeRequest() {
        if (authorizationCode == null) {
            throw new IllegalStateException("authorizationCode not available for exchange request");
        }
        return new TokenRequest(request.configuration$ar$class_merging$4fe1982a_0.tokenEndpoint,
                request.clientId, "authorization_code", request.redirectUri, authorizationCode,
                request.codeVerifier);
    }

    public JSONObject jsonSerialize() {
        JSONObject json = new JSONObject();
        try {
            // Only the request, state, code and scope are written, while AppAuth also writes the
            // token type, access token, expiry, ID token and additional parameters, so fromIntent
            // here gives nulls and an empty map for those.
            json.put("request", request.jsonSerialize());
            json.putOpt("state", state);
            json.putOpt("code", authorizationCode);
            json.putOpt("scope", scope);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    public Intent toIntent() {
        return new Intent().putExtra(EXTRA_RESPONSE, jsonSerialize().toString());
    }

    /** The response an Intent carries, or null when it carries none. */
    public static AuthorizationResponse fromIntent(Intent dataIntent) {
        String json = dataIntent.getStringExtra(EXTRA_RESPONSE);
        if (json == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            return new AuthorizationResponse(
                    AuthorizationRequest.jsonDeserialize(o.getJSONObject("request")),
                    o.has("state") ? o.getString("state") : null,
                    o.has("code") ? o.getString("code") : null,
                    o.has("scope") ? o.getString("scope") : null);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Intent contains malformed auth response", e);
        }
    }
}

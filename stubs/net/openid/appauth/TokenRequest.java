// Stand-in for AppAuth's TokenRequest (sign-in library, not rebuilt): the exchange of an
// authorization code for tokens at the token endpoint.
package net.openid.appauth;

import android.net.Uri;

public class TokenRequest {
    public final Object tokenEndpoint;
    public final String clientId;
    public final String grantType;
    public final Uri redirectUri;
    public final String authorizationCode;
    public final String codeVerifier;

    public TokenRequest(Object tokenEndpoint, String clientId, String grantType, Uri redirectUri,
            String authorizationCode, String codeVerifier) {
        this.tokenEndpoint = tokenEndpoint;
        this.clientId = clientId;
        this.grantType = grantType;
        this.redirectUri = redirectUri;
        this.authorizationCode = authorizationCode;
        this.codeVerifier = codeVerifier;
    }
}

// Stand-in for AppAuth's TokenResponse (sign-in library, not rebuilt): the tokens a token request
// yields.
package net.openid.appauth;

public class TokenResponse {
    public final TokenRequest request;
    public final String accessToken;

    public TokenResponse(TokenRequest request, String accessToken) {
        this.request = request;
        this.accessToken = accessToken;
    }
}

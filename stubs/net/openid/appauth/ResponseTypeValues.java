// Stand-in for AppAuth's ResponseTypeValues (sign-in library, not rebuilt): the OAuth response types.
package net.openid.appauth;

public final class ResponseTypeValues {
    /** The authorization code flow. */
    public static final String CODE = "code";

    private ResponseTypeValues() {}
}

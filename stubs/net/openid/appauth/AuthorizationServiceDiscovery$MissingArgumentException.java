// Stand-in for AppAuth's AuthorizationServiceDiscovery.MissingArgumentException: a discovery document
// lacks a field it must hold.
package net.openid.appauth;

public class AuthorizationServiceDiscovery$MissingArgumentException extends Exception {
    public final String mMissingField;

    public AuthorizationServiceDiscovery$MissingArgumentException(String field) {
        super("Missing mandatory configuration field: " + field);
        this.mMissingField = field;
    }
}

// Stand-in for AppAuth's AuthorizationServiceDiscovery (sign-in library, not rebuilt): an OpenID
// discovery document held as JSON, whose endpoint fields read back as URIs.
package net.openid.appauth;

import android.net.Uri;

import org.json.JSONObject;

public class AuthorizationServiceDiscovery {
    /** One endpoint field of the document: its JSON key and whether the document must hold it. */
    public static final class UriField {
        public final String key;
        public final boolean mandatory;

        UriField(String key, boolean mandatory) {
            this.key = key;
            this.mandatory = mandatory;
        }
    }

    public static final UriField AUTHORIZATION_ENDPOINT = new UriField("authorization_endpoint", true);
    public static final UriField TOKEN_ENDPOINT = new UriField("token_endpoint", false);
    public static final UriField REGISTRATION_ENDPOINT = new UriField("registration_endpoint", false);
    public static final UriField END_SESSION_ENDPOINT = new UriField("end_session_endpoint", false);

    private static final UriField[] FIELDS = {
        AUTHORIZATION_ENDPOINT, TOKEN_ENDPOINT, REGISTRATION_ENDPOINT, END_SESSION_ENDPOINT
    };

    public final JSONObject docJson;

    public AuthorizationServiceDiscovery(JSONObject discoveryDoc)
            throws AuthorizationServiceDiscovery$MissingArgumentException {
        if (discoveryDoc == null) {
            throw new NullPointerException("discovery document cannot be null");
        }
        for (UriField field : FIELDS) {
            if (field.mandatory && discoveryDoc.optString(field.key, "").isEmpty()) {
                throw new AuthorizationServiceDiscovery$MissingArgumentException(field.key);
            }
        }
        this.docJson = discoveryDoc;
    }

    /** The field's URI, or null when the document lacks it. */
    public Object get(UriField field) {
        String value = docJson.optString(field.key, "");
        return value.isEmpty() ? null : Uri.parse(value);
    }
}

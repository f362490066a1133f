// Stand-in for AppAuth's AuthorizationException (sign-in library, not rebuilt): an error of the
// authorization flow, carried through an Intent as JSON.
package net.openid.appauth;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthorizationException extends Exception {
    public static final String EXTRA_EXCEPTION = "net.openid.appauth.AuthorizationException";
    public static final int TYPE_GENERAL_ERROR = 0;
    /** General error code: no sign-in provider on this device can run the flow. */
    public static final int CODE_NOT_AVAILABLE = 1;

    public final int type;
    public final int code;
    public final String error;
    public final String errorDescription;
    /** A page about the error, or null. */
    public final android.net.Uri errorUri;

    public AuthorizationException(int type, int code, String error, String errorDescription) {
        this(type, code, error, errorDescription, null, null);
    }

    public AuthorizationException(int type, int code, String error, String errorDescription,
            android.net.Uri errorUri, Throwable rootCause) {
        super(errorDescription, rootCause);
        this.type = type;
        this.code = code;
        this.error = error;
        this.errorDescription = errorDescription;
        this.errorUri = errorUri;
    }

    /** The error a phone without a sign-in provider answers with. */
    public static AuthorizationException notAvailable() {
        return new AuthorizationException(TYPE_GENERAL_ERROR, CODE_NOT_AVAILABLE, "not_available",
                "Sign-in is not available on this device");
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("code", code);
            json.putOpt("error", error);
            json.putOpt("errorDescription", errorDescription);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    public Intent toIntent() {
        return new Intent().putExtra(EXTRA_EXCEPTION, toJson().toString());
    }

    /** The exception an Intent carries, or null when it carries none. */
    public static AuthorizationException fromIntent(Intent data) {
        String json = data.getStringExtra(EXTRA_EXCEPTION);
        if (json == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            return new AuthorizationException(o.getInt("type"), o.getInt("code"),
                    o.has("error") ? o.getString("error") : null,
                    o.has("errorDescription") ? o.getString("errorDescription") : null);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Intent contains malformed exception data", e);
        }
    }
}

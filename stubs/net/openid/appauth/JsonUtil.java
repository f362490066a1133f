// Stand-in for AppAuth's JsonUtil (sign-in library, not rebuilt): the field reads and writes that
// the service configuration uses to turn itself into JSON and back.
package net.openid.appauth;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtil {
    private JsonUtil() {}

    /** Writes a string field; a null value is refused rather than written as JSON null. */
    public static void put(JSONObject json, String field, String value) {
        if (value == null) {
            throw new NullPointerException("value must not be null");
        }
        try {
            json.put(field, value);
        } catch (JSONException e) {
            throw new IllegalStateException("JSONException thrown in violation of contract", e);
        }
    }

    /** Writes a nested object field; a null value is refused rather than written as JSON null. */
    public static void put(JSONObject json, String field, JSONObject value) {
        if (value == null) {
            throw new NullPointerException("value must not be null");
        }
        try {
            json.put(field, value);
        } catch (JSONException e) {
            throw new IllegalStateException("JSONException thrown in violation of contract", e);
        }
    }

    /** Reads a required URI field; a missing or null field is a JSONException. */
    public static Uri getUri(JSONObject json, String field) throws JSONException {
        String value = json.getString(field);
        if (value == null) {
            throw new JSONException("field \"" + field + "\" is mapped to a null value");
        }
        return Uri.parse(value);
    }

    /** Reads an optional URI field: null when the field is absent. */
    public static Uri getUriIfDefined(JSONObject json, String field) throws JSONException {
        if (!json.has(field)) {
            return null;
        }
        String value = json.getString(field);
        if (value == null) {
            throw new JSONException("field \"" + field + "\" is mapped to a null value");
        }
        return Uri.parse(value);
    }

    /** Reads an optional string field: null when the field is absent. */
    public static String getStringIfDefined(JSONObject json, String field) throws JSONException {
        if (!json.has(field)) {
            return null;
        }
        String value = json.getString(field);
        if (value == null) {
            throw new JSONException("field \"" + field + "\" is mapped to a null value");
        }
        return value;
    }

    /** Reads the access token's expiry time ("expires_at"): null when the field is absent. */
    public static Long getLongIfDefined(JSONObject json) throws JSONException {
        return json.has("expires_at") ? json.getLong("expires_at") : null;
    }

    /** Reads an object field of string values as a map: empty when the field is absent. */
    public static java.util.Map<String, String> getStringMap(JSONObject json, String field)
            throws JSONException {
        java.util.Map<String, String> map = new java.util.LinkedHashMap<>();
        if (!json.has(field)) {
            return map;
        }
        JSONObject values = json.getJSONObject(field);
        for (java.util.Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, values.getString(key));
        }
        return map;
    }
}

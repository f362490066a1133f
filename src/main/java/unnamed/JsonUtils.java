/*
 * Static JSON helpers: org.json lookups that fall back instead of throwing, and object conversion
 * through a dcb held in gson. fromJson and toJson each create that instance on first use through
 * initGson. They then read through a dgd reader or write through the writer returned by its d
 * method.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private static dcb gson;

    /**
     * Any JSONException, from a missing field or a non-string element, drops the items gathered so
     * far and returns the shared empty cta.a.
     */
    public static csl parseStringList(JSONObject config, String field) {
        csp builder = new csp(null);
        try {
            JSONArray ruleList = config.getJSONArray(field);
            for (int i = 0; i < ruleList.length(); i++) {
                builder.e(ruleList.getString(i));
            }
        } catch (JSONException e) {
            return cta.a;
        }
        return builder.d();
    }

    public static Object fromJson(String json, Type typeOfT) {
        if (gson == null) {
            initGson();
        }
        dgc typeToken = dgc.b(typeOfT);
        Object result;
        // A null json yields null without creating a reader.
        if (json == null) {
            result = null;
        } else {
            dgd reader = new dgd(new StringReader(json));
            reader.a = false;
            result = gson.e(reader, typeToken);
            // The trailing-token check runs only when something was parsed; a dgf from it becomes
            // dcm and an IOException becomes dcg.
            if (result != null) {
                try {
                    // 10 is the end-of-document token
                    if (reader.s() != 10) {
                        throw new dcm("JSON document was not fully consumed.");
                    }
                } catch (dgf e) {
                    throw new dcm(e);
                } catch (IOException e) {
                    throw new dcg(e);
                }
            }
        }
        return result;
    }

    public static String toJson(Object obj) {
        if (gson == null) {
            initGson();
        }
        String json;
        // A null object is written by passing dch.a to g, with no class lookup.
        if (obj == null) {
            StringWriter writer = new StringWriter();
            try {
                gson.g(dch.a, gson.d(writer));
            } catch (IOException e) {
                throw new dcg(e);
            }
            json = writer.toString();
        } else {
            StringWriter writer = new StringWriter();
            // The runtime class, not a declared type, is passed to h, so a subclass instance is
            // written as its own class.
            Class type = obj.getClass();
            try {
                gson.h(obj, type, gson.d(writer));
            } catch (IOException e) {
                throw new dcg(e);
            }
            json = writer.toString();
        }
        return json;
    }

    /**
     * Returns false when the key is absent or its value can't be read as a boolean.
     */
    public static boolean optBoolean(JSONObject obj, String name) {
        try {
            if (obj.has(name)) {
                return obj.getBoolean(name);
            }
            return false;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Parameter order differs from the CarrierRules constructor: disableRefresh is taken second
     * but passed eighth, so callers must follow this method's order.
     */
    public static final CarrierRules createProfileConfig(MatchingRules matchingRules, boolean disableRefresh, boolean hideIccid, List getAllNumbersRestrictedPrefixes, boolean showDisconnectOnProfileSwitch, boolean enableCapability, List list, String disableCapabilityFallbackCarrier, boolean enabledFlag) {
        return new CarrierRules(matchingRules, hideIccid, getAllNumbersRestrictedPrefixes, showDisconnectOnProfileSwitch, enableCapability, list, disableCapabilityFallbackCarrier, disableRefresh, enabledFlag);
    }

    private static void initGson() {
        if (gson == null) {
            synchronized (JsonUtils.class) {
                if (gson == null) {
                    gson = new dcb();
                }
            }
        }
    }
}

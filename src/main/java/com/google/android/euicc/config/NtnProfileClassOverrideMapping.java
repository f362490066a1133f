/*
 * Decides, for the running device, whether an NTN profile class override applies and which NTN
 * profile name goes with it, using a partner JSON resource. createInstance loads the string and
 * parses the "ntn-profile-class-override-mappings" array. findMatchingOverride then returns the
 * first entry whose "devices" list holds Build.DEVICE or its hashed form. A missing resource, an
 * empty string, a parse error or no match each produce an instance with override false and a null
 * name. get() returns a test instance when one is set, otherwise the single instance built through
 * the lazy holder.
 */
package com.google.android.euicc.config;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;

import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.R;
import com.google.android.euicc.partner.Partner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NtnProfileClassOverrideMapping extends EuiccNtnProfileClassOverrideMapping {
    private static final String JSON_KEY_DEVICES = "devices";
    private static final String JSON_KEY_MAPPINGS = "ntn-profile-class-override-mappings";
    private static final String JSON_KEY_NTN_PROFILE_NAME = "ntn_profile_name";
    private static final String JSON_KEY_OVERRIDE = "override_ntn_profile_class";
    /**
     * When non-null, this replaces the lazily built instance in get(). It is a plain static with
     * no synchronization, so set it before code under test calls get().
     */
    private static NtnProfileClassOverrideMapping testInstance;
    private final boolean deviceShouldOverride;
    /**
     * Null when no entry matched. It is an empty string when the matching entry has no
     * ntn_profile_name key, since optString returns "" for absent keys.
     */
    private final String deviceNtnProfileName;

    private NtnProfileClassOverrideMapping(boolean deviceShouldOverride, String deviceNtnProfileName) {
        this.deviceShouldOverride = deviceShouldOverride;
        this.deviceNtnProfileName = deviceNtnProfileName;
    }

    /**
     * Any exception from reading the resource is treated like an empty string rather than
     * propagated, so holder initialization does not fail on a missing overlay.
     */
    static NtnProfileClassOverrideMapping createInstance(Context context) {
        String string;
        try {
            string = Partner.getString(context, R.string.ntn_profile_class_override_mappings_json);
        } catch (Exception e) {
            EuiccLog.get().e(e, "No ntn_profile_class_override_mappings_json resource found.");
            string = "";
        }
        if (TextUtils.isEmpty(string)) {
            EuiccLog.get().i("ntn_profile_class_override_mappings_json is empty.");
            return new NtnProfileClassOverrideMapping(false, null);
        }
        EuiccLog.get().v("ntn_profile_class_override_mappings_json: %s", string);
        try {
            // A JSONException from any later step also ends here and yields the no-override
            // default. That covers a missing mappings key, an entry without devices, or a matching
            // entry without override_ntn_profile_class.
            return findMatchingOverride(new JSONObject(string).getJSONArray(JSON_KEY_MAPPINGS));
        } catch (JSONException e) {
            EuiccLog.get().e(e, "Cannot parse JSON: %s", string);
            return new NtnProfileClassOverrideMapping(false, null);
        }
    }

    /**
     * Compares each listed string against both the raw device name and its hash; the first equal
     * entry returns true.
     */
    private static boolean deviceMatches(JSONObject mapping, String device, String deviceHash) throws JSONException {
        JSONArray devices = mapping.getJSONArray(JSON_KEY_DEVICES);
        for (int i = 0; i < devices.length(); i++) {
            String string = devices.getString(i);
            if (TextUtils.equals(device, string) || TextUtils.equals(deviceHash, string)) {
                return true;
            }
        }
        return false;
    }

    private static NtnProfileClassOverrideMapping findMatchingOverride(JSONArray mappings) throws JSONException {
        String device = Build.DEVICE;
        // The hash is computed once and reused for every entry.
        String hash = SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.hash(device);
        for (int i = 0; i < mappings.length(); i++) {
            JSONObject mapping = mappings.getJSONObject(i);
            // Entries are checked in array order and the first match wins, even if a later entry
            // lists the same device.
            if (deviceMatches(mapping, device, hash)) {
                // getBoolean throws when the key is missing, which discards the whole mapping
                // rather than defaulting to false.
                boolean shouldOverride = mapping.getBoolean(JSON_KEY_OVERRIDE);
                String ntnProfileName = mapping.optString(JSON_KEY_NTN_PROFILE_NAME);
                EuiccLog.get().v("Found NTN override mapping, override: %b", Boolean.valueOf(shouldOverride));
                return new NtnProfileClassOverrideMapping(shouldOverride, ntnProfileName);
            }
        }
        EuiccLog.get().v("No NTN override mapping found");
        return new NtnProfileClassOverrideMapping(false, null);
    }

    public static NtnProfileClassOverrideMapping get() {
        NtnProfileClassOverrideMapping instance = testInstance;
        // Reading testInstance into a local keeps the null check and the return consistent.
        // Touching the holder only here means production parsing happens on the first non-test
        // call.
        return instance == null ? NtnProfileClassOverrideMapping$LazyHolder.INSTANCE : instance;
    }

    public static void setInstanceForTesting(NtnProfileClassOverrideMapping instance) {
        testInstance = instance;
    }

    @Override
    public String getNtnProfileName() {
        return this.deviceNtnProfileName;
    }

    @Override
    public boolean shouldOverride() {
        return this.deviceShouldOverride;
    }
}

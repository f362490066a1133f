/*
 * Keeps a per-ICCID cache of eSIM profile details. The cache is a single JSON object whose
 * top-level keys are ICCIDs, and it is persisted as a string under "cached_profile_info_json" in
 * the preferences returned by EuiccPrefs.open(). The constructor loads and parses that string
 * once. Writes go through set or saveProfile, which edit the in-memory object and then call
 * store() to re-serialize the whole object. Reads go through the private get. Every public method
 * is synchronized on the single instance that the static get() creates lazily.
 */
package com.android.euicc.storage;

import android.content.Context;
import android.service.carrier.CarrierIdentifier;
import android.service.euicc.EuiccProfileInfo;
import android.text.TextUtils;
import android.util.ArraySet;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.google.mlkit.logging.schema.OnDeviceBarcodeDetectionLogEvent$Builder;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class CachedProfileInformation {
    private final static String JSON_FORMATTED_PHONE_FIELD = "formatted_phone";
    private final static String JSON_NICKNAME_FIELD = "nickname";
    private final static String JSON_SERVICE_PROVIDER_FIELD = "service_provider_name";
    private final static String JSON_PROFILE_NAME_FIELD = "profile_name";
    private final static String JSON_PROFILE_CLASS_FIELD = "profile_class";
    private final static String JSON_MCC_FIELD = "mcc";
    private final static String JSON_MNC_FIELD = "mnc";
    private final static String JSON_GID1_FIELD = "gid1";
    private final static String JSON_GID2_FIELD = "gid2";
    private final static String JSON_IMSI_FIELD = "imsi";
    /**
     * Volatile, so the unsynchronized first check in get() sees either null or a fully constructed
     * instance.
     */
    private static volatile CachedProfileInformation sInstance;
    private final static Object LOCK = new Object();
    /**
     * Maps each ICCID to an object of field name to string or number value. Access to it is
     * guarded by this instance's monitor.
     */
    private JSONObject mJsonRepresentation;

    public CachedProfileInformation(Context context) {
        context.getApplicationContext();
        String savedString =
                EuiccPrefs.open().getString(
                        "cached_profile_info_json",
                        "");

        // A missing or empty saved string starts an empty cache, and store() writes "{}" back
        // right away so the preference key exists.
        if (TextUtils.isEmpty(savedString)) {
            mJsonRepresentation = new JSONObject();
            store();
        } else {
            try {
                mJsonRepresentation = new JSONObject(savedString);
            } catch (JSONException ex) {
                EuiccLog.get().e(ex, "Failed to parse cached profile information JSON");
                mJsonRepresentation = new JSONObject();
                store();
            }
        }
    }

    /**
     * Double-checked locking on LOCK, so concurrent first callers build only one instance, using
     * EuiccApplication.sInstance as the context.
     */
    public static CachedProfileInformation get() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new CachedProfileInformation(EuiccApplication.sInstance);
                }
            }
        }

        return sInstance;
    }

    /**
     * Returns null when the ICCID has no entry or the entry lacks the field. optString turns a
     * stored number into text, so a profile class stored as 1 comes back as "1".
     */
    private synchronized String get(String iccid, String fieldKey) {
        JSONObject jsonData = mJsonRepresentation.optJSONObject(iccid);
        if (jsonData != null) {
            return jsonData.optString(fieldKey, null);
        }

        return null;
    }

    /**
     * Creates the ICCID's entry on first use. Each call serializes and persists the entire cache,
     * not just the changed field.
     */
    private synchronized void set(String iccid, String fieldKey, String value) {
        JSONObject jsonData = mJsonRepresentation.optJSONObject(iccid);

        if (jsonData == null) {
            jsonData = new JSONObject();
            try {
                mJsonRepresentation.put(iccid, jsonData);
            } catch (JSONException ex) {
                EuiccLog.get().e(ex, "Unable to create new entry");
            }
        }

        try {
            // In org.json, putting a null value removes the key, so setNickname(iccid, null)
            // clears the nickname and getNickname then returns null.
            jsonData.put(fieldKey, value);
        } catch (JSONException ex) {
            EuiccLog.get().e(ex, "Unable to set field " + fieldKey);
        }

        store();
    }

    /**
     * apply() schedules an asynchronous write of the full JSON string. Later calls replace earlier
     * pending values for the same key.
     */
    private synchronized void store() {
        String jsonString = mJsonRepresentation.toString();
        EuiccPrefs.open().edit().putString("cached_profile_info_json",
                jsonString).apply();
    }

    /**
     * Passes shouldSave false so the whole batch is persisted by one store() at the end, instead
     * of once per profile. Entries for ICCIDs not in the array are left in place.
     */
    public synchronized void initializeWithExistingProfiles(EuiccProfileInfo[] euiccProfileInfos) {
        for (EuiccProfileInfo profile : euiccProfileInfos) {
            saveProfile(profile, /* shouldSave */ false);
        }
        store();
    }

    /**
     * Overwrites the provider name, profile name, nickname and class on every call. Carrier fields
     * are written only when a CarrierIdentifier is present, so older mcc, mnc, gid and imsi values
     * survive otherwise. The formatted phone is never touched here.
     */
    private synchronized void saveProfile(EuiccProfileInfo profile, boolean shouldSave) {
        String iccid = profile.getIccid();
        JSONObject data = mJsonRepresentation.optJSONObject(iccid);

        if (data == null) {
            data = new JSONObject();
            try {
                mJsonRepresentation.put(iccid, data);
            } catch (JSONException ex) {
                EuiccLog.get().e(ex, "Unable to create new entry");
            }
        }

        try {
            data.put(JSON_SERVICE_PROVIDER_FIELD, profile.getServiceProviderName());
            data.put(JSON_PROFILE_NAME_FIELD, profile.getProfileName());
            data.put(JSON_NICKNAME_FIELD, profile.getNickname());
            data.put(JSON_PROFILE_CLASS_FIELD, profile.getProfileClass());

            if (profile.getCarrierIdentifier() != null) {
                CarrierIdentifier id = profile.getCarrierIdentifier();

                // Each put returns the same object, so the chain writes all five carrier fields
                // into data. A null getter result removes that key.
                data.put(JSON_MCC_FIELD, id.getMcc())
                        .put(JSON_MNC_FIELD, id.getMnc())
                        .put(JSON_GID1_FIELD, id.getGid1())
                        .put(JSON_GID2_FIELD, id.getGid2())
                        .put(JSON_IMSI_FIELD, id.getImsi());
            }
        } catch (JSONException ex) {
            EuiccLog.get().e(ex, "Unable to set fields");
        }

        if (shouldSave) {
            store();
        }
    }

    public synchronized void saveProfile(EuiccProfileInfo profile) {
        saveProfile(profile, /* shouldSave */ true);
    }

    @Override
    public synchronized String toString() {
        return mJsonRepresentation.toString();
    }

    public synchronized String getMcc(String iccid) {
        return get(iccid, JSON_MCC_FIELD);
    }

    public synchronized String getMnc(String iccid) {
        return get(iccid, JSON_MNC_FIELD);
    }

    public synchronized String getServiceProviderName(String iccid) {
        return get(iccid, JSON_SERVICE_PROVIDER_FIELD);
    }

    public synchronized String getNickname(String iccid) {
        return get(iccid, JSON_NICKNAME_FIELD);
    }

    public synchronized String getFormattedPhone(String iccid) {
        return get(iccid, JSON_FORMATTED_PHONE_FIELD);
    }

    public synchronized void setNickname(String iccid, String newNickname) {
        set(iccid, JSON_NICKNAME_FIELD, newNickname);
    }

    public synchronized void setFormattedPhone(String iccid, String formattedPhone) {
        set(iccid, JSON_FORMATTED_PHONE_FIELD, formattedPhone);
    }

    public synchronized void getProfileName(String iccid) {
        get(iccid, JSON_PROFILE_NAME_FIELD);
    }

    public synchronized void getIMSI(String iccid) {
        get(iccid, JSON_IMSI_FIELD);
    }

    public synchronized void getGid2(String iccid) {
        get(iccid, JSON_GID2_FIELD);
    }

    public synchronized String getGid1(String iccid) {
        return get(iccid, JSON_GID1_FIELD);
    }

    public synchronized String getProfileClass(String iccid) {
        return get(iccid, JSON_PROFILE_CLASS_FIELD);
    }

    /**
     * Only mcc, gid1, mnc, service provider name and profile class reach the builder. Any of them
     * is null when the ICCID or the field is missing.
     */
    public synchronized OnDeviceBarcodeDetectionLogEvent$Builder
            getProfileInfo(String iccid) {

        getFormattedPhone(iccid);
        getProfileName(iccid);
        getNickname(iccid);
        String mcc = getMcc(iccid);
        String mnc = getMnc(iccid);
        String serviceProviderName = getServiceProviderName(iccid);
        String gid1 = getGid1(iccid);
        getGid2(iccid);
        getIMSI(iccid);
        String profileClass = getProfileClass(iccid);

        // The merged builder class carries the profile fields under its own field names.
        OnDeviceBarcodeDetectionLogEvent$Builder builder = new OnDeviceBarcodeDetectionLogEvent$Builder(0);
        builder.OnDeviceBarcodeDetectionLogEvent$Builder$ar$detectedBarcodeValueTypes = mcc;
        builder.OnDeviceBarcodeDetectionLogEvent$Builder$ar$detectedBarcodeFormats = gid1;
        builder.OnDeviceBarcodeDetectionLogEvent$Builder$ar$imageInfo = mnc;
        builder.OnDeviceBarcodeDetectionLogEvent$Builder$ar$options = serviceProviderName;
        builder.OnDeviceBarcodeDetectionLogEvent$Builder$ar$inferenceCommonLogEvent = profileClass;
        return builder;
    }

    /**
     * Returns a new ArraySet snapshot of the top-level keys, so later cache changes do not alter a
     * set already returned.
     */
    public synchronized Set<String> getAllIccids() {
        Set<String> iccids = new ArraySet<>();

        Iterator<String> iccidIterator = mJsonRepresentation.keys();
        while (iccidIterator.hasNext()) {
            iccids.add(iccidIterator.next());
        }

        return iccids;
    }

    /**
     * Prefers the user's nickname. When the nickname fails the notEmpty check, it falls back to
     * the provider name, which may itself be null.
     */
    public synchronized String getDisplayName(String iccid) {
        String nickname = getNickname(iccid);
        if (!GlobalSearchSessionImpl$ApiHelperForT.notEmpty(nickname)) {
            return getServiceProviderName(iccid);
        }

        return nickname;
    }

    /**
     * Collects the display names of cached profiles whose provider name equals
     * serviceProviderName, skipping ignoreIccid. The HashSet collapses duplicates, so two other
     * profiles under provider X that both display "Work" yield a single "Work".
     */
    public synchronized Set<String> getAllDisplayNamesForServiceProviderName(String
            serviceProviderName, String ignoreIccid) {
        Set<String> allDisplayNames = new HashSet<>();

        Iterator<String> iccidIterator = mJsonRepresentation.keys();

        while (iccidIterator.hasNext()) {
            String iccid = iccidIterator.next();

            // TextUtils.equals is null-aware. Because keys are never null, a null ignoreIccid
            // skips nothing.
            if (TextUtils.equals(ignoreIccid, iccid)) {
                continue;
            }

            String spn = getServiceProviderName(iccid);

            // Profiles without a stored provider name never match. A null serviceProviderName
            // therefore matches no profile, and the result is empty.
            if (spn == null) {
                continue;
            }

            if (TextUtils.equals(serviceProviderName, spn)) {
                allDisplayNames.add(getDisplayName(iccid));
            }
        }

        return allDisplayNames;
    }
}

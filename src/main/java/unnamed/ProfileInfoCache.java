/*
 * Caches profile details for each ICCID in one JSONObject keyed by ICCID. The details are names,
 * nickname, carrier identifiers and a formatted phone number. The object is mirrored as a JSON
 * string in shared preferences under cached_profile_info_json. The constructor loads that string,
 * starting with an empty object and writing it back when the string is missing, empty or
 * unparsable. Writers change the in-memory object and then save the whole object. Reads go through
 * getField, which yields null for a missing ICCID or field. Every method after construction
 * synchronizes on the instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.service.carrier.CarrierIdentifier;
import android.service.euicc.EuiccProfileInfo;
import android.text.TextUtils;
import android.util.ArraySet;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileInfoCache
{
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built cache.
     */
    private static volatile ProfileInfoCache instance;

    /**
     * Maps ICCID to an object of field name to value.
     */
    private JSONObject profileCache;

    public ProfileInfoCache(Context context) {
        Context applicationContext = context.getApplicationContext();
        SharedPreferences preferences = EuiccPreferences.getPreferences();

        final String profInfoJson = preferences.getString("cached_profile_info_json", "");
        // Missing and empty strings both lead here; the empty object is saved at once so the
        // preference holds valid JSON.
        if (TextUtils.isEmpty(profInfoJson))
        {
            profileCache = new JSONObject();
            save();
            return;
        }

        try
        {
            profileCache = new JSONObject(profInfoJson);
        } 
        catch (JSONException e)
        {
            // A corrupt string is not kept; it is replaced by an empty cache and the earlier
            // contents are lost.
            Logger.getInstance().error(e, "Failed to parse cached profile information JSON");
            profileCache = new JSONObject();
            save();
        }
    }

    public static ProfileInfoCache getInstance() {
        if(ProfileInfoCache.instance == null) {
            synchronized (ProfileInfoCache.class) {
                if(ProfileInfoCache.instance == null) {
                    ProfileInfoCache.instance = new ProfileInfoCache(EuiccApp.instance);
                }
            }
        }
        return ProfileInfoCache.instance;
    }

    private final synchronized String getField(String iccid, String fieldName)
    {
        JSONObject entry = profileCache.optJSONObject(iccid);
        if (entry == null) {
            return null;
        }
        // The null fallback makes an absent field read as null rather than an empty string.
        return entry.optString(fieldName, null /* fallback */);
    }

    /**
     * Creates the ICCID entry if needed, then overwrites the three name fields. Carrier fields are
     * written only when an identifier exists, so older carrier data survives a profile without
     * one. In Android's org.json a null value removes the key, so a null nickname erases any
     * cached nickname. save is false for batch updates.
     */
    private final synchronized void updateProfileFields(EuiccProfileInfo profileInfo, boolean save) {
        String iccid = profileInfo.getIccid();
        JSONObject entry = profileCache.optJSONObject(iccid);
        if (entry == null) {
            entry = new JSONObject();
            try {
                // A null ICCID makes put throw; the entry then stays detached and the fields
                // written below are not cached.
                profileCache.put(iccid, entry);
            } catch (JSONException e) {
                Logger.getInstance().error(e, "Unable to create new entry");
            }
        }
        try {
            entry.put("service_provider_name", profileInfo.getServiceProviderName());
            entry.put("profile_name", profileInfo.getProfileName());
            entry.put("nickname", profileInfo.getNickname());
            if (profileInfo.getCarrierIdentifier() != null) {
                CarrierIdentifier carrierId = profileInfo.getCarrierIdentifier();
                // Each put returns the same entry, so the chain writes all five carrier fields
                // into one object.
                entry.put("mcc", carrierId.getMcc()).put("mnc", carrierId.getMnc()).put("gid1", carrierId.getGid1()).put("gid2", carrierId.getGid2()).put("imsi", carrierId.getImsi());
            }
        } catch (JSONException e) {
            Logger.getInstance().error(e, "Unable to set fields");
        }
        if (save) {
            save();
        }
    }

    /**
     * Same create-if-missing step as updateProfileFields, then writes one field and saves at once;
     * a null value removes the field.
     */
    private final synchronized void putField(String iccid, String field, String value) {
        JSONObject entry = profileCache.optJSONObject(iccid);
        if (entry == null) {
            entry = new JSONObject();
            try {
                profileCache.put(iccid, entry);
            } catch (JSONException e) {
                Logger.getInstance().error(e, "Unable to create new entry");
            }
        }
        try {
            entry.put(field, value);
        } catch (JSONException e) {
            Logger.getInstance().error(e, "Unable to set field " + field);
        }
        save();
    }
    
    /**
     * Writes the whole cache on each call; apply stores it asynchronously.
     */
    private final synchronized void save() {
        String json = profileCache.toString();
        final SharedPreferences preferences = EuiccPreferences.getPreferences();
        preferences.edit().putString("cached_profile_info_json", json).apply();
    }
    
    public final synchronized void cacheProfile(EuiccProfileInfo profileInfo) {
        updateProfileFields(profileInfo, true);
    }
    
    /**
     * Adds or updates entries only, so ICCIDs absent from the array stay cached; the single save
     * at the end replaces one save per profile.
     */
    public final synchronized void cacheProfiles(EuiccProfileInfo[] profiles) {
        for (EuiccProfileInfo profile : profiles) {
            updateProfileFields(profile, false);
        }
        save();
    }
    
    /**
     * Only mcc, mnc, gid1 and the service provider name (as carrierName) go into the result; any
     * of them is null when not cached.
     */
    public final synchronized ProfileData getProfile(String iccid) {
        getFormattedPhone(iccid);
        getProfileName(iccid);
        getNickname(iccid);
        String mcc = getMcc(iccid);
        String mnc = getMnc(iccid);
        String carrierName = getServiceProviderName(iccid);
        String gid1 = getGid1(iccid);
        getGid2(iccid);
        getImsi(iccid);
    
        ProfileData profileData = new ProfileData();
        profileData.mcc = mcc;
        profileData.gid1 = gid1;
        profileData.mnc = mnc;
        profileData.carrierName = carrierName;
        return profileData;
    }
    
    public final synchronized String getDisplayName(String iccid) {
        String nickname = getNickname(iccid);
        // Falls back to the provider name when the nickname is empty or null; that fallback can
        // itself be null.
        if (!StringUtils.isNotEmpty(nickname)) return getServiceProviderName(iccid);
        return nickname;
    }
    
    /**
     * Collects display names of other profiles with the same provider. Example: A (provider X,
     * nickname Work), B (provider X, no nickname), C (provider Y), with provider X and exclude A,
     * gives {X}. B's display name falls back to its provider, and the HashSet merges duplicate
     * names.
     */
    public final synchronized Set getDisplayNamesByProvider(String provider, String excludeIccid) {
        Set result = new HashSet();
        Iterator<String> iterator = profileCache.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (!TextUtils.equals((CharSequence) excludeIccid, (CharSequence) key)) {
                String carrier = getServiceProviderName(key);
                if (carrier != null && TextUtils.equals((CharSequence) provider, (CharSequence) carrier)) {
                    result.add(getDisplayName(key));
                }
            }
        }
        return result;
    }
    
    /**
     * Returns a copy of the keys, so later cache changes do not alter it.
     */
    public final synchronized Set getIccids() {
        ArraySet iccids = new ArraySet();
        Iterator<String> iterator = this.profileCache.keys();
        while (iterator.hasNext()) {
            iccids.add(iterator.next());
        }
        return iccids;
    }
    
    public final synchronized String getFormattedPhone(String iccid) {
        return this.getField(iccid, "formatted_phone");
    }
    
    public final synchronized String getGid1(String iccid) {
        return this.getField(iccid, "gid1");
    }
    
    public final synchronized void getGid2(String iccid) {
        this.getField(iccid, "gid2");
    }
    
    public final synchronized void getImsi(String iccid) {
        this.getField(iccid, "imsi");
    }
    
    public final synchronized String getMcc(String iccid) {
        return this.getField(iccid, "mcc");
    }
    
    public final synchronized String getMnc(String iccid) {
        return this.getField(iccid, "mnc");
    }
    
    public final synchronized String getNickname(String iccid) {
        return this.getField(iccid, "nickname");
    }
    
    public final synchronized void getProfileName(String iccid) {
        this.getField(iccid, "profile_name");
    }
    
    public final synchronized String getServiceProviderName(String iccid) {
        return this.getField(iccid, "service_provider_name");
    }
    
    /**
     * Saves immediately; a null phone removes the cached value.
     */
    public final synchronized void setFormattedPhone(String iccid, String phone) {
        this.putField(iccid, "formatted_phone", phone);
    }
    
    public final synchronized void setNickname(String iccid, String nickname) {
        this.putField(iccid, "nickname", nickname);
    }
    
    @Override
    public final synchronized String toString() {
        // The same JSON string that save writes.
        return this.profileCache.toString();
    }
}

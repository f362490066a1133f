package com.android.euicc.data;

import android.telephony.SubscriptionInfo;
import android.telephony.UiccAccessRule;
import android.text.TextUtils;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.CachedProfileInformation;
import com.android.euicc.util.BuildUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileConfigManager {

    private static final String FIELD_VERSION = "version";
    private static final String FIELD_CONFIGS = "configs";

    // pre-defined profile configs
    static final ProfileConfig DEFAULT_PROFILE_CONFIG =
            ProfileConfig.createDefaultProfileConfig();

    private static ProfileConfigManager sInstance;

    private int version = -1;

    private List<ProfileConfig> mProfileConfigList = Collections.emptyList();

    protected ProfileConfigManager() {
        loadProfileConfigInfo();
    }

    /**
     * Double-checked lazy init; sInstance is not volatile.
     */
    public static ProfileConfigManager get() {
        if (sInstance == null) {
            synchronized (ProfileConfigManager.class) {
                if (sInstance == null) {
                    sInstance = new ProfileConfigManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * A config version not newer than the loaded one is ignored, so a payload must raise "version"
     * to replace the list; a missing version reads as 0, which still beats the initial -1 once.
     */
    public void loadProfileConfigInfo() {
        String profileConfig =
                EuiccApplication.get().getActivationFlags().getProfileSpecificBehaviorJson();
        // With no JSON payload, the list is replaced only when default configs are enabled;
        // otherwise the earlier list, empty at start, is kept.
        if (TextUtils.isEmpty(profileConfig)) {
            if (EuiccApplication.get().getEuiccProfileFlags().shouldIncludeDefaultProfileConfigs()) {
                EuiccLog.get().i(
                        "Check-in hasn't happened and profile config list is empty"
                                + " - use default config list instead.");
                mProfileConfigList = getDefaultProfileConfigList();
            } else {
                EuiccLog.get().i(
                        "Check-in already happened and profile config list is empty"
                                + " - do nothing.");
            }
        } else {
            try {
                JSONObject jConfig = new JSONObject(profileConfig);
                int newVersion = jConfig.optInt(FIELD_VERSION, 0);
                if (newVersion <= version) {
                    EuiccLog.get().i("ProfileConfig already up to date");
                    return;
                }
                // The version is stored before parsing, so if the configs list is empty or a
                // config fails to parse, the same version will not be retried and the previous
                // list stays in place.
                version = newVersion;
                List<JSONObject> configsJson =
                        JsonUtil.getJSONObjectListField(jConfig, FIELD_CONFIGS);
                if (configsJson.isEmpty()) {
                    EuiccLog.get().w("JSON contains 0 profile config objects");
                    return;
                }
                // A JSONException partway through leaves this list holding only the configs parsed
                // so far.
                mProfileConfigList = new ArrayList<>(configsJson.size());
                for (JSONObject config : configsJson) {
                    mProfileConfigList.add(ProfileConfig.createProfileConfigFromJson(config));
                }
                EuiccLog.get().i("Loaded profile config info from updated flags");
            } catch (JSONException e) {
                EuiccLog.get().e(e, "Failed parsing profile configs");
            }
        }
    }

    public ProfileConfig getMatchingProfileConfig(SubscriptionInfo subinfo) {
        // Non-embedded subscriptions always get the default config without consulting the list.
        if (subinfo == null || !subinfo.isEmbedded()) {
            return DEFAULT_PROFILE_CONFIG;
        }
        List<android.telephony.UiccAccessRule> accessRules = subinfo.getAccessRules();
        String spn = CachedProfileInformation.get().getServiceProviderName(subinfo.getIccId());
        String mccmnc;
        // Before Q the MCC and MNC come from the cached profile information rather than the
        // SubscriptionInfo.
        if (BuildUtil.isAtLeastQ()) {
            mccmnc = subinfo.getMccString() + subinfo.getMncString();
        } else {
            mccmnc =
                    CachedProfileInformation.get().getMcc(subinfo.getIccId())
                            + CachedProfileInformation.get().getMnc(subinfo.getIccId());
        }
        return getMatchingProfileInfoInternal(accessRules, spn, mccmnc);
    }

    public ProfileConfig getMatchingProfileConfig(EuiccProfile subinfo) {
        if (subinfo == null) {
            return DEFAULT_PROFILE_CONFIG;
        }
        List<android.telephony.UiccAccessRule> accessRules = new ArrayList<>();
        CarrierPrivilegeRule[] rules = subinfo.getCarrierPrivilegeRules();
        if (rules != null) {
            for (CarrierPrivilegeRule rule : rules) {
                accessRules.add(rule.toUiccAccessRule());
            }
        }
        String spn = subinfo.getServiceProviderName();
        // Stays null without a carrier ID, so any config with an MCC/MNC rule fails to match.
        String mccmnc = null;
        if (subinfo.getCarrierId() != null) {
            mccmnc = subinfo.getCarrierId().getMcc() + subinfo.getCarrierId().getMnc();
        }
        return getMatchingProfileInfoInternal(accessRules, spn, mccmnc);
    }

    protected List<ProfileConfig> getDefaultProfileConfigList() {
        return Collections.emptyList();
    }

    /**
     * Returns the first matching config whose rules are all known; otherwise the first match with
     * unknown rules; otherwise the default config. List order therefore decides priority.
     */
    public ProfileConfig getMatchingProfileInfoInternal(
            List<android.telephony.UiccAccessRule> accessRules, String spn, String mccmnc) {
        ProfileConfig firstProfileConfig = null;
        for (ProfileConfig profileConfig : mProfileConfigList) {
            if (profileConfig.matches(accessRules, spn, mccmnc)) {
                if (!profileConfig.hasUnknownMatchingRule()) {
                    return profileConfig;
                } else if (firstProfileConfig == null) {
                    firstProfileConfig = profileConfig;
                }
            }
        }

        if (firstProfileConfig != null) {
            EuiccLog.get().i("Returning ProfileConfig with unknown matching rules");
            return firstProfileConfig;
        } else {
            EuiccLog.get()
                    .i(
                            "Unable to find matching profile config from server flag or "
                                    + "local default profile config list. Use the default config"
                                    + " instead.");
            return DEFAULT_PROFILE_CONFIG;
        }
    }
}

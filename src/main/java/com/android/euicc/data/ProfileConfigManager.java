/*
 * Keeps a process-wide list of eSIM profile configs loaded from the profile-specific behavior
 * flag, and picks the one that fits a subscription. get lazily creates the single instance, whose
 * constructor loads the list, and loadProfileConfigInfo can be called again to replace it.
 * getMatchingProfileConfig gathers access rules, SPN and MCC/MNC for an embedded subscription and
 * hands them to getMatchingProfileInfoInternal. That method scans the list in order and falls back
 * to DEFAULT_PROFILE_CONFIG when nothing fits.
 */
package com.android.euicc.data;

import android.telephony.SubscriptionInfo;
import android.telephony.UiccAccessRule;
import android.text.TextUtils;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.CachedProfileInformation;
import com.android.euicc.util.BuildUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import googledata.experiments.mobile.euicc.features.ProfileSpecificBehavior;


public class ProfileConfigManager {

    private static final String FIELD_VERSION = "version";
    private static final String FIELD_CONFIGS = "configs";

    // pre-defined profile configs
    public static final EsimProfileConfig DEFAULT_PROFILE_CONFIG =
            new EsimProfileConfig(
                    new EsimProfileConfig$MatchingRules(
                            Collections.emptyList(), Collections.emptyList(), Collections.emptyList()),
                    false, Collections.emptyList(), false, false, Collections.emptyList(), null,
                    false, false);

    private static volatile ProfileConfigManager sInstance;

    private int version = -1;

    /**
     * Starts empty and is replaced wholesale by loadProfileConfigInfo, never changed in place.
     */
    private List<EsimProfileConfig> mProfileConfigList = Collections.emptyList();

    protected ProfileConfigManager() {
        loadProfileConfigInfo();
    }

    /**
     * Double-checked lazy init; sInstance is volatile.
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
     * Reads the profile configs from the profile-specific behavior flag. With none there, the
     * default list stands in.
     */
    public void loadProfileConfigInfo() {
        // The flag list is raw-typed. When it is empty, getDefaultProfileConfigList supplies the
        // list; that list is empty here, but subclasses can override the method.
        List profileConfigs = ProfileSpecificBehavior.INSTANCE.get().rules().profileConfigs_;
        if (profileConfigs.isEmpty()) {
            EuiccLog.get().i("Profile config list is empty - use default config list instead.");
            mProfileConfigList = getDefaultProfileConfigList();
            return;
        }
        List<EsimProfileConfig> configs = new ArrayList<>(profileConfigs.size());
        // Each raw flag entry is converted by the mapper and cast to EsimProfileConfig, keeping
        // the flag's order, which later decides matching priority.
        CarrierInfoStoreMapper toEsimProfileConfig = new CarrierInfoStoreMapper(7);
        for (Object config : profileConfigs) {
            configs.add((EsimProfileConfig) toEsimProfileConfig.apply(config));
        }
        mProfileConfigList = configs;
        EuiccLog.get().i("Loaded profile config info from updated flags");
    }

    public EsimProfileConfig getMatchingProfileConfig(SubscriptionInfo subinfo) {
        // A null subscription or a physical SIM gets the default config without any lookup.
        if (subinfo == null || !subinfo.isEmbedded()) {
            return DEFAULT_PROFILE_CONFIG;
        }
        List<android.telephony.UiccAccessRule> accessRules = subinfo.getAccessRules();
        String spn = CachedProfileInformation.get().getServiceProviderName(subinfo.getIccId());
        String mccmnc;
        // From Q on, MCC and MNC come from SubscriptionInfo, while earlier releases read them from
        // the cached profile information by ICCID. Both are joined, so 310 and 260 give 310260.
        if (BuildUtil.isAtLeastQ()) {
            mccmnc = subinfo.getMccString() + subinfo.getMncString();
        } else {
            mccmnc =
                    CachedProfileInformation.get().getMcc(subinfo.getIccId())
                            + CachedProfileInformation.get().getMnc(subinfo.getIccId());
        }
        return getMatchingProfileInfoInternal(accessRules, spn, mccmnc);
    }

    protected List<EsimProfileConfig> getDefaultProfileConfigList() {
        return Collections.emptyList();
    }

    public EsimProfileConfig getMatchingProfileInfoInternal(
            List<android.telephony.UiccAccessRule> accessRules, String spn, String mccmnc) {
        // Order decides the result: the first match without unknown rules returns at once,
        // otherwise the first match with unknown rules is kept. For example, with A (unknown
        // rules, matches) listed before B (no unknown rules, matches), B is returned; if only A
        // matches, A is returned.
        EsimProfileConfig firstProfileConfig = null;
        for (EsimProfileConfig profileConfig : mProfileConfigList) {
            if (profileConfig.matches(accessRules, spn, mccmnc)) {
                if (!profileConfig.hasUnknownMatchingRules) {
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

/*
 * Chooses the CarrierRules for an embedded subscription by matching its certificate hashes,
 * service provider name and MCC+MNC against a list of configs. The singleton's constructor loads
 * that list from a local override JSON when allowed, otherwise from the configs in
 * ProfileBehaviorFlags, otherwise from getDefaultProfileConfigs while check-in is pending.
 * getProfileConfig gathers the subscription's values, and findMatchingConfig walks the list,
 * falling back to defaultConfig when nothing fits.
 */
package unnamed;

import android.telephony.SubscriptionInfo;
import android.telephony.UiccAccessRule;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileConfigManager {
    /**
     * Built once with empty matching lists; returned for null or non-embedded subscriptions and
     * whenever no loaded config qualifies.
     */
    public static final CarrierRules defaultConfig;
    private static ProfileConfigManager instance2;
    /**
     * On a first load, any branch that returns without assigning leaves this empty, so every
     * lookup gets defaultConfig.
     */
    private List profileConfigs = Collections.emptyList();

    static {
        csl emptyStringList = cta.a;
        defaultConfig = JsonUtils.createProfileConfig(new MatchingRules(null, emptyStringList, emptyStringList), false, EsimUtils.getAllNumbersRestrictedPrefixes(), emptyStringList, EsimUtils.shouldNotifyModemBeforeProfileSwitch(), EsimUtils.enableTMeUiccCapability(), emptyStringList, null, false);
    }

    protected ProfileConfigManager() {
        loadProfileConfigs();
    }

    public static ProfileConfigManager getInstance2() {
        if (instance2 == null) {
            synchronized (ProfileConfigManager.class) {
                if (instance2 == null) {
                    instance2 = new ProfileConfigManager();
                }
            }
        }
        return instance2;
    }

    public final CarrierRules getProfileConfig(SubscriptionInfo subInfo) {
        if (subInfo != null && subInfo.isEmbedded()) {
            // MCC and MNC come from the SubscriptionInfo when qx.b() is true, otherwise from
            // ProfileInfoCache by ICCID. String.valueOf turns a null part into the text null, e.g.
            // MCC 310 with a null MNC gives 310null.
            return findMatchingConfig(subInfo.getAccessRules(), ProfileInfoCache.getInstance().getServiceProviderName(subInfo.getIccId()), qx.b() ? String.valueOf(subInfo.getMccString()).concat(String.valueOf(subInfo.getMncString())) : String.valueOf(ProfileInfoCache.getInstance().getMcc(subInfo.getIccId())).concat(String.valueOf(ProfileInfoCache.getInstance().getMnc(subInfo.getIccId()))));
        }
        return defaultConfig;
    }

    public final CarrierRules findMatchingConfig(List accessRules, String spn, String mccmnc) {
        CarrierRules origConfig = null;
        for (CarrierRules profileConfig : (List<CarrierRules>) this.profileConfigs) {
            // A config qualifies only if it has at least one rule kind and each kind it has
            // matches; kinds it lacks are not checked.
            if ((profileConfig.hasCertHashRules() || profileConfig.hasSpnRules() || profileConfig.hasMccMncRules()) && ((!profileConfig.hasCertHashRules() || certMatches(accessRules, profileConfig)) && ((!profileConfig.hasSpnRules() || spnMatches(spn, profileConfig)) && (!profileConfig.hasMccMncRules() || mccMncMatches(mccmnc, profileConfig))))) {
                // A qualifying config with enabledFlag false wins at once; otherwise the first
                // qualifying one with the flag set is kept as a fallback, so list order decides.
                if (!profileConfig.enabledFlag) {
                    return profileConfig;
                }
                if (origConfig == null) {
                    origConfig = profileConfig;
                }
            }
        }
        if (origConfig != null) {
            Logger.getInstance().info("Returning ProfileConfig with unknown matching rules");
            return origConfig;
        }
        Logger.getInstance().info("Unable to find matching profile config from server flag or local default profile config list. Use the default config instead.");
        return defaultConfig;
    }

    protected List getDefaultProfileConfigs() {
        return Collections.emptyList();
    }

    /**
     * Public and callable again: each successful branch replaces profileConfigs, while branches
     * that only log keep the current list.
     */
    public final void loadProfileConfigs() {
        try {
            // An override that is present but not valid JSON throws here, is logged below, and
            // then falls through to the flag configs.
            if (EuiccApp.instance.allowLocalOverrides() && !StringUtils.isNullOrEmpty(EuiccPreferences.getProfileConfigOverride())) {
                JSONObject rootJson = new JSONObject(EuiccPreferences.getProfileConfigOverride());
                csl configList;
                try {
                    JSONArray configArray = rootJson.getJSONArray("configs");
                    csp builder = new csp(null);
                    for (int i = 0; i < configArray.length(); i++) {
                        builder.e(configArray.getJSONObject(i));
                    }
                    configList = builder.d();
                } catch (JSONException e) {
                    // A missing configs array or any non-object element empties the whole list; no
                    // good elements are kept.
                    configList = cta.a;
                }
                // An override with no configs stops here without consulting the flags.
                if (configList.isEmpty()) {
                    Logger.getInstance().warn("JSON contains 0 profile config objects");
                    return;
                }
                this.profileConfigs = new ArrayList(configList.size());
                Iterator it = configList.listIterator();
                while (it.hasNext()) {
                    this.profileConfigs.add((CarrierRules) JsonUtils.fromJson(((JSONObject) it.next()).toString(), CarrierRules.class));
                }
                Logger.getInstance().info("Loaded profile config info from local overrides");
                return;
            }
        } catch (JSONException e) {
            Logger.getInstance().error("Failed to parse local profile config override: ".concat(String.valueOf(e.getMessage())), new Object[0]);
        }
        ProfileSpecificBehavior flagConfig = ProfileBehaviorFlags.instance.get().profileSpecificBehavior();
        // Flags with no results keep the current list unless check-in is still pending.
        if (flagConfig == null || flagConfig.results.size() <= 0) {
            Logger.getInstance().warn("ProfileSpecificBehavior contains 0 profile config objects");
            if (ActivationFlags.instance.get().isCheckinPending()) {
                Logger.getInstance().info("Check-in hasn't happened and profile config list is empty - use default config list instead.");
                this.profileConfigs = getDefaultProfileConfigs();
                return;
            }
            Logger.getInstance().info("Check-in already happened and profile config list is empty - do nothing.");
            return;
        }
        // Each flag result goes through SwitchFunction.toProfileConfig into a new ArrayList that
        // replaces the previous list.
        this.profileConfigs = (List) Collection$_EL.stream(flagConfig.results).map(SwitchFunction.toProfileConfig).collect(Collectors.toCollection(ErrorOrListSupplier.arrayListSupplier));
        Logger.getInstance().info("Loaded profile config info from updated flags");
    }

    /**
     * An empty MCC+MNC list accepts any value; otherwise the concatenated string must be listed
     * exactly.
     */
    private static boolean mccMncMatches(String mccmnc, CarrierRules profileConfig) {
        return profileConfig.matchingRules.mccMncList.isEmpty() || profileConfig.matchingRules.mccMncList.contains(mccmnc);
    }

    /**
     * Case-insensitive: an SPN rule Carrier matches CARRIER or carrier. An empty list accepts any
     * SPN, including null.
     */
    private static boolean spnMatches(String spn, CarrierRules profileConfig) {
        boolean spnMatchFound = false;
        Iterator it = profileConfig.matchingRules.spnList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (((String) it.next()).equalsIgnoreCase(spn)) {
                spnMatchFound = true;
                break;
            }
        }
        if (profileConfig.matchingRules.spnList.isEmpty() || spnMatchFound) {
            return true;
        }
        return false;
    }

    /**
     * True as soon as one access rule's certificate hash is listed, or when the hash list is empty
     * and there is at least one access rule. Null or empty accessRules give false.
     */
    private static boolean certMatches(List accessRules, CarrierRules profileConfig) {
        if (accessRules != null) {
            Iterator it = accessRules.iterator();
            while (it.hasNext()) {
                String certHash = ((UiccAccessRule) it.next()).getCertificateHexString();
                if (profileConfig.matchingRules.certHashList.isEmpty() || profileConfig.matchingRules.certHashList.contains(certHash)) {
                    return true;
                }
            }
        }
        return false;
    }
}

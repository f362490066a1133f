/*
 * Holds per-profile behavior settings plus matching rules, and decides whether a given eSIM
 * profile matches those rules. Instances come from either createProfileConfigFromJson or
 * createDefaultProfileConfig. The JSON path reads an object and falls back to device flag defaults
 * for missing booleans, while the default path has no rules. Both go through Builder into the
 * private constructor, so each instance is built once and its fields never change afterwards.
 * matches combines the cert-hash, SPN and MCC/MNC checks: each non-empty rule list must be
 * satisfied, empty lists are skipped, and a config whose three lists are all empty matches
 * nothing.
 */
package com.android.euicc.data;

import android.telephony.UiccAccessRule;
import android.util.ArraySet;

import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccProfileFlags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileConfig {
    private static final String FIELD_MATCHING_RULES = "matchingRules";
    private static final String FIELD_RULE_CERT_HASH_LIST = "certHashList";
    private static final String FIELD_RULE_SPN_LIST = "spnList";
    private static final String FIELD_RULE_MCC_MNC_LIST = "mccMncList";

    private static final String FIELD_BEHAVIOR_HIDE_NUM = "hideNum";
    private static final String FIELD_BEHAVIOR_AUTO_NICKNAME = "autoNickname";
    private static final String FIELD_BEHAVIOR_TOGGLE_ON_RULE_ABSENT = "toggleOnRuleAbsent";

    private static final String FIELD_VALUE_TOGGLED_DEVICES = "toggledDevices";
    private static final String FIELD_VALUE_CARRIER_SERVICE_PACKAGE = "carrierServiceComponent";
    private static final String FIELD_VALUE_CARRIER_SERVICE_CLASS = "carrierServiceClass";

    private static final String FIELD_CARRIER_BLACKLISTED = "carrierBlacklisted";

    /**
     * Keys recognized inside the matchingRules object; any other key found there makes
     * createProfileConfigFromJson set mHasUnknownMatchingRules.
     */
    private static final Set<String> KNOWN_MATCHING_RULES = new ArraySet<>();

    static {
        KNOWN_MATCHING_RULES.add(FIELD_RULE_CERT_HASH_LIST);
        KNOWN_MATCHING_RULES.add(FIELD_RULE_SPN_LIST);
        KNOWN_MATCHING_RULES.add(FIELD_RULE_MCC_MNC_LIST);
    }

    private final MatchingRules mMatchingRules;
    private final boolean mHideNum;
    private final boolean mAutoNickname;
    private final boolean mToggleOnRuleAbsent;
    private final List<String> mToggledDevices;
    private final String mCarrierServicePackage;
    private final String mCarrierServiceClass;
    /**
     * True when the JSON rules held a key outside KNOWN_MATCHING_RULES; matches never looks at
     * such keys, so this flag is the only record of them.
     */
    private final boolean mHasUnknownMatchingRules;
    private final boolean mCarrierBlacklisted;

    private ProfileConfig(MatchingRules matchingRules, boolean hideNum, boolean autoNickname,
            boolean toggleOnRuleLoss, List<String> toggledDevices, String carrierServicePackage,
            String carrierServiceClass, boolean hasUnknownMatchingRules,
            boolean carrierBlacklisted) {
        this.mMatchingRules = matchingRules;
        this.mHideNum = hideNum;
        this.mAutoNickname = autoNickname;
        this.mToggleOnRuleAbsent = toggleOnRuleLoss;
        this.mToggledDevices = toggledDevices;
        this.mHasUnknownMatchingRules = hasUnknownMatchingRules;
        this.mCarrierServicePackage = carrierServicePackage;
        this.mCarrierServiceClass = carrierServiceClass;
        this.mCarrierBlacklisted = carrierBlacklisted;
    }

    /**
     * Throws JSONException when the matchingRules key is missing or not an object, because
     * getJSONObject is used rather than an opt variant; every other field is read with a fallback.
     */
    public static ProfileConfig createProfileConfigFromJson(JSONObject json) throws JSONException {
        Builder profileConfigBuilder = new Builder();
        //matching rules
        JSONObject matchingRulesJson = json.getJSONObject(FIELD_MATCHING_RULES);
        // Each rule list is wrapped in a new ArrayList, so the config holds its own list rather
        // than the one JsonUtil returned.
        List<String> certHashList =
                new ArrayList<>(
                        JsonUtil.getStringListField(matchingRulesJson, FIELD_RULE_CERT_HASH_LIST));
        List<String> spnList =
                new ArrayList<>(
                        JsonUtil.getStringListField(matchingRulesJson, FIELD_RULE_SPN_LIST));
        List<String> mccMncList =
                new ArrayList<>(
                        JsonUtil.getStringListField(matchingRulesJson, FIELD_RULE_MCC_MNC_LIST));
        // The constructor takes mccMnc, certHash and spn in that order, which differs from the
        // order the lists are read above.
        profileConfigBuilder.setMatchingRules(
                new MatchingRules(mccMncList, certHashList, spnList));
        // check unknown matching rules
        boolean hasUnknownMatchingRules = false;
        // The scan stops at the first unknown key. For example, keys certHashList, spnList and
        // fooList set the flag on reaching fooList, while the three known lists are still read as
        // normal.
        Iterator<String> iterator = matchingRulesJson.keys();
        while (iterator.hasNext()) {
            String ruleName = iterator.next();
            if (!KNOWN_MATCHING_RULES.contains(ruleName)) {
                hasUnknownMatchingRules = true;
                break;
            }
        }

        // behaviors
        EuiccProfileFlags flags =
            EuiccApplication.get().getEuiccProfileFlags();
        // Booleans absent from the JSON take the device flag defaults, except carrierBlacklisted,
        // which falls back to false. optString with no fallback yields an empty string for a
        // missing service package or class, whereas createDefaultProfileConfig sets both to null.
        profileConfigBuilder
                .setHasUnknownMatchingRules(hasUnknownMatchingRules)
                .setHideNum(
                        json.optBoolean(
                                FIELD_BEHAVIOR_HIDE_NUM,
                                flags.getDefaultProfileConfigHideNumber()))
                .setAutoNickname(
                        json.optBoolean(
                                FIELD_BEHAVIOR_AUTO_NICKNAME,
                                flags.getDefaultProfileConfigAutoNickname()))
                .setToggleOnRuleAbsent(
                        json.optBoolean(
                                FIELD_BEHAVIOR_TOGGLE_ON_RULE_ABSENT,
                                flags.getDefaultProfileConfigToggleOnRuleAbsent()))
                .setToggledDevices(
                        new ArrayList<>(
                                JsonUtil.getStringListField(json, FIELD_VALUE_TOGGLED_DEVICES)))
                .setCarrierServicePackage(json.optString(FIELD_VALUE_CARRIER_SERVICE_PACKAGE))
                .setCarrierServiceClass(json.optString(FIELD_VALUE_CARRIER_SERVICE_CLASS))
                .setCarrierBlacklisted(json.optBoolean(FIELD_CARRIER_BLACKLISTED, false));
        return profileConfigBuilder.build();
    }

    /**
     * Builds a config with all three rule lists empty, so matches returns false for it whatever
     * the input; its behavior booleans come from the same flags used as JSON fallbacks.
     */
    public static ProfileConfig createDefaultProfileConfig() {
        EuiccProfileFlags flags = EuiccApplication.get().getEuiccProfileFlags();
        return new Builder()
                .setMatchingRules(new MatchingRules(Collections.emptyList(), Collections.emptyList(),
                        Collections.emptyList()))
                .setHasUnknownMatchingRules(false)
                .setHideNum(flags.getDefaultProfileConfigHideNumber())
                .setAutoNickname(flags.getDefaultProfileConfigAutoNickname())
                .setToggleOnRuleAbsent(flags.getDefaultProfileConfigToggleOnRuleAbsent())
                .setToggledDevices(Collections.emptyList())
                .setCarrierServicePackage(null)
                .setCarrierServiceClass(null)
                .setCarrierBlacklisted(false)
                .build();
    }

    /**
     * Compares case-insensitively against each listed SPN, so Carrier matches carrier, and a null
     * spn matches no entry. An empty list returns true, so the rule only restricts when it is
     * configured.
     */
    boolean matchesSpn(String spn) {
        for (String mSpn : mMatchingRules.spnList) {
            if (mSpn.equalsIgnoreCase(spn)) {
                return true;
            }
        }
        return mMatchingRules.spnList.isEmpty();
    }

    /**
     * Uses exact, case-sensitive string comparison against the certificate hex string; an empty
     * list accepts any value.
     */
    boolean matchesCertHash(String certificateHexString) {
        return mMatchingRules.certHashList.isEmpty()
                || mMatchingRules.certHashList.contains(certificateHexString);
    }

    /**
     * Uses exact string comparison, so the caller must pass MCC and MNC joined in the same form as
     * the listed entries, for example 310 and 260 as 310260.
     */
    boolean matchesMccMnc(String mccMnc) {
        return mMatchingRules.mccMncList.isEmpty()
                || mMatchingRules.mccMncList.contains(mccMnc);
    }

    public boolean hasSpnMatchingRule() {
        return !mMatchingRules.spnList.isEmpty();
    }

    public boolean hasCertHashMatchingRule() {
        return !mMatchingRules.certHashList.isEmpty();
    }

    public boolean hasMccMncMatchingRule() {
        return !mMatchingRules.mccMncList.isEmpty();
    }

    /**
     * Set only by createProfileConfigFromJson; it is always false for configs from
     * createDefaultProfileConfig.
     */
    public boolean hasUnknownMatchingRule() {
        return mHasUnknownMatchingRules;
    }

    public boolean shouldHideNumber() {
        return mHideNum;
    }

    public boolean autoNickname() {
        return mAutoNickname;
    }

    public boolean toggleOnRuleAbsent() {
        return mToggleOnRuleAbsent;
    }

    public List<String> toggledDevices() {
        return mToggledDevices;
    }

    public String carrierServicePackage() {
        return mCarrierServicePackage;
    }

    public String carrierServiceClass() {
        return mCarrierServiceClass;
    }

    public boolean isCarrierBlacklisted() {
        return mCarrierBlacklisted;
    }

    /**
     * Every configured rule type must match, while an unconfigured type is skipped. For example,
     * with only spnList [Carrier] set, spn carrier with any mccmnc returns true; adding mccMncList
     * [310260] then also requires mccmnc 310260.
     */
    public boolean matches(List<UiccAccessRule> accessRules, String spn, String mccmnc) {
        if (!hasCertHashMatchingRule() && !hasSpnMatchingRule() && !hasMccMncMatchingRule()) {
            // A profile config without any rules will never match anything
            // it only act as a default value
            return false;
        }

        // The cert-hash rule passes when at least one access rule's certificate is listed. If none
        // is listed, the whole config fails before SPN and MCC/MNC are checked.
        if (hasCertHashMatchingRule() && accessRules != null) {
            boolean noneMatch = true;
            for (UiccAccessRule accessRule : accessRules) {
                if (matchesCertHash(accessRule.getCertificateHexString())) {
                    noneMatch = false;
                    break;
                }
            }
            if (noneMatch) {
                return false;
            }
        } else if (hasCertHashMatchingRule()) {
            return false;
        }

        // Reached only when the cert-hash step passed or has no rule; the negated has-checks let
        // an unconfigured SPN or MCC/MNC rule pass.
        return (!hasSpnMatchingRule() || matchesSpn(spn))
                && (!hasMccMncMatchingRule() || matchesMccMnc(mccmnc));
    }

    /**
     * Container for the three rule lists, whose fields ProfileConfig reads directly; an empty list
     * means that rule type is not configured.
     */
    public static class MatchingRules {
        private List<String> mccMncList;
        private List<String> certHashList;
        private List<String> spnList;

        public MatchingRules(List<String> mccMncList, List<String> certHashList,
                List<String> spnList) {
            this.mccMncList = mccMncList;
            this.certHashList = certHashList;
            this.spnList = spnList;
        }
    }

    /**
     * Fields not set before build keep Java defaults, false for booleans and null for the rules,
     * lists and strings; build passes the references straight to the constructor.
     */
    public static final class Builder {
        private MatchingRules mMatchingRules;
        private boolean mHasUnknownMatchingRules;
        private boolean mHideNum;
        private boolean mAutoNickname;
        private boolean mToggleOnRuleAbsent;
        private List<String> mToggledDevices;
        private String mCarrierServicePackage;
        private String mCarrierServiceClass;
        private boolean mCarrierBlacklisted;

        public Builder setMatchingRules(MatchingRules matchingRules) {
            this.mMatchingRules = matchingRules;
            return this;
        }

        public Builder setHasUnknownMatchingRules(boolean hasUnknownMatchingRules) {
            this.mHasUnknownMatchingRules = hasUnknownMatchingRules;
            return this;
        }

        public Builder setHideNum(boolean hideNum) {
            this.mHideNum = hideNum;
            return this;
        }

        public Builder setAutoNickname(boolean autoNickname) {
            this.mAutoNickname = autoNickname;
            return this;
        }

        public Builder setToggleOnRuleAbsent(boolean toggleOnRuleAbsent) {
            this.mToggleOnRuleAbsent = toggleOnRuleAbsent;
            return this;
        }

        public Builder setToggledDevices(List<String> toggledDevices) {
            this.mToggledDevices = toggledDevices;
            return this;
        }

        public Builder setCarrierServicePackage(String carrierServicePackage) {
            this.mCarrierServicePackage = carrierServicePackage;
            return this;
        }

        public Builder setCarrierServiceClass(String carrierServiceClass) {
            this.mCarrierServiceClass = carrierServiceClass;
            return this;
        }

        public Builder setCarrierBlacklisted(boolean carrierBlacklisted) {
            this.mCarrierBlacklisted = carrierBlacklisted;
            return this;
        }

        public ProfileConfig build() {
            return new ProfileConfig(
                    mMatchingRules, mHideNum, mAutoNickname, mToggleOnRuleAbsent, mToggledDevices,
                    mCarrierServicePackage, mCarrierServiceClass, mHasUnknownMatchingRules,
                    mCarrierBlacklisted);
        }
    }
}

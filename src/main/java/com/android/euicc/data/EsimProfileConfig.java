/*
 * Holds one carrier's eSIM profile settings: the rules for matching the device to a carrier
 * account, number-hiding options, nickname and toggle flags, the carrier service package and a
 * blacklist flag. Gson fills the annotated fields by their JSON keys, or a caller builds an
 * instance through the constructor. The has*MatchingRule methods read the nested
 * EsimProfileConfig$MatchingRules to tell which rule kinds actually carry values.
 * KNOWN_MATCHING_RULES names the three rule kinds those methods check, but nothing in this class
 * compares against it.
 */
package com.android.euicc.data;

import android.telephony.UiccAccessRule;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Set;

/**
 * EsimProfileConfig represents the eSIM profile configuration for carrier downloading eSIM.
 */
public final class EsimProfileConfig {
    /**
     * List of known matching rule names.
     */
    public static final Set KNOWN_MATCHING_RULES =
            ImmutableSet.of(
                    "CERTHASH",
                    "SPN",
                    "MCCMNC");

    /**
     * Matching rules for identifying the carrier account the device belongs to.
     */
    @SerializedName("matchingRules")
    public final EsimProfileConfig$MatchingRules matchingRules;

    /**
     * Hides all connectivity numbers.
     */
    @SerializedName("hideAllNumbers")
    public final boolean hideAllNumbers;

    /**
     * A list of phone number prefixes that should be hidden.
     */
    @SerializedName("prefixes_to_hide")
    public final ImmutableList<String> prefixesToHide;

    /**
     * Determines if client should set the profile nickname automatically.
     */
    @SerializedName("autoNickname")
    private final boolean autoNickname;

    /**
     * True to toggle the profile on when a matching rule is absent.
     */
    @SerializedName("toggleOnRuleAbsent")
    public final boolean toggleOnRuleAbsent;

    /**
     * A list of model identifiers for which the profile will be toggled.
     */
    @SerializedName("toggledDevices")
    public final ImmutableList<String> toggledDevices;

    /**
     * Flags whether config has one or more unknown matching rules.
     */
    public final boolean hasUnknownMatchingRules;

    /**
     * Package name of the carrier service.
     */
    @SerializedName("carrierServiceComponent")
    public final String carrierServicePackage;

    /** Flag to indicate if the profile carrier is blacklisted or not. */
    @SerializedName("carrierBlacklisted")
    public final boolean carrierBlacklisted;

    /**
     * Constructs the eSIM carrier profile configuration.
     *
     * @param matchingRules matching rules for determining if the profile applies to the device
     * @param hideAllNumbers hides all connectivity numbers
     * @param prefixesToHide a list of phone number prefixes that should be hidden
     * @param autoNickname determines if client should set the profile nickname
     * @param toggleOnRuleAbsent True if profile should be toggled on if at least one rule is absent
     * @param toggledDevices A list of model identifiers for which the profile will be toggled
     * @param carrierServicePackage Package name of the carrier service
     * @param carrierBlacklisted indicates whether carrier is blacklisted or not
     */
    public EsimProfileConfig(
            EsimProfileConfig$MatchingRules matchingRules,
            boolean hideAllNumbers,
            List prefixesToHide,
            boolean autoNickname,
            boolean toggleOnRuleAbsent,
            List toggledDevices,
            String carrierServicePackage,
            boolean hasUnknownMatchingRules,
            boolean carrierBlacklisted) {
        // The eighth argument is hasUnknownMatchingRules, which comes before carrierBlacklisted
        // even though the javadoc leaves it out. Mixing up these two booleans compiles silently.
        this.matchingRules = matchingRules;
        this.hideAllNumbers = hideAllNumbers;
        // Guava's copyOf throws NullPointerException on a null list or a null element, so both
        // lists must be non-null with non-null entries. Because the list is copied, later changes
        // to the caller's list do not show up here.
        this.prefixesToHide = ImmutableList.copyOf(prefixesToHide);
        this.autoNickname = autoNickname;
        this.toggleOnRuleAbsent = toggleOnRuleAbsent;
        this.toggledDevices = ImmutableList.copyOf(toggledDevices);
        this.carrierServicePackage = carrierServicePackage;
        // Stored exactly as given. The constructor does not derive it by checking rule names
        // against KNOWN_MATCHING_RULES.
        this.hasUnknownMatchingRules = hasUnknownMatchingRules;
        this.carrierBlacklisted = carrierBlacklisted;
    }

    /**
     * Whether this eSIM profile has the CERTHASH matching rule.
     */
    public boolean hasCertHashMatchingRule() {
        // matchingRules must be non-null or this throws NullPointerException. A null list and an
        // empty list both count as no rule: certHashList = [] returns false, and ["ab"] returns
        // true.
        return matchingRules.certHashList != null && !matchingRules.certHashList.isEmpty();
    }

    /**
     * Whether this eSIM profile has the MCCMNC matching rule.
     */
    public boolean hasMccMncMatchingRule() {
        // The same null-or-empty test as the CERTHASH check, applied to mccMncList.
        return matchingRules.mccMncList != null && !matchingRules.mccMncList.isEmpty();
    }

    /**
     * Whether this eSIM profile has the SPN matching rule.
     */
    public boolean hasSpnMatchingRule() {
        // The same null-or-empty test, applied to spnList.
        return matchingRules.spnList != null && !matchingRules.spnList.isEmpty();
    }

    /**
     * Whether the profile with these access rules, SPN and MCC+MNC is one this config is for. A
     * config without rules matches nothing; it only serves as the default. Each present rule must
     * match: one access rule's certificate hash, the SPN ignoring case, the exact MCC+MNC.
     */
    public boolean matches(List<UiccAccessRule> accessRules, String spn, String mccmnc) {
        if (!hasCertHashMatchingRule() && !hasSpnMatchingRule() && !hasMccMncMatchingRule()) {
            return false;
        }
        if (hasCertHashMatchingRule()) {
            boolean certHashMatched = false;
            if (accessRules != null) {
                for (UiccAccessRule accessRule : accessRules) {
                    if (matchingRules.certHashList.contains(accessRule.getCertificateHexString())) {
                        certHashMatched = true;
                        break;
                    }
                }
            }
            if (!certHashMatched) {
                return false;
            }
        }
        if (hasSpnMatchingRule()) {
            boolean spnMatched = false;
            for (String ruleSpn : matchingRules.spnList) {
                if (ruleSpn.equalsIgnoreCase(spn)) {
                    spnMatched = true;
                    break;
                }
            }
            if (!spnMatched) {
                return false;
            }
        }
        return !hasMccMncMatchingRule() || matchingRules.mccMncList.contains(mccmnc);
    }
}

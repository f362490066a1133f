/*
 * Collects the settings for one eSIM profile configuration through chained setters and passes them
 * to the EsimProfileConfig constructor in one build call. Each setter stores its value and returns
 * this same builder, so calls can come in any order before build. Fields that are never set keep
 * Java defaults: false for the flags and null for the rules, lists and package name.
 */
package com.android.euicc.data;

import java.util.List;

public final class EsimProfileConfig$Builder {
    private boolean autoNickname;
    private boolean carrierBlocked;
    private String carrierServicePackage;
    private boolean hasUnknownMatchingRules;
    private boolean hideAllNumbers;
    private EsimProfileConfig$MatchingRules matchingRules;
    private List prefixesToHide;
    private boolean toggleOnRuleAbsent;
    private List toggledDevices;

    /**
     * Passes the fields by position, so this argument order must match the constructor's parameter
     * order; swapping two booleans would still compile but mix up the flags. Build may be called
     * more than once.
     */
    public EsimProfileConfig build() {
        return new EsimProfileConfig(
                matchingRules,
                hideAllNumbers,
                prefixesToHide,
                autoNickname,
                toggleOnRuleAbsent,
                toggledDevices,
                carrierServicePackage,
                hasUnknownMatchingRules,
                carrierBlocked
        );
    }

    public EsimProfileConfig$Builder setAutoNickname(boolean autoNickname) {
        this.autoNickname = autoNickname;
        return this;
    }

    public EsimProfileConfig$Builder setCarrierBlocked(boolean carrierBlocked) {
        this.carrierBlocked = carrierBlocked;
        return this;
    }

    public EsimProfileConfig$Builder setCarrierServicePackage(String carrierServicePackage) {
        this.carrierServicePackage = carrierServicePackage;
        return this;
    }

    public EsimProfileConfig$Builder setHasUnknownMatchingRules(boolean hasUnknownMatchingRules) {
        this.hasUnknownMatchingRules = hasUnknownMatchingRules;
        return this;
    }

    public EsimProfileConfig$Builder setHideAllNumbers(boolean hideAllNumbers) {
        this.hideAllNumbers = hideAllNumbers;
        return this;
    }

    public EsimProfileConfig$Builder setMatchingRules(EsimProfileConfig$MatchingRules matchingRules) {
        this.matchingRules = matchingRules;
        return this;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list are seen
     * at build time.
     */
    public EsimProfileConfig$Builder setPrefixesToHide(List prefixesToHide) {
        this.prefixesToHide = prefixesToHide;
        return this;
    }

    public EsimProfileConfig$Builder setToggleOnRuleAbsent(boolean toggleOnRuleAbsent) {
        this.toggleOnRuleAbsent = toggleOnRuleAbsent;
        return this;
    }

    public EsimProfileConfig$Builder setToggledDevices(List toggledDevices) {
        this.toggledDevices = toggledDevices;
        return this;
    }
}

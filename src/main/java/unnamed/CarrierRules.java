package unnamed;

import java.util.List;
import java.util.Set;

/**
 * A collection of rules for carrier-specific operation of eUICCs.
 */

public final class CarrierRules {

  /**
   * Matching rules that identify the carrier.
   */
  @SerializedName("matchingRules")
  public final MatchingRules matchingRules;

  @SerializedName("hideAllNumbers")
  public final boolean hideAllNumbers;

  @SerializedName("prefixes_to_hide")
  public final ImmutableList<String> prefixesToHide;

  @SerializedName("autoNickname")
  private final boolean autoNickname;

  @SerializedName("toggleOnRuleAbsent")
  public final boolean toggleOnRuleAbsent;

  @SerializedName("toggledDevices")
  public final ImmutableList<String> toggledDevices;

  /**
   * Name of the carrier service component.
   */
  @SerializedName("carrierServiceComponent")
  public final String carrierServiceComponent;

  @SerializedName("carrierBlacklisted")
  public final boolean carrierBlacklisted;


  /**
   * Enabled flag
   */
  public final boolean enabledFlag;

  public CarrierRules(MatchingRules matchingRules, boolean hideAllNumbers,
      List<String> prefixesToHide, boolean autoNickname,
      boolean toggleOnRuleAbsent, List<String> toggledDevices,
      String carrierServiceComponent, boolean enabledFlag, boolean carrierBlacklisted) {
    this.matchingRules = matchingRules;
    this.hideAllNumbers = hideAllNumbers;
    this.prefixesToHide = ImmutableList.copyOf(prefixesToHide);
    this.autoNickname = autoNickname;
    this.toggleOnRuleAbsent = toggleOnRuleAbsent;
    this.toggledDevices = ImmutableList.copyOf(toggledDevices);
    this.enabledFlag = enabledFlag;
    this.carrierServiceComponent = carrierServiceComponent;
    this.carrierBlacklisted = carrierBlacklisted;
  }

  /** Returns whether the MCC-MNC part of the matching rules exists. */
  public boolean hasMccMncRules() {
    // A null or empty list counts as no rules. matchingRules itself must be non-null.
    return !(matchingRules.mccMncList == null || matchingRules.mccMncList.isEmpty());
  }

  /** Returns whether the CertHash part of the matching rules exists. */
  public boolean hasCertHashRules() {
    return !(matchingRules.certHashList == null || matchingRules.certHashList.isEmpty());
  }

  /** Returns whether the SPN part of the matching rules exists. */
  public boolean hasSpnRules() {
    return !(matchingRules.spnList == null || matchingRules.spnList.isEmpty());
  }

  /**
   * These are the rule-type names that SwitchFunction kind 3 accepts. Any other command string,
   * matched exactly, sets its unknown-type flag.
   */
  public static final Set ruleTypes = ImmutableSet.of(
      "CERTHASH",
      "SPN",
      "MCCMNC");
}

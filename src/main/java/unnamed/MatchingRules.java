package unnamed;

import java.util.List;

/**
 * Matching Rules made up of a list of MCC-MNC pairs, cert hashes and SPNs.
 */
public final class MatchingRules {

  /**
   * Not set by the constructor, so it stays null unless assigned directly.
   */
  public List extraRules;

  /**
   * Mobile Country Code (MCC) and Mobile Network Code (MNC) pairs.
   */
  @SerializedName("mccMncList")
  public List<String> mccMncList;

  /**
   * List of cert hashes.
   */
  @SerializedName("certHashList")
  public List<String> certHashList;

  /**
   * List of SPNs.
   */
  @SerializedName("spnList")
  public List<String> spnList;

  /**
   * The lists are stored as given and may be null. CarrierRules treats null or empty as having no
   * rules of that kind.
   */
  public MatchingRules(List<String> mccMncList, List<String> certHashList, List<String> spnList) {
    this.mccMncList = mccMncList;
    this.certHashList = certHashList;
    this.spnList = spnList;
  }
}

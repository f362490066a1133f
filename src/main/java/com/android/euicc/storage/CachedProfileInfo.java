/*
 * Holds cached carrier and display details for one eUICC profile, built either from an
 * EuiccProfile or field by field through the nested builder. fromEuiccProfile fills only the
 * carrier identifier fields and the service provider name, so nickname, profileName and
 * formattedPhoneNumber stay null on that path. The builder gathers all nine fields, and build
 * copies them into a new instance.
 */
package com.android.euicc.storage;

import android.service.carrier.CarrierIdentifier;

import com.android.euicc.data.EuiccProfile;

/**
 * Representation of the information about a profile stored in CachedProfileInformation.
 */
public class CachedProfileInfo {

  /**
   * Package-private, so code outside this package gets instances only through fromEuiccProfile.
   */
  CachedProfileInfo() {}

  /**
   * Public mutable fields with no checks; any of them may be null.
   */
  public String mcc;
  public String gid1;
  public String gid2;
  public String imsi;
  public String nickname;
  public String profileName;
  public String formattedPhoneNumber;
  public String mnc;
  public String spn;

  /**
   * Returns a {@code CachedProfileInfo} from the given {@code EuiccProfile} parameter.
   */
  public static CachedProfileInfo fromEuiccProfile(EuiccProfile profile) {
    CachedProfileInfo profileInfo = new CachedProfileInfo();
    CarrierIdentifier carrierId = profile.getCarrierId();

    // A null carrier identifier leaves mcc, mnc, gid1, gid2 and imsi null, but spn below is still
    // set.
    if (carrierId != null) {
      profileInfo.mcc = carrierId.getMcc();
      profileInfo.mnc = carrierId.getMnc();
      profileInfo.gid1 = carrierId.getGid1();
      profileInfo.gid2 = carrierId.getGid2();
      profileInfo.imsi = carrierId.getImsi();
    }

    // spn comes from the profile itself rather than the carrier identifier, so it is filled even
    // when that identifier is null.
    profileInfo.spn = profile.getServiceProviderName();
    return profileInfo;
  }

  /**
   * Builder used to create instances of {@code CachedProfileInfo} from the
   * {@code CachedProfileInformation}.
   */
  static final class ProfileInfoBuilder {
    private String formattedPhoneNumber;
    private String gid1;
    private String gid2;
    private String imsi;
    private String nickname;
    private String profileName;
    private String mcc;
    private String mnc;
    private String spn;

    ProfileInfoBuilder() {}

    /**
     * Each setter overwrites the stored value and returns the same builder, so calls can be
     * chained and the last one wins.
     */
    ProfileInfoBuilder formattedPhoneNumber(String formattedPhoneNumber) {
      this.formattedPhoneNumber = formattedPhoneNumber;
      return this;
    }

    ProfileInfoBuilder profileName(String profileName) {
      this.profileName = profileName;
      return this;
    }

    ProfileInfoBuilder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    ProfileInfoBuilder mcc(String mcc) {
      this.mcc = mcc;
      return this;
    }

    ProfileInfoBuilder mnc(String mnc) {
      this.mnc = mnc;
      return this;
    }

    ProfileInfoBuilder spn(String spn) {
      this.spn = spn;
      return this;
    }

    ProfileInfoBuilder gid1(String gid1) {
      this.gid1 = gid1;
      return this;
    }

    ProfileInfoBuilder gid2(String gid2) {
      this.gid2 = gid2;
      return this;
    }

    ProfileInfoBuilder imsi(String imsi) {
      this.imsi = imsi;
      return this;
    }

    /**
     * Each call returns a new instance holding the builder's current values; fields never set stay
     * null, and the builder stays reusable afterwards.
     */
    CachedProfileInfo build() {
      CachedProfileInfo profileInfo = new CachedProfileInfo();
      profileInfo.mcc = mcc;
      profileInfo.gid1 = gid1;
      profileInfo.gid2 = gid2;
      profileInfo.imsi = imsi;
      profileInfo.nickname = nickname;
      profileInfo.profileName = profileName;
      profileInfo.formattedPhoneNumber = formattedPhoneNumber;
      profileInfo.mnc = mnc;
      profileInfo.spn = spn;
      return profileInfo;
    }
  }
}

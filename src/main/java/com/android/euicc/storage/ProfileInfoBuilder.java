/*
 * Collects the values of one cached profile through chained setters, then copies them into a new
 * CachedProfileInfo in build(); each setter only stores its argument and returns the same builder,
 * so calls may come in any order.
 */
package com.android.euicc.storage;

final class ProfileInfoBuilder {
    private String formattedPhoneNumber;
    private String mcc;
    private String mnc;
    private String gid1;
    private String gid2;
    private String imsi;
    private String profileName;
    private String nickname;
    private String spn;

    ProfileInfoBuilder() {

    }

    /**
     * Each call creates a new CachedProfileInfo from the builder's current values; fields never
     * set stay null, and later setter calls do not change profiles already built.
     */
    CachedProfileInfo build() {
        CachedProfileInfo profile = new CachedProfileInfo();

        profile.mcc = mcc;
        profile.gid1 = gid1;
        profile.gid2 = gid2;
        profile.imsi = imsi;
        profile.nickname = nickname;
        profile.profileName = profileName;
        profile.formattedPhoneNumber = formattedPhoneNumber;
        profile.mnc = mnc;
        profile.spn = spn;

        return profile;
    }

    /**
     * A repeated call overwrites the earlier value, and null is stored as given; returning this
     * allows chains such as mcc(a).mnc(b).build().
     */
    ProfileInfoBuilder formattedPhoneNumber(String v) {
        this.formattedPhoneNumber = v;
        return this;
    }

    ProfileInfoBuilder gid1(String v) {
        this.gid1 = v;
        return this;
    }

    ProfileInfoBuilder gid2(String v) {
        this.gid2 = v;
        return this;
    }

    ProfileInfoBuilder imsi(String v) {
        this.imsi = v;
        return this;
    }

    ProfileInfoBuilder mcc(String v) {
        this.mcc = v;
        return this;
    }

    ProfileInfoBuilder mnc(String v) {
        this.mnc = v;
        return this;
    }

    ProfileInfoBuilder nickname(String v) {
        this.nickname = v;
        return this;
    }

    ProfileInfoBuilder profileName(String v) {
        this.profileName = v;
        return this;
    }

    ProfileInfoBuilder spn(String v) {
        this.spn = v;
        return this;
    }

}

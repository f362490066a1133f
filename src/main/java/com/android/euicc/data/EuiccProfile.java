/*
 * Holds a fixed snapshot of one eUICC profile: its ICCID, names, carrier ID, state, class, policy
 * bitmask and carrier privilege rules. Instances come from the Builder, either directly or through
 * toEuiccProfile, which copies each field of a platform EuiccProfileInfo into a Builder and calls
 * build. build is where a missing ICCID is rejected. Profiles cross process boundaries as Parcels,
 * so writeToParcel and the private Parcel constructor must handle the fields in the same order.
 * Equality and hashing cover all nine fields and compare the rule array element by element.
 */
package com.android.euicc.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.service.carrier.CarrierIdentifier;
import android.service.euicc.EuiccProfileInfo;

import j$.util.Objects;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

/**
 * Representations of a profile on an eUICC.
 */
public final class EuiccProfile implements Parcelable {
    /**
     * State of an eUICC profile.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProfileState {
        int DISABLED = 0;
        int ENABLED = 1;
    }

    /**
     * Class of an eUICC profile.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProfileClass {
        int OPERATIONAL = 2;
        int PROVISIONING = 1;
        int TESTING = 0;
    }

    /**
     * Bitmask of eUICC profile policy rules.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PolicyRule {
        /**
         * Each rule is its own bit, so several can be combined. For example, 5 means
         * DELETE_AFTER_DISABLING together with DO_NOT_DISABLE.
         */
        int DELETE_AFTER_DISABLING = 4;
        int DO_NOT_DELETE = 2;
        int DO_NOT_DISABLE = 1;
    }

    /**
     * A null input array gives an empty array, never null. Otherwise the result has the same
     * length, and a null element maps to a null entry through toEuiccProfile.
     */
    public static EuiccProfile[] toEuiccProfiles(EuiccProfileInfo[] profileInfos) {
        if (profileInfos == null) {
            return new EuiccProfile[0];
        }

        EuiccProfile[] profiles = new EuiccProfile[profileInfos.length];
        for (int i = 0; i < profileInfos.length; i++) {
            final EuiccProfileInfo profileInfo = profileInfos[i];
            profiles[i] = toEuiccProfile(profileInfo);
        }
        return profiles;
    }

    /**
     * Returns null for null input. If the info has a null ICCID, build throws
     * IllegalStateException instead of returning a profile.
     */
    public static EuiccProfile toEuiccProfile(EuiccProfileInfo profileInfo) {
        if (profileInfo == null) {
            return null;
        }

        int state = profileInfo.getState();
        int clazz = profileInfo.getProfileClass();
        int policyRules = profileInfo.getPolicyRules();

        return new EuiccProfile.Builder()
                .setIccid(profileInfo.getIccid())
                .setNickname(profileInfo.getNickname())
                .setProfileName(profileInfo.getProfileName())
                .setServiceProviderName(profileInfo.getServiceProviderName())
                .setCarrierId(profileInfo.getCarrierIdentifier())
                .setState(state)
                .setProfileClass(clazz)
                .setPolicyRules(policyRules)
                .setCarrierPrivilegeRules(
                        CarrierPrivilegeRule.toCarrierPrivilegeRules(
                                profileInfo.getUiccAccessRules()))
                .build();
    }

    private final String mIccid;
    private final String mNickname;
    private final String mServiceProviderName;
    private final String mProfileName;
    private final @ProfileClass int mProfileClass;
    private final @ProfileState int mState;
    private final CarrierIdentifier mCarrierId;
    private final @PolicyRule int mPolicyRules;
    /**
     * Kept as the array reference that was passed in, so later writes to that array change what
     * this profile reports, compares and hashes.
     */
    private final CarrierPrivilegeRule[] mCarrierPrivilegeRules;

    private EuiccProfile(String iccid, String nickname, String serviceProviderName,
            String profileName, @ProfileClass int profileClass, @ProfileState int state,
            CarrierIdentifier carrierId, @PolicyRule int policyRules,
            CarrierPrivilegeRule[] carrierPrivilegeRules) {
        mIccid = iccid;
        mNickname = nickname;
        mServiceProviderName = serviceProviderName;
        mProfileName = profileName;
        mCarrierId = carrierId;
        mProfileClass = profileClass;
        mState = state;
        mPolicyRules = policyRules;
        mCarrierPrivilegeRules = carrierPrivilegeRules;
    }

    public String getIccid() {
        return mIccid;
    }

    public String getNickname() {
        return mNickname;
    }

    public String getServiceProviderName() {
        return mServiceProviderName;
    }

    public @ProfileClass int getProfileClass() {
        return mProfileClass;
    }

    public @ProfileState int getState() {
        return mState;
    }

    public String getProfileName() {
        return mProfileName;
    }

    public CarrierIdentifier getCarrierId() {
        return mCarrierId;
    }

    public @PolicyRule int getPolicyRules() {
        return mPolicyRules;
    }

    public boolean hasPolicyRules() {
        // True when any policy bit is set. A value of 0 means no rules.
        return mPolicyRules != 0;
    }

    /**
     * Tests a bitwise AND, so a mask with several bits is true if any one of them is set. With
     * mPolicyRules = 5, passing 2 gives 5 & 2 = 0 (false), and passing 1 gives true.
     */
    public boolean hasPolicyRule(@PolicyRule int rule) {
        return (mPolicyRules & rule) != 0;
    }

    public CarrierPrivilegeRule[] getCarrierPrivilegeRules() {
        // Returns the stored array itself, which may be null, not a copy.
        return mCarrierPrivilegeRules;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EuiccProfile that = (EuiccProfile) o;
        // Compares every field, including the rule array element by element through Arrays.equals.
        // A change to either method's field list must be made in the other as well, or equal
        // profiles could hash differently.
        return Objects.equals(mIccid, that.mIccid)
                && Objects.equals(mNickname, that.mNickname)
                && Objects.equals(mServiceProviderName, that.mServiceProviderName)
                && Objects.equals(mProfileName, that.mProfileName)
                && mProfileClass == that.mProfileClass
                && mState == that.mState
                && Objects.equals(mCarrierId, that.mCarrierId)
                && mPolicyRules == that.mPolicyRules
                && Arrays.equals(mCarrierPrivilegeRules, that.mCarrierPrivilegeRules);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold over the same nine fields that equals compares, in the
        // same order.
        int result = 1;
        result = 31 * result + Objects.hashCode(mIccid);
        result = 31 * result + Objects.hashCode(mNickname);
        result = 31 * result + Objects.hashCode(mServiceProviderName);
        result = 31 * result + Objects.hashCode(mProfileName);
        result = 31 * result + mProfileClass;
        result = 31 * result + mState;
        result = 31 * result + Objects.hashCode(mCarrierId);
        result = 31 * result + mPolicyRules;
        result = 31 * result + Arrays.hashCode(mCarrierPrivilegeRules);
        return result;
    }

    @Override
    public String toString() {
        // The ICCID is left out of this text. All other fields are printed, with the rule array
        // shown element by element.
        return "EuiccProfile (nickname=" + mNickname + ", serviceProviderName="
                + mServiceProviderName + ", profileName=" + mProfileName + ", carrierId="
                + mCarrierId + ", state=" + mState + ", profileClass=" + mProfileClass
                + ", policyRules=" + mPolicyRules + ", accessRules="
                + Arrays.toString(mCarrierPrivilegeRules) + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mIccid);
        dest.writeString(mNickname);
        dest.writeString(mServiceProviderName);
        dest.writeString(mProfileName);
        // Written with a null marker, so mCarrierId may be null. The reader restores it through
        // CarrierIdentifier.CREATOR.
        dest.writeTypedObject(mCarrierId, flags);
        // The three ints follow the carrier ID here, and the Parcel constructor reads them back in
        // this same order. Reordering only one side would shift every later field.
        dest.writeInt(mProfileClass);
        dest.writeInt(mState);
        dest.writeInt(mPolicyRules);
        // A null array is written with a marker, and createTypedArray on the read side gives null
        // back in that case.
        dest.writeTypedArray(mCarrierPrivilegeRules, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Any field added to one side must
     * be added at the same position on the other.
     */
    private EuiccProfile(Parcel in) {
        mIccid = in.readString();
        mNickname = in.readString();
        mServiceProviderName = in.readString();
        mProfileName = in.readString();
        mCarrierId = in.readTypedObject(CarrierIdentifier.CREATOR);
        mProfileClass = in.readInt();
        mState = in.readInt();
        mPolicyRules = in.readInt();
        mCarrierPrivilegeRules = in.createTypedArray(CarrierPrivilegeRule.CREATOR);
    }

    /**
     * Used by Parcel readers and by createTypedArray calls that unpack EuiccProfile arrays.
     */
    public static final Creator<EuiccProfile> CREATOR = new Creator<EuiccProfile>() {
        @Override
        public EuiccProfile createFromParcel(Parcel in) {
            return new EuiccProfile(in);
        }

        @Override
        public EuiccProfile[] newArray(int size) {
            return new EuiccProfile[size];
        }
    };

    /** Builder for an EuiccProfile. */
    public static final class Builder {
        /**
         * Unset ints stay 0, so a profile built without calling those setters has class TESTING,
         * state DISABLED and no policy rules.
         */
        private String mIccid;
        private String mNickname;
        private String mServiceProviderName;
        private String mProfileName;
        private @ProfileClass int mProfileClass;
        private @ProfileState int mState;
        private CarrierIdentifier mCarrierId;
        private @PolicyRule int mPolicyRules;
        private CarrierPrivilegeRule[] mCarrierPrivilegeRules;

        public Builder() {
        }

        /** Creates a Builder whose values all match those of a base profile. */
        public Builder(EuiccProfile baseProfile) {
            mIccid = baseProfile.mIccid;
            mNickname = baseProfile.mNickname;
            mServiceProviderName = baseProfile.mServiceProviderName;
            mProfileName = baseProfile.mProfileName;
            mProfileClass = baseProfile.mProfileClass;
            mState = baseProfile.mState;
            mCarrierId = baseProfile.mCarrierId;
            mPolicyRules = baseProfile.mPolicyRules;
            // Shares the base profile's rule array and CarrierIdentifier references rather than
            // duplicating them.
            mCarrierPrivilegeRules = baseProfile.mCarrierPrivilegeRules;
        }

        /**
         * Builds the final EuiccProfile.
         *
         * @throws IllegalStateException if the ICCID was not set.
         */
        public EuiccProfile build() {
            // ICCID is the only required value. Every other field may stay null or 0.
            if (mIccid == null) {
                throw new IllegalStateException("ICCID must be set for a profile.");
            }
            return new EuiccProfile(mIccid, mNickname, mServiceProviderName, mProfileName,
                    mProfileClass, mState, mCarrierId, mPolicyRules, mCarrierPrivilegeRules);
        }

        public Builder setIccid(String iccid) {
            mIccid = iccid;
            return this;
        }

        public Builder setNickname(String nickname) {
            mNickname = nickname;
            return this;
        }

        public Builder setServiceProviderName(String serviceProviderName) {
            mServiceProviderName = serviceProviderName;
            return this;
        }

        public Builder setProfileName(String profileName) {
            mProfileName = profileName;
            return this;
        }

        public Builder setState(@ProfileState int state) {
            mState = state;
            return this;
        }

        public Builder setProfileClass(@ProfileClass int profileClass) {
            mProfileClass = profileClass;
            return this;
        }

        public Builder setCarrierId(CarrierIdentifier carrierId) {
            mCarrierId = carrierId;
            return this;
        }

        public Builder setPolicyRules(@PolicyRule int policyRules) {
            mPolicyRules = policyRules;
            return this;
        }

        public Builder setCarrierPrivilegeRules(CarrierPrivilegeRule[] carrierPrivilegeRules) {
            mCarrierPrivilegeRules = carrierPrivilegeRules;
            return this;
        }
    }
}

/*
 * A parcelable value that holds either a UiccAccessRule or a certificate hash, package name and
 * access type. equals, hashCode and toString each check whether mAccessRule is set and then work
 * only from that rule or only from the other three fields. The parcel constructor reads the fields
 * in the same order writeToParcel writes them, so the two must change together.
 */
package com.android.euicc.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.UiccAccessRule;

import androidx.versionedparcelable.ParcelImpl$1;

import j$.util.Objects;

import java.util.Arrays;

public final class CarrierPrivilegeRule implements Parcelable {
    public static final Parcelable.Creator<CarrierPrivilegeRule> CREATOR = new ParcelImpl$1(5);
    public final UiccAccessRule mAccessRule;
    public final long mAccessType;
    public final byte[] mCertificateHash;
    public final String mPackageName;

    /**
     * The other three fields are left null or 0, so comparisons of rules built here go through the
     * access rule alone.
     */
    public CarrierPrivilegeRule(UiccAccessRule uiccAccessRule) {
        this.mAccessRule = uiccAccessRule;
        this.mCertificateHash = null;
        this.mPackageName = null;
        this.mAccessType = 0L;
    }

    /** One rule per access rule of the profile; a profile without rules gives null. */
    public static CarrierPrivilegeRule[] toCarrierPrivilegeRules(java.util.List<UiccAccessRule> uiccAccessRules) {
        if (uiccAccessRules == null) {
            return null;
        }
        // An empty list gives an empty array, not null. Only a null list returns null.
        CarrierPrivilegeRule[] rules = new CarrierPrivilegeRule[uiccAccessRules.size()];
        for (int i = 0; i < rules.length; i++) {
            rules[i] = new CarrierPrivilegeRule(uiccAccessRules.get(i));
        }
        return rules;
    }

    public CarrierPrivilegeRule(Parcel parcel) {
        // The reads follow the write order exactly: rule, hash, package name, access type.
        this.mAccessRule = (UiccAccessRule) parcel.readParcelable(UiccAccessRule.class.getClassLoader());
        this.mCertificateHash = parcel.createByteArray();
        this.mPackageName = parcel.readString();
        this.mAccessType = parcel.readLong();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CarrierPrivilegeRule carrierPrivilegeRule = (CarrierPrivilegeRule) obj;
        UiccAccessRule uiccAccessRule = this.mAccessRule;
        // When this side has an access rule, only the rules are compared and the other fields are
        // ignored. If only the other side has a rule, the field comparison below runs instead.
        if (uiccAccessRule != null) {
            return uiccAccessRule.equals(carrierPrivilegeRule.mAccessRule);
        }
        return Arrays.equals(this.mCertificateHash, carrierPrivilegeRule.mCertificateHash) && Objects.equals(this.mPackageName, carrierPrivilegeRule.mPackageName) && this.mAccessType == carrierPrivilegeRule.mAccessType;
    }

    @Override
    public final int hashCode() {
        UiccAccessRule uiccAccessRule = this.mAccessRule;
        if (uiccAccessRule != null) {
            // The rule's hash is offset by 31, the same seed used in the field-based hash below.
            return uiccAccessRule.hashCode() + 31;
        }
        // Hash, package name and access type are combined with multiplier 31, so equal fields give
        // equal codes, which matches equals.
        return ((((Arrays.hashCode(this.mCertificateHash) + 31) * 31) + Objects.hashCode(this.mPackageName)) * 31) + Objects.hashCode(Long.valueOf(this.mAccessType));
    }

    @Override
    public final String toString() {
        // Prints only the access rule when it is set, in the same way that equals compares only
        // the rule.
        if (this.mAccessRule != null) {
            return "CarrierPrivilegeRule (mAccessRule=" + this.mAccessRule.toString() + ")";
        }
        byte[] certificateHash = this.mCertificateHash;
        String packageName = this.mPackageName;
        long accessType = this.mAccessType;
        return "CarrierPrivilegeRule (mCertificateHash=" + Arrays.toString(certificateHash) + ", mPackageName=" + packageName + ", mAccessType=" + accessType + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order must match the parcel constructor.
        parcel.writeParcelable(this.mAccessRule, i);
        parcel.writeByteArray(this.mCertificateHash);
        parcel.writeString(this.mPackageName);
        parcel.writeLong(this.mAccessType);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.UiccAccessRule;

import j$.util.Objects;

import java.util.Arrays;

/**
 * Carrier privilege rule, either wrapping a {@code UiccAccessRule} or holding its own values.
 */
public final class CarrierPrivilegeRule implements Parcelable {

  /** Parcelable Creator. */
  public static final Creator<CarrierPrivilegeRule> CREATOR = new ParcelableCreator(10);

  /** The hash value of the certificate. */
  public final byte[] certificateHash;

  /** The package name associated with the rule. */
  public final String packageName;

  public final long timestamp;

  /** The wrapped access rule, if any. */
  public final UiccAccessRule accessRule;

  /** The CarrierPrivilegeRule constructor which takes a {@code UiccAccessRule} object. */
  public CarrierPrivilegeRule(UiccAccessRule accessRule) {
    // When wrapping a rule, the instance's own fields stay null and 0. equals, hashCode and
    // toString then use only the wrapped rule.
    this.accessRule = accessRule;
    this.certificateHash = null;
    this.packageName = null;
    this.timestamp = 0;
  }

  /** Creates the CarrierPrivilegeRule with the parcel. */
  public CarrierPrivilegeRule(Parcel parcel) {
    // Read order is rule, hash, package, timestamp. It must match writeToParcel.
    accessRule = parcel.readParcelable(UiccAccessRule.class.getClassLoader());
    certificateHash = parcel.createByteArray();
    packageName = parcel.readString();
    timestamp = parcel.readLong();
  }

  @Override
  public int hashCode() {
    // With a wrapped rule, only that rule feeds the hash, which keeps it consistent with equals.
    if (accessRule != null) {
      return 31 + accessRule.hashCode();
    }
    int result = 1;
    // The hash bytes are hashed by content, not by array identity.
    result = 31 * result + Arrays.hashCode(certificateHash);
    result = 31 * result + Objects.hashCode(packageName);
    return 31 * result + Objects.hashCode(timestamp);
  }

  /** Compares with target object. */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    final CarrierPrivilegeRule other = (CarrierPrivilegeRule) obj;
    // When this instance wraps a rule, only the two rules are compared. The other side's own
    // fields are ignored.
    if (accessRule != null) {
      return accessRule.equals(other.accessRule);
    }
    return Arrays.equals(certificateHash, other.certificateHash)
        && Objects.equals(packageName, other.packageName)
        && this.timestamp == other.timestamp;
  }

  /* Returns a String representation of the CarrierPrivilegeRule */
  public String toString() {
    if (accessRule != null) {
      return "CarrierPrivilegeRule (mAccessRule=" + this.accessRule.toString() + ")";
    }
    return "CarrierPrivilegeRule (mCertificateHash="
        + Arrays.toString(this.certificateHash)
        + ", mPackageName="
        + this.packageName
        + ", mAccessRule="
        + this.timestamp
        + ")";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null accessRule is still written, so the reader's field order holds.
    dest.writeParcelable(accessRule, flags);
    dest.writeByteArray(certificateHash);
    dest.writeString(packageName);
    dest.writeLong(timestamp);
  }
}

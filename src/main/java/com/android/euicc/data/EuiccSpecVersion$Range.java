/*
 * Checks whether a version lies between two bounds, with both ends included.
 */
package com.android.euicc.data;

public final class EuiccSpecVersion$Range {
    private final EuiccSpecVersion mMinVersion;
    public final EuiccSpecVersion mMaxVersion;

    public EuiccSpecVersion$Range(EuiccSpecVersion minVersion, EuiccSpecVersion maxVersion) {
      this.mMinVersion = minVersion;
      this.mMaxVersion = maxVersion;
    }

    public boolean includes(EuiccSpecVersion version) {
      // For the range 2.0.0 to 2.2.0, 2.2.0 is included but 2.2.1 is not. If the minimum is above
      // the maximum, no version is ever included.
      return this.mMinVersion.compareTo(version) <= 0 && version.compareTo(this.mMaxVersion) <= 0;
    }

    public String toString() {
      return "EuiccSpecVersion.Range (minVersion="
          + this.mMinVersion.toString()
          + ", maxVersion="
          + this.mMaxVersion.toString()
          + ")";
    }
  }

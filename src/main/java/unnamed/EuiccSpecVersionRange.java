package unnamed;

public final class EuiccSpecVersionRange {

  public final EuiccSpecVersion maxVersion;
  private final EuiccSpecVersion minVersion;

  public EuiccSpecVersionRange(EuiccSpecVersion minVersion, EuiccSpecVersion maxVersion) {
    this.minVersion = minVersion;
    this.maxVersion = maxVersion;
  }

  /**
   * Returns whether the given eUICC version is within this range (inclusive).
   */
  public boolean containsVersion(EuiccSpecVersion version) {
    // Both bounds are inclusive. A range of 2.0.0 to 2.2.0 contains 2.2.0 but not 2.2.1. A null
    // version throws.
    return minVersion.compareTo(version) <= 0 && version.compareTo(maxVersion) <= 0;
  }

  /* Returns a String representation of the EuiccSpecVersion range */
  public String toString() {
    return "EuiccSpecVersion.Range (minVersion=" + this.minVersion.toString() + ", maxVersion="
        + this.maxVersion.toString() + ")";
  }
}

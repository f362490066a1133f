/*
 * Holds a major.minor.patch version in a three-element int array. compareTo orders versions by
 * their first differing component. equals and hashCode work on the whole array. The parcel carries
 * the three ints in index order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * A version made of major, minor and patch numbers.
 */
public final class EuiccSpecVersion implements Comparable<EuiccSpecVersion>, Parcelable {

  /**
   * Always has length 3: index 0 is major, 1 is minor and 2 is patch.
   */
  private final int[] components = new int[3];

  public EuiccSpecVersion(int major, int minor, int patch) {
    components[0] = major;
    components[1] = minor;
    components[2] = patch;
  }

  /**
   * Gets the major number.
   */
  public int getMajor() {
    return components[0];
  }

  /**
   * Gets the minor number.
   */
  public int getMinor() {
    return components[1];
  }

  /**
   * Gets the patch number.
   */
  public int getPatch() {
    return components[2];
  }

  @Override
  public int compareTo(EuiccSpecVersion specVersion) {
    // The first differing component decides, and the result is only -1, 0 or 1. For example, 2.1.0
    // against 2.0.9 returns 1 at the minor step. A result of 0 matches equals.
    if (getMajor() > specVersion.getMajor()) {
      return 1;
    }
    if (getMajor() < specVersion.getMajor()) {
      return -1;
    }
    if (getMinor() > specVersion.getMinor()) {
      return 1;
    }
    if (getMinor() < specVersion.getMinor()) {
      return -1;
    }
    if (getPatch() > specVersion.getPatch()) {
      return 1;
    }
    if (getPatch() < specVersion.getPatch()) {
      return -1;
    }
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    return Arrays.equals(components, ((EuiccSpecVersion) o).components);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(components);
  }

  /* Returns a String representation of the EuiccSpecVersion */
  public String toString() {
    // For example, components {2,1,0} give "2.1.0".
    return components[0] + "." + components[1] + "." + components[2];
  }


  public static final Parcelable.Creator<EuiccSpecVersion> CREATOR = new ParcelableCreator(13);

  /**
   * {@link Parcelable} support
   **/
  public EuiccSpecVersion(Parcel parcel) {
    // The read order matches writeToParcel: major, minor, patch.
    components[0] = parcel.readInt();
    components[1] = parcel.readInt();
    components[2] = parcel.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(components[0]);
    dest.writeInt(components[1]);
    dest.writeInt(components[2]);
  }
}

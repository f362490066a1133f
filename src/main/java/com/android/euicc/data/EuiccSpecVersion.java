/*
 * Represents a three-part major.minor.revision version that can be compared, hashed, printed and
 * passed through a Parcel. All three parts live in one fixed three-element array. equals and
 * hashCode work on that array, and compareTo orders versions part by part. EuiccSpecVersion$Range
 * uses compareTo to test whether a version falls within its bounds.
 */
package com.android.euicc.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl$1;

import java.util.Arrays;

public final class EuiccSpecVersion implements Comparable<EuiccSpecVersion>, Parcelable {
  private final int[] mVersionValues;

  public static final Parcelable.Creator<EuiccSpecVersion> CREATOR =
          new ParcelImpl$1(8);

  /**
   * Reads major, minor and revision in the same order writeToParcel writes them.
   */
  public EuiccSpecVersion(Parcel source) {
    this.mVersionValues = new int[3];
    this.mVersionValues[0] = source.readInt();
    this.mVersionValues[1] = source.readInt();
    this.mVersionValues[2] = source.readInt();
  }

  public EuiccSpecVersion(int major, int minor, int revision) {
    this.mVersionValues = new int[3];
    this.mVersionValues[0] = major;
    this.mVersionValues[1] = minor;
    this.mVersionValues[2] = revision;
  }

  public int getMajor() {
    return this.mVersionValues[0];
  }

  public int getMinor() {
    return this.mVersionValues[1];
  }

  public int getRevision() {
    return this.mVersionValues[2];
  }

  /**
   * Matches only the exact same class with all three parts equal, so 2.1.0 equals 2.1.0 but not
   * 2.1.1.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj != null && this.getClass() == obj.getClass()) {
      EuiccSpecVersion that = (EuiccSpecVersion) obj;
      return Arrays.equals(this.mVersionValues, that.mVersionValues);
    } else {
      return false;
    }
  }

  public int hashCode() {
    return Arrays.hashCode(this.mVersionValues);
  }

  /**
   * Prints the three parts joined by dots, for example 2.1.0.
   */
  public String toString() {
    return this.mVersionValues[0] + "." + this.mVersionValues[1] + "." + this.mVersionValues[2];
  }

  /**
   * Compares major first, then minor, then revision. For 2.1.0 against 2.0.9, the majors tie and
   * minor 1 beats 0, so it returns 1. A null argument throws NullPointerException.
   */
  public int compareTo(EuiccSpecVersion another) {
    if (this.getMajor() > another.getMajor()) {
      return 1;
    } else if (this.getMajor() < another.getMajor()) {
      return -1;
    } else if (this.getMinor() > another.getMinor()) {
      return 1;
    } else if (this.getMinor() < another.getMinor()) {
      return -1;
    } else if (this.getRevision() > another.getRevision()) {
      return 1;
    } else {
      return this.getRevision() < another.getRevision() ? -1 : 0;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.mVersionValues[0]);
    dest.writeInt(this.mVersionValues[1]);
    dest.writeInt(this.mVersionValues[2]);
  }
}

/*
 * Immutable holder for a single boolean validity flag; equality, hashing and the string form all
 * come from that flag alone.
 */
package com.android.onboarding.contracts;

import _COROUTINE._BOUNDARY;

/**
 * Result info of an attach.
 *
 * <p>{@code valid} tells whether the attached result is valid.
 */
public final class AttachedResult {

  private final boolean valid;

  public AttachedResult(boolean valid) {
    this.valid = valid;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AttachedResult)) {
      return false;
    }
    AttachedResult result = (AttachedResult) obj;
    // Equality depends only on the flag, so any two results built with true are equal.
    return valid == result.valid;
  }

  @Override
  public final int hashCode() {
    return _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_16(valid);
  }

  @Override
  public final String toString() {
    return "AttachedResult(valid=" + valid + ")";
  }
}

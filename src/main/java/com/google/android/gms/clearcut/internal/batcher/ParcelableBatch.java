/*
 * Wraps a non-null immutable list of batch entries and exposes its size, equality, hashing and
 * text form. create copies any list into an ImmutableList before construction.
 */
package com.google.android.gms.clearcut.internal.batcher;

import com.google.android.wizardmanager.WizardActionDependency$Companion;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ParcelableBatch {
  public transient volatile long getSizeBytes;
  public transient volatile boolean getSizeBytes$Memoized;
  public final ImmutableList entries;

  public ParcelableBatch(final ImmutableList entries) {
    // Null is rejected here, so the other methods can dereference entries without checks.
    if (entries == null) {
      throw new NullPointerException("Null entries");
    }
    this.entries = entries;
  }

  public ParcelableBatch() {
    // Every call ends in a NullPointerException, so instances come only from the list constructor
    // or create.
    throw null;
  }

  public static ParcelableBatch create(final List entries) {
    return new ParcelableBatch(ImmutableList.copyOf(entries));
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ParcelableBatch) {
      ParcelableBatch that = (ParcelableBatch) o;
      return WizardActionDependency$Companion.equalsImpl(entries, that.entries);
    }
    return false;
  }

  public final int getEntryCount() {
    return entries.size();
  }

  @Override
  public final int hashCode() {
    // The hash depends only on entries, just as equals compares only entries.
    return entries.hashCode() ^ 0xf4243;
  }

  @Override
  public final String toString() {
    return "ParcelableBatch{entries=" + entries.toString() + "}";
  }
}

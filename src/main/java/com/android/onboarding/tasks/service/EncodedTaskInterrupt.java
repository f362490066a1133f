/*
 * Wraps an interrupt already encoded in a PersistableBundle so it can travel as a TaskInterrupt
 * undecoded; the reason is read from the bundle once, at construction.
 */
package com.android.onboarding.tasks.service;

import android.os.PersistableBundle;

import androidx.annotation.NonNull;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;
import com.android.onboarding.contracts.annotations.InterruptReason;
import com.android.onboarding.contracts.annotations.TaskInterrupt;

/**
 * A {@link TaskInterrupt} which holds an encoded integration (client library) task interrupt in a
 * {@link PersistableBundle}.
 */
@InternalOnboardingApi
public final class EncodedTaskInterrupt implements TaskInterrupt {
  @NonNull
  private final PersistableBundle bundle;

  @NonNull
  private final InterruptReason reason;

  @Override
  public final InterruptReason getReason() {
    return this.reason;
  }

  @Override
  @NonNull
  public PersistableBundle toPersistableBundle() {
    // Hands out a copy, so edits to the returned bundle's top-level entries do not reach the
    // stored one.
    return new PersistableBundle(this.bundle);
  }

  public EncodedTaskInterrupt(@NonNull PersistableBundle bundle) {
    super();
    this.bundle = bundle;
    // The caller's bundle is stored uncopied; only the reason is fixed here.
    this.reason = InterruptReason.Companion.fromPersistableBundle(bundle);
  }

  @Override
  @NonNull
  public String toString() {
    return "EncodedTaskInterrupt(" + this.reason + ")";
  }
}

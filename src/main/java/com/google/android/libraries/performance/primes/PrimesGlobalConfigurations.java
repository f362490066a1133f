package com.google.android.libraries.performance.primes;

import com.google.auto.value.AutoValue;
import com.google.common.base.Supplier;

/** Global configuration for Primes. */
@AutoValue
public abstract class PrimesGlobalConfigurations {
  PrimesGlobalConfigurations() {}

  /**
   * Returns a new empty builder for {@link com.google.android.libraries.performance.primes
   * .PrimesGlobalConfigurations}.
   */
  public static Builder newBuilder() {
    return new AutoValue_PrimesGlobalConfigurations.Builder();
  }

  /** The builder for {@link PrimesGlobalConfigurations}. */
  @AutoValue.Builder
  public abstract static class Builder {
    /** Sets the supplier of the component name. */
    @SuppressWarnings("robolectric.AutoValueMockingIssue")
    public abstract Builder setComponentNameSupplier(Supplier<NoPiiString> componentNameSupplier);

    /** Sets a fixed component name. */
    public Builder setComponentNamer(NoPiiString componentName) {
      // The lambda captures this one value, so the supplier always returns the same name.
      return setComponentNameSupplier(() -> componentName);
    }

    public abstract PrimesGlobalConfigurations build();
  }

  /**
   * A supplier rather than a value, so the name is resolved whenever the supplier is called rather
   * than when the builder runs.
   */
  abstract Supplier<NoPiiString> getComponentNameSupplier();
}

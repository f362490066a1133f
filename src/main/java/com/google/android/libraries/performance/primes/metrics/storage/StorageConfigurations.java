package com.google.android.libraries.performance.primes.metrics.storage;

import com.google.auto.value.AutoValue;
import com.google.common.base.Optional;

/**
 * Configures {@link PrimesStorageDaggerModule} to load one or more {@link
 * com.google.android.libraries.performance.primes.metrics.core.MetricService}s.
 */
@AutoValue
public abstract class StorageConfigurations {

  /**
   * Package-private so instances come only from the generated AutoValue subclass.
   */
  StorageConfigurations() {}

  /**
   * {@code PrimesStorageDaggerModule} will only load {@link StorageMetricService} if this
   * is {@code true}.
   */
  public abstract boolean isEnabled();

  /** If configured, the {@code StorageMetricService} will only capture on demand if true. */
  public abstract boolean isManualCapture();

  /** The {@link DirStatsConfigurations} to use, if any. */
  public abstract Optional<DirStatsConfigurations> getDirStatsConfigurations();

  /** Returns a new builder. */
  public static final Builder newBuilder() {
    // Defaults keep the service disabled, automatic capture, and no dir stats, so build() succeeds
    // with only these defaults set.
    return new AutoValue_StorageConfigurations.Builder()
        .setEnabled(false)
        .setManualCapture(false)
        .setDirStatsConfigurations(Optional.absent());
  }

  /** Creates instances of {@link StorageConfigurations}. */
  @AutoValue.Builder
  public abstract static class Builder {

    /**
     * {@code PrimesStorageDaggerModule} will only load {@link StorageMetricService} if
     * this is {@code true}.
     */
    public abstract Builder setEnabled(boolean value);

    /** If configured, the {@code StorageMetricService} will only capture on demand if true. */
    public abstract Builder setManualCapture(boolean value);

    /**
     * Package-private so callers outside the package pass a concrete value through the public
     * overload instead of an Optional.
     */
    abstract Builder setDirStatsConfigurations(Optional<DirStatsConfigurations> dirStatsOptional);

    /** The {@link DirStatsConfigurations} to use. */
    public final Builder setDirStatsConfigurations(DirStatsConfigurations configurations) {
      // Wraps with Optional.of, which rejects null, so a null argument fails here rather than
      // being stored.
      return this.setDirStatsConfigurations(Optional.of(configurations));
    }

    /** Builds a new {@link StorageConfigurations} instance. */
    public abstract StorageConfigurations build();
  }
}

// Stand-in for Primes' shared configurations builder: its enablement builds the storage
// configurations (build_2) or the battery configurations (build).
package com.google.android.libraries.performance.primes.metrics.storage;

import com.google.android.libraries.performance.primes.metrics.MetricEnablement;
import com.google.android.libraries.performance.primes.metrics.battery.BatteryConfigurations;

public final class StorageConfigurations$Builder {
  public int enablement$ar$edu = MetricEnablement.DEFAULT;

  public StorageConfigurations build_2() {
    return new StorageConfigurations(enablement$ar$edu);
  }

  public BatteryConfigurations build() {
    return new BatteryConfigurations(enablement$ar$edu);
  }
}

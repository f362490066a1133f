// Stand-in for the Phenotype client's flag update listener: on an update, the registry's reaper
// ends the process if a backing allows it.
package com.google.android.libraries.phenotype.client.stable;

public final class PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener {
  public final PhenotypeFlagUpdateRegistry this$0;
  public final ProcessReaper processReaper$ar$class_merging;

  public PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener(
      PhenotypeFlagUpdateRegistry registry, ProcessReaper processReaper) {
    this.this$0 = registry;
    this.processReaper$ar$class_merging = processReaper;
  }
}

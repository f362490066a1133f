// Stand-in for the Phenotype client's default process reaper, used when no reaper is configured:
// it keeps the process.
package com.google.android.libraries.phenotype.client.stable;

public final class PhenotypeFlagUpdateRegistry$$ExternalSyntheticLambda0 implements ProcessReaper {
  public PhenotypeFlagUpdateRegistry$$ExternalSyntheticLambda0() {}

  @Override
  public void scheduleReap() {}
}

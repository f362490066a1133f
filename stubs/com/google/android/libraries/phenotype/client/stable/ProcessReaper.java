// Stand-in for the Phenotype client's ProcessReaper: ends this process when new flags need a
// fresh one to take effect.
package com.google.android.libraries.phenotype.client.stable;

public interface ProcessReaper {
  void scheduleReap();
}

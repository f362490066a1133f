package com.android.euicc.sidecar;

/**
 * Sidecar that loads Phenotype tokens when run.
 */
public interface AbstractPhenotypeSyncSidecar extends AbstractSidecar {
  /** Load Phenotype tokens. */
  public void run();
}

package com.android.euicc.sidecar;

/** Sidecar that retrieves the eid. */
public interface AbstractGetEidSidecar extends AbstractSidecar {
  /** Returns the eid. */
  public String getEid();

  /** Retrieve eid. */
  public void run();
}

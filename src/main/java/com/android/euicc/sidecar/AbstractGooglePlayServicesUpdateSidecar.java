package com.android.euicc.sidecar;

/**
 * Sidecar that loads Google Play Services providers when run.
 */
public interface AbstractGooglePlayServicesUpdateSidecar extends AbstractSidecar {
  /** Load Google Play Service providers. */
  public void run();
}

package com.android.euicc.sidecar;

/** Sidecar that enable bootstrap. */
public interface AbstractEnableBootstrapSidecar extends AbstractSidecar {
  /** Run enable bootstrap. */
  public void run();
}

package com.android.euicc.sidecar;

/** Receives the state changes of an {@link AbstractSidecar}. */
public interface AbstractSidecar$Listener {
  public void onStateChange(AbstractSidecar sidecar);
}

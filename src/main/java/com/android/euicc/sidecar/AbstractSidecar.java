package com.android.euicc.sidecar;

/**
 * Asynchronous operation that reports its int state to registered listeners.
 */
public interface AbstractSidecar {
  public void addListener(AbstractSidecar$Listener l);

  public boolean removeListener(AbstractSidecar$Listener l);

  public int getState();

  public void onPause();
  
  /** Reset any state. */
  void reset();
}

package com.android.euicc.sidecar;

/**
 * Asynchronous operation that reports its int state to registered listeners.
 */
public interface AbstractSidecar {
  public void addListener(Listener l);

  public boolean removeListener(Listener l);

  public int getState();

  public interface Listener {
    public void onStateChange(AbstractSidecar sidecar);
  }
  
  public void onPause();
  
  /** Reset any state. */
  void reset();
}

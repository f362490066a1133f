package com.android.euicc.sidecar;

/**
 * Asynchronous operation that reports its int state to registered listeners.
 */
public interface AbstractSidecar {
  /** The substate of a state that has none. */
  int SUBSTATE_UNUSED = 0;

  /** The states every sidecar reports. */
  final class State {
    public static final int INIT = 0;
    public static final int RUNNING = 1;
    public static final int SUCCESS = 2;
    public static final int ERROR = 3;

    private State() {}
  }

  public void addListener(AbstractSidecar$Listener l);

  public boolean removeListener(AbstractSidecar$Listener l);

  public int getState();

  public void onPause();
  
  /** Reset any state. */
  void reset();
}

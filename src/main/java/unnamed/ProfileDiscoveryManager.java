package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;

/** Manager for discovered profiles. */
public final class ProfileDiscoveryManager {

  private static volatile ProfileDiscoveryManager instance;
  public final Set<DiscoveryObserver> listeners;
  public final Handler mainHandler;
  public List discoveredProfiles;
  public final Object profilesLock;
  private final Object stateLock;
  // -1 after a reset, 0 while a discovery is running.
  public int state;

  private ProfileDiscoveryManager() {
    stateLock = new Object();
    profilesLock = new Object();
    mainHandler = new Handler(Looper.getMainLooper());
    listeners = new CopyOnWriteArraySet<>();
    // A new manager starts in the reset state: state -1 and no discovered profiles.
    reset();
  }

  /** Returns the shared instance of the manager. */
  public static ProfileDiscoveryManager getInstance() {
    // Created lazily on the first call; the class lock keeps two threads from each building an
    // instance.
    if (instance == null) {
      synchronized (ProfileDiscoveryManager.class) {
        if (instance == null) {
          instance = new ProfileDiscoveryManager();
        }
      }
    }
    return instance;
  }

  /** Add the listener to this manager. */
  public void addListener(DiscoveryObserver listener) {
    listeners.add(listener);
  }

  /** Reset data and state. */
  public void reset() {
    Logger.get().info("Reset Profile Discovery data and state");
    // Profiles and state are guarded by separate locks, so a reader may briefly see one updated
    // without the other.
    synchronized (profilesLock) {
      discoveredProfiles = null;
    }
    setState(-1);
  }

  /** Set a state to the manager. */
  public void setState(int state) {
    Logger.get().info("set State: %d", state);
    synchronized (stateLock) {
      this.state = state;
    }
  }

  /** Start to discover profiles. */
  public void startDiscovery() {
    // A call while a discovery is running (state 0) does nothing; from -1 or any other state a new
    // discovery starts.
    synchronized (stateLock) {
      if (state == 0) {
        Logger.get().info("The discovery has already been started.");
        return;
      }
      Logger.get().info("Start to discover profiles from SM-DP+ and SM-DS");
      // State becomes 0 before the work is queued, so a call arriving meanwhile returns early.
      setState(0);
    }
    // Each start creates its own single-thread executor for the discovery work.
    Executors.newSingleThreadExecutor().execute(new DelayedAction(this, 16));
  }
}

/*
 * A fragment with no UI that holds an integer state and substate and reports every change to
 * registered listeners on the main thread. The static factory finds an existing instance by tag or
 * creates, adds and commits a new one, so callers share one instance per tag. The fragment enters
 * INIT in onCreate, and later setState calls move it on and notify each listener.
 */
package com.android.euicc.sidecar;

import android.support.v4.app.Fragment;
import android.support.v4.app.Fragment$InstantiationException;
import android.support.v4.app.FragmentManager;
import android.os.Bundle;

import androidx.core.app.NotificationCompat$BigPictureStyle$Api31Impl;

import com.android.euicc.logging.EuiccLog;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** A non-UI fragment carrying state that is retained across configuration changes. */
public class SidecarFragment extends Fragment implements AbstractSidecar {

  /**
   * Returns the fragment already registered under tag if there is one, in which case args are
   * ignored; otherwise it builds one from cls.
   */
  public static <T> T get(
      FragmentManager fm, String tag, Class<T> cls, Bundle args) {
    SidecarFragment fragment = (SidecarFragment) fm.findFragmentByTag(tag);
    if (fragment == null) {
      try {
        // Needs a public no-argument constructor, and cls must extend SidecarFragment or the cast
        // fails.
        fragment = (SidecarFragment) cls.newInstance();
      } catch (java.lang.InstantiationException e) {
        throw new Fragment$InstantiationException("Unable to create fragment", e);
      } catch (IllegalAccessException e) {
        throw new IllegalArgumentException("Unable to create fragment", e);
      }
      if (args != null) {
        fragment.setArguments(args);
      }
      fm.beginTransaction()
          .add(fragment, tag)
          .commitAllowingStateLoss();
      // Runs the add at once, so a later call with the same tag finds this instance instead of
      // creating another.
      fm.executePendingTransactions();
    }
    return cls.cast(fragment);
  }

  /**
   * A copy-on-write set lets a listener add or remove listeners from inside its callback while
   * setState is iterating, and it ignores duplicate adds.
   */
  private final Set<AbstractSidecar$Listener> mListeners = new CopyOnWriteArraySet<>();
  /**
   * True only between onCreate and onDestroy, while the state is meaningful.
   */
  private boolean mCreated;

  public int mState;
  public int mSubstate;

  private void notifyListener(AbstractSidecar$Listener l) {
    l.onStateChange(this);
  }

  /**
   * Adds a listener that will be notified when sidecar state changes.
   *
   * Listener will be called on the main thread.
   */
  @Override
  public void addListener(AbstractSidecar$Listener listener) {
    NotificationCompat$BigPictureStyle$Api31Impl.assertOnMainThread();
    mListeners.add(listener);
    // A listener added after creation gets the current state at once instead of waiting for the
    // next change.
    if (mCreated) {
      notifyListener(listener);
    }
  }

  @Override
  public int getState() {
    return mState;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRetainInstance(true);
    mCreated = true;
    // Because the instance is retained, onCreate does not run again on a configuration change, so
    // the state is reset only when the fragment is first created.
    setState(AbstractSidecar.State.INIT, 0);
  }

  @Override
  public void onDestroy() {
    mCreated = false;
    super.onDestroy();
  }

  @Override
  public boolean removeListener(AbstractSidecar$Listener listener) {
    NotificationCompat$BigPictureStyle$Api31Impl.assertOnMainThread();
    return mListeners.remove(listener);
  }

  @Override
  public void reset() {
    setState(AbstractSidecar.State.INIT, 0);
  }

  public void setState(int state, int substate) {
    NotificationCompat$BigPictureStyle$Api31Impl.assertOnMainThread();
    mState = state;
    mSubstate = substate;
    // Listeners are notified before logging, and a state set to its current value still notifies
    // them.
    for (AbstractSidecar$Listener l : mListeners) {
      notifyListener(l);
    }
    if (EuiccLog.get().isLoggable()) {
      StringBuilder message = new StringBuilder("SidecarFragment.setState(): Sidecar Class: ");
      message.append(getClass().getCanonicalName());
      message.append(", State: ");
      // The values 0, 1 and 2 map to INIT, RUNNING and SUCCESS; any other value, negative ones
      // included, is logged as ERROR.
      switch (mState) {
      case 0:
        message.append("State.INIT");
        break;
      case 1:
        message.append("State.RUNNING");
        break;
      case 2:
        message.append("State.SUCCESS");
        break;
      default:
        message.append("State.ERROR");
      }
      // For example, setState(2, 5) logs "State: State.SUCCESS, 5".
      if (mSubstate != AbstractSidecar.SUBSTATE_UNUSED) {
        message.append(", ");
        message.append(mSubstate);
      } else {
        message.append(", Substate.UNUSED");
      }
      EuiccLog.get().v(message.toString());
    }
  }

  @Override
  public final String toString() {
    // Locale.US keeps the numbers in ASCII digits whatever the device locale.
    return String.format(Locale.US, "SidecarFragment[mState=%d, mSubstate=%d]: %s",
        mState, mSubstate, super.toString());
  }
}

package com.android.onboarding.tasks.service;

import android.os.Parcel;

import com.google.android.aidl.BaseStub;

/**
 * A handle for the lifetime of an observer passed to the task service.
 */
public abstract class IObserverHandle$Stub extends BaseStub implements IObserverHandle {

  public IObserverHandle$Stub() {
    super("com.android.onboarding.tasks.service.IObserverHandle");
  }

  @Override
  protected final boolean dispatchTransaction$ar$ds(int _code, Parcel _data, Parcel _reply) {
    boolean handled = false;
    // Code 1 answers a liveness probe and code 2 closes the handle without writing a reply; any
    // other code returns false, marking the transaction unhandled.
    switch (_code) {
      case 1:
        // Liveness check: a handle that can answer is always open.
        _reply.writeNoException();
        _reply.writeInt(1);
        handled = true;
        break;
      case 2:
        close();
        handled = true;
        break;
      default:
        handled = false;
        break;
    }
    return handled;
  }
}

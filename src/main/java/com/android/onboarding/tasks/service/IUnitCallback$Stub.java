/*
 * Binder stub for a callback with no result value; subclasses implement onSuccess and onError, and
 * dispatch maps code 2 to onSuccess, code 3 to onError with a decoded stream, and code 1 to a
 * liveness reply.
 */
package com.android.onboarding.tasks.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;

public abstract class IUnitCallback$Stub extends BaseStub implements IUnitCallback {
  public IUnitCallback$Stub() {
    super("com.android.onboarding.tasks.service.IUnitCallback");
  }

  @Override
  protected final boolean dispatchTransaction$ar$ds(int _code, Parcel _data, Parcel _reply) {
    boolean handled = true;
    switch (_code) {
      case 1: {
        // Liveness check: a callback that can answer is always open.
        _reply.writeNoException();
        _reply.writeInt(1);
        break;
      }
      case 2: {
        // Success carries no arguments, so nothing is read from the parcel.
        this.onSuccess();
        break;
      }
      case 3: {
        IPersistableBundleStream stream;
        IBinder binder = _data.readStrongBinder();
        // As in the result callback, a missing binder becomes a null stream and a remote one is
        // wrapped in a proxy.
        if (binder == null) {
          stream = null;
        } else {
          IInterface local = binder.queryLocalInterface("com.android.onboarding.tasks.service.IPersistableBundleStream");
          stream = local instanceof IPersistableBundleStream
              ? (IPersistableBundleStream)local
              : new IPersistableBundleStream$Stub$Proxy(binder);
        }

        Codecs.enforceNoDataAvail(_data);
        this.onError(stream);
        break;
      }
      default:
        handled = false;
    }

    return handled;
  }
}

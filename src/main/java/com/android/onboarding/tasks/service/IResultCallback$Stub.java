/*
 * Receives result callbacks over binder and forwards each one to a Kotlin function given at
 * construction. Transaction code 2 delivers a success stream and code 3 an error stream; both read
 * one binder argument, turn it into an IPersistableBundleStream and pass it to the matching
 * function, while code 1 answers a liveness query.
 */
package com.android.onboarding.tasks.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IResultCallback$Stub extends BaseStub implements IResultCallback {
  /**
   * Invoked by onSuccess with the stream from transaction code 2; errorCallback plays the same
   * role for code 3.
   */
  final Function1<IPersistableBundleStream, Unit> successCallback;
  final Function1<IPersistableBundleStream, Unit> errorCallback;

  @Override
  public void onError(@NonNull IPersistableBundleStream error) {
    this.errorCallback.invoke(error);
  }

  @Override
  public void onSuccess(@NonNull IPersistableBundleStream result) {
    this.successCallback.invoke(result);
  }

  public IResultCallback$Stub(@NonNull Function1<? super IPersistableBundleStream, Unit> success, @NonNull Function1<? super IPersistableBundleStream, Unit> error) {
    super("com.android.onboarding.tasks.service.IResultCallback");
    this.successCallback = (Function1)success;
    this.errorCallback = (Function1)error;
  }

  @Override
  protected final boolean dispatchTransaction$ar$ds(int _code, Parcel _data, Parcel _reply) {
    // Starts true; only an unknown code clears it, which reports the transaction as not handled.
    boolean handled = true;
    switch (_code) {
      case 1:
        // Liveness check: a callback that can answer is always open.
        _reply.writeNoException();
        _reply.writeInt(1);
        break;
      case 2:
        IPersistableBundleStream successStream = null;
        // A null binder is passed on as a null stream rather than rejected.
        IBinder successBinder = _data.readStrongBinder();
        if (successBinder != null) {
          // When the binder lives in this process its local object is used directly; otherwise a
          // proxy forwards calls across processes.
          IInterface local = successBinder.queryLocalInterface("com.android.onboarding.tasks.service.IPersistableBundleStream");
          if (local instanceof IPersistableBundleStream) {
            successStream = (IPersistableBundleStream)local;
          } else {
            successStream = (IPersistableBundleStream)(new IPersistableBundleStream$Stub$Proxy(successBinder));
          }
        }

        // Runs after the single argument is read and before the callback fires.
        Codecs.enforceNoDataAvail(_data);
        this.onSuccess(successStream);
        break;
      case 3:
        IPersistableBundleStream errorStream = null;
        IBinder errorBinder = _data.readStrongBinder();
        if (errorBinder != null) {
          IInterface local = errorBinder.queryLocalInterface("com.android.onboarding.tasks.service.IPersistableBundleStream");
          if (local instanceof IPersistableBundleStream) {
            errorStream = (IPersistableBundleStream)local;
          } else {
            errorStream = (IPersistableBundleStream)(new IPersistableBundleStream$Stub$Proxy(errorBinder));
          }
        }

        Codecs.enforceNoDataAvail(_data);
        this.onError(errorStream);
        break;
      default:
        handled = false;
    }

    return handled;
  }
}

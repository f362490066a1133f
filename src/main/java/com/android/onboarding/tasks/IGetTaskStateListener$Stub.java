/*
 * Receiving side of the listener, which turns a binder call into a resumed coroutine. A code 1
 * transaction is unpacked into a state and used to resume the stored continuation.
 */
package com.android.onboarding.tasks;

import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;

import kotlinx.coroutines.CancellableContinuation;

public final class IGetTaskStateListener$Stub extends BaseStub implements IGetTaskStateListener {
  final CancellableContinuation continuation;

  public IGetTaskStateListener$Stub(CancellableContinuation continuation) {
    super("com.android.onboarding.tasks.IGetTaskStateListener");
    this.continuation = continuation;
  }

  @Override
  protected final boolean dispatchTransaction$ar$ds(int code, Parcel data, Parcel reply) {
    if (code != 1) {
      // Any other code is reported back to BaseStub as unhandled.
      return false;
    }
    ErasedOnboardingTaskState taskState =
        (ErasedOnboardingTaskState)
            Codecs.createParcelable(data, ErasedOnboardingTaskState.CREATOR);
    Codecs.enforceNoDataAvail(data);
    onTaskStateObtained(taskState);
    reply.writeNoException();
    return true;
  }

  @Override
  public final void onTaskStateObtained(ErasedOnboardingTaskState state) {
    // A null state throws NullPointerException here, so the continuation is only ever resumed with
    // a non-null state.
    state.getClass();
    continuation.resumeWith(state);
  }
}

/*
 * Client-side binder proxy for the listener. It writes the interface token and the state into a
 * parcel and sends transaction code 1, the only code the stub dispatches.
 */
package com.android.onboarding.tasks;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;

public final class IGetTaskStateListener$Stub$Proxy extends BaseProxy implements IGetTaskStateListener {
  public IGetTaskStateListener$Stub$Proxy(IBinder iBinder) {
    super(iBinder, "com.android.onboarding.tasks.IGetTaskStateListener");
  }

  @Override
  public final void onTaskStateObtained(ErasedOnboardingTaskState state) {
    Parcel data = obtainAndWriteInterfaceToken();
    Codecs.writeParcelable(data, state);
    transactAndReadExceptionReturnVoid(1, data);
  }
}

/*
 * Client-side binder proxy for the listener interface. Each call writes the interface token and
 * its arguments as parcelables, then sends a transaction whose code (1 for completion, 2 for
 * metadata) must match the receiving stub's dispatch switch.
 */
package com.android.onboarding.tasks;

import android.os.IBinder;
import android.os.Parcel;
import android.os.PersistableBundle;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;

public final class IOnboardingTaskManagerServiceListener$Stub$Proxy extends BaseProxy implements IOnboardingTaskManagerServiceListener {
    public IOnboardingTaskManagerServiceListener$Stub$Proxy(IBinder base) {
        super(base, "com.android.onboarding.tasks.IOnboardingTaskManagerServiceListener");
    }

    @Override
    public final void onTaskCompleted(ErasedOnboardingTaskState state, PersistableBundle extras) {
        Parcel data = obtainAndWriteInterfaceToken();
        // Argument order here must match the read order in the stub's case 1.
        Codecs.writeParcelable(data, state);
        Codecs.writeParcelable(data, extras);
        transactAndReadExceptionReturnVoid(1, data);
    }

    @Override
    public final void onTaskMetadataUpdated(PersistableBundle metadata) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, metadata);
        transactAndReadExceptionReturnVoid(2, data);
    }
}

/*
 * Client-side binder proxy for the onboarding task manager service. Each implemented method
 * obtains a parcel with the interface token, writes its arguments in signature order and sends
 * them under a fixed transaction code. Blocking calls then read one result from the reply and
 * recycle it. The Async methods pass token, data and callback as binder interfaces and send
 * one-way, so results come back only through the callback. Argument order and codes must match
 * what the remote stub reads, or the remote side will decode the wrong values.
 */
package com.android.onboarding.tasks;

import android.os.IBinder;
import android.os.Parcel;
import android.os.PersistableBundle;

import com.android.onboarding.tasks.service.IObserver;
import com.android.onboarding.tasks.service.IObserverHandle;
import com.android.onboarding.tasks.service.IPersistableBundleStream;
import com.android.onboarding.tasks.service.IResultCallback;
import com.android.onboarding.tasks.service.IUnitCallback;
import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;

public final class IOnboardingTaskManagerService$Stub$Proxy extends BaseProxy implements IOnboardingTaskManagerService {
    public IOnboardingTaskManagerService$Stub$Proxy(IBinder binder) {
        // The descriptor is written as the interface token at the start of every request, so it
        // must equal the name the remote service expects.
        super(binder, "com.android.onboarding.tasks.IOnboardingTaskManagerService");
    }

    @Override
    public int version() {
        Parcel data = this.obtainAndWriteInterfaceToken();
        // The call blocks until the remote side answers, and any remote exception is raised here
        // before the int is read.
        Parcel reply = this.transactAndReadException(10, data);
        int result = reply.readInt();
        // The result is read before recycling, because a recycled parcel goes back to the pool and
        // must not be read again.
        reply.recycle();
        return result;
    }

    @Override
    @Deprecated
    public boolean startTask(ErasedOnboardingTaskToken token, PersistableBundle persistableBundle) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        // The token goes first and the bundle second, matching the order the receiving side
        // unmarshals them.
        Codecs.writeParcelable(data, token);
        Codecs.writeParcelable(data, persistableBundle);
        Parcel reply = this.transactAndReadException(1, data);
        boolean result = Codecs.createBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    @Deprecated
    public void waitForCompleted(ErasedOnboardingTaskToken token, IOnboardingTaskManagerServiceListener onboardingTaskManagerServiceListener) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, token);
        // The listener goes over as a strong binder rather than a copy, so the service can call
        // back into this process later.
        Codecs.writeStrongBinder(data, onboardingTaskManagerServiceListener);
        // The void variant still waits for the reply and surfaces remote exceptions, but it reads
        // no value.
        this.transactAndReadExceptionReturnVoid(5, data);
    }

    @Override
    @Deprecated
    public void interrupt(ErasedOnboardingTaskToken token, PersistableBundle persistableBundle) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, token);
        Codecs.writeParcelable(data, persistableBundle);
        this.transactAndReadExceptionReturnVoid(4, data);
    }

    @Override
    @Deprecated
    public ErasedOnboardingTaskState getTaskState(ErasedOnboardingTaskToken token) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, token);
        Parcel reply = this.transactAndReadException(2, data);
        ErasedOnboardingTaskState result = (ErasedOnboardingTaskState)
                Codecs.createParcelable(reply, ErasedOnboardingTaskState.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public byte[] fetchDataChunk(ErasedOnboardingTaskToken token, int dataKey, int chunkIndex, int chunkSize, int chunkCount) {
        // After the token come dataKey, chunkIndex, chunkSize and chunkCount, written as plain
        // ints in exactly that sequence.
        Parcel data = this.obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, token);
        data.writeInt(dataKey);
        data.writeInt(chunkIndex);
        data.writeInt(chunkSize);
        data.writeInt(chunkCount);
        Parcel reply = this.transactAndReadException(8, data);
        // The returned array is whatever the remote side wrote; if it wrote a null array,
        // createByteArray yields null.
        byte[] result = reply.createByteArray();
        reply.recycle();
        return result;
    }

    @Override
    public boolean sendDataChunk(ErasedOnboardingTaskToken token, int dataKey, byte[] chunk, int chunkIndex, int chunkSize, int chunkCount) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, token);
        data.writeInt(dataKey);
        // The chunk bytes sit between dataKey and chunkIndex, mirroring the parameter list, unlike
        // fetchDataChunk where the ints follow the key directly.
        data.writeByteArray(chunk);
        data.writeInt(chunkIndex);
        data.writeInt(chunkSize);
        data.writeInt(chunkCount);
        Parcel reply = this.transactAndReadException(7, data);
        boolean result = Codecs.createBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    @Deprecated
    public void getTaskStateWithCallback(ErasedOnboardingTaskToken token, IGetTaskStateListener listener) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, token);
        // The listener is passed as a binder so the state can be delivered later through it rather
        // than in this reply.
        Codecs.writeStrongBinder(data, listener);
        this.transactAndReadExceptionReturnVoid(9, data);
    }

    @Override
    @Deprecated
    public PersistableBundle getTaskMetadata(ErasedOnboardingTaskToken token) {
        throw null;
    }

    @Override
    public void startTaskAsync(
            IPersistableBundleStream token, IPersistableBundleStream startData, IUnitCallback callback) {
        // All three arguments are binder objects: the token and start data are read through stream
        // interfaces on demand instead of being copied into the parcel.
        Parcel data = this.obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(data, token);
        Codecs.writeStrongBinder(data, startData);
        Codecs.writeStrongBinder(data, callback);
        // A one-way transaction returns at once with no reply parcel, so nothing is recycled and
        // success or failure reaches the caller only via callback.
        transactOneway(11, data);
    }

    @Override
    public void awaitTaskCompletionAsync(IPersistableBundleStream token, IResultCallback callback) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(data, token);
        Codecs.writeStrongBinder(data, callback);
        // This is also one-way, so completion is reported solely through the result callback.
        transactOneway(17, data);
    }

    @Override
    public void interruptTaskAsync(
            IPersistableBundleStream token, IPersistableBundleStream interruptData, IUnitCallback callback) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(data, token);
        Codecs.writeStrongBinder(data, interruptData);
        Codecs.writeStrongBinder(data, callback);
        // It uses the same layout as startTaskAsync (token, data, callback) but under its own
        // transaction code.
        transactOneway(16, data);
    }

    @Override
    public void getTaskStateAsync(IPersistableBundleStream token, IResultCallback callback) {
        throw null;
    }

    @Override
    public void getTaskMetadataAsync(IPersistableBundleStream tokenStream, IResultCallback metadataCallback) {
        throw null;
    }

    @Override
    public IObserverHandle observeTaskState(IPersistableBundleStream tokenStream, IObserver metadataCallback) {
        throw null;
    }

    @Override
    public IObserverHandle observeTaskMetadata(IPersistableBundleStream tokenStream, IObserver metadataCallback) {
        throw null;
    }

    @Override
    @Deprecated
    public void listenForTaskMetadataChanges(
            ErasedOnboardingTaskToken token,
            IOnboardingTaskManagerServiceListener onboardingTaskManagerServiceListener) {
        throw null;
    }
}

/*
 * Receiving end of the listener binder interface, which turns one task-completion callback into
 * the result of a suspended coroutine. Incoming transactions are decoded in
 * dispatchTransaction$ar$ds, which reads arguments in the order the proxy writes them and calls
 * the matching method. onTaskCompleted then resumes the continuation given at construction with
 * the decoded state.
 */
package com.android.onboarding.tasks;

import android.os.Parcel;
import android.os.PersistableBundle;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;

import kotlinx.coroutines.CancellableContinuation;

public final class IOnboardingTaskManagerServiceListener$Stub extends BaseStub implements IOnboardingTaskManagerServiceListener {
    public IOnboardingTaskManagerServiceListener$Stub(final CancellableContinuation continuation) {
        super("com.android.onboarding.tasks.IOnboardingTaskManagerServiceListener");
        this.continuation = continuation;
    }

    final CancellableContinuation continuation;

    @Override
    protected final boolean dispatchTransaction$ar$ds(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: {
                ErasedOnboardingTaskState state = (ErasedOnboardingTaskState) Codecs.createParcelable(data, ErasedOnboardingTaskState.CREATOR);
                PersistableBundle extras = (PersistableBundle) Codecs.createParcelable(data, PersistableBundle.CREATOR);
                // Fails the transaction if the parcel still holds bytes after the expected
                // arguments.
                Codecs.enforceNoDataAvail(data);
                this.onTaskCompleted(state, extras);
                // The no-exception header lets the calling proxy read a normal void return.
                reply.writeNoException();

                return true;
            }
            case 2: {
                PersistableBundle metadata = (PersistableBundle) Codecs.createParcelable(data, PersistableBundle.CREATOR);
                Codecs.enforceNoDataAvail(data);
                this.onTaskMetadataUpdated(metadata);
                reply.writeNoException();

                return true;
            }
            default:
                // Returning false reports the code as unhandled by this switch.
                return false;
        }
    }

    @Override
    public final void onTaskCompleted(ErasedOnboardingTaskState state, PersistableBundle extras) {
        this.continuation.resumeWith(state);
    }

    /**
     * Metadata updates are accepted over binder but dropped here; only completion resumes the
     * waiting coroutine.
     */
    @Override
    public final void onTaskMetadataUpdated(PersistableBundle metadata) {
    }
}

/*
 * Unpacks binder transactions for the onboarding task manager and forwards them to the abstract
 * methods a subclass implements. The base stub is given the interface descriptor.
 * dispatchTransaction maps codes 1 to 3 onto startTask, getTaskState and getTaskMetadata. For each
 * code it reads the arguments from the incoming parcel in order and checks that nothing is left
 * over, then writes a no-exception header and the result.
 */
package com.android.onboarding.tasks;

import android.os.Parcel;
import android.os.PersistableBundle;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;

public abstract class IOnboardingTaskManagerService$Stub extends BaseStub
    implements IOnboardingTaskManagerService {

    public IOnboardingTaskManagerService$Stub() {
        // Passes the fully qualified interface name as the binder descriptor.
        super("com.android.onboarding.tasks.IOnboardingTaskManagerService");
    }

    @Override
    protected final boolean dispatchTransaction$ar$ds(int code, Parcel data, Parcel reply) {
        ErasedOnboardingTaskToken token;
        switch (code) {
            case 1:
                token =
                    (ErasedOnboardingTaskToken) Codecs.createParcelable(data, ErasedOnboardingTaskToken.CREATOR);
                PersistableBundle args =
                    (PersistableBundle) Codecs.createParcelable(data, PersistableBundle.CREATOR);
                // Rejects a parcel carrying more than the two expected parcelables, before the
                // task is started.
                Codecs.enforceNoDataAvail(data);
                startTask$ar$ds(token, args);
                reply.writeNoException();
                // startTask returns nothing, so a constant zero follows the exception header.
                reply.writeInt(0);
                return true;
            case 2:
                token =
                    (ErasedOnboardingTaskToken) Codecs.createParcelable(data, ErasedOnboardingTaskToken.CREATOR);
                Codecs.enforceNoDataAvail(data);
                ErasedOnboardingTaskState state = getTaskState(token);
                reply.writeNoException();
                Codecs.writeParcelableAsReturnValue(reply, state);
                return true;
            case 3:
                token =
                    (ErasedOnboardingTaskToken) Codecs.createParcelable(data, ErasedOnboardingTaskToken.CREATOR);
                Codecs.enforceNoDataAvail(data);
                OnboardingTaskMetadata metadata = getTaskMetadata(token);
                reply.writeNoException();
                Codecs.writeParcelableAsReturnValue(reply, metadata);
                return true;
            default:
                // Returning false reports that this stub did not handle the code.
                return false;
        }
    }
}

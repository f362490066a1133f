// Stand-in for the onboarding library's IObserverHandle AIDL interface: the handle of a task
// observation, closed to stop it.
package com.android.onboarding.tasks.service;

import android.os.IInterface;

public interface IObserverHandle extends IInterface {
    void close();
}

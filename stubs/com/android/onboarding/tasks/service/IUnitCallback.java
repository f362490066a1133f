// Stand-in for the onboarding library's IUnitCallback AIDL interface: the answer to a call that
// returns nothing, or its error as a bundle stream.
package com.android.onboarding.tasks.service;

import android.os.IInterface;

public interface IUnitCallback extends IInterface {
    void onSuccess();

    void onError(IPersistableBundleStream error);
}

/*
 * Wraps a version code and an account-resolution request so a sign-in request can cross a process
 * boundary as one parcel. CREATOR rebuilds instances from parcels.
 */
package com.google.android.gms.signin.internal;

import _COROUTINE._BOUNDARY;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$CREATOR;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SignInRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInRequest> CREATOR = new PendingTaskContract$CREATOR(19);
    final int mVersionCode;
    final ResolveAccountRequest mResolveAccountRequest;

    public SignInRequest(int versionCode, ResolveAccountRequest resolveAccountRequest) {
        this.mVersionCode = versionCode;
        this.mResolveAccountRequest = resolveAccountRequest;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Both field writes must fall between beginVariableData and finishVariableData, which
        // receives the position returned here.
        int beginVariableData = _BOUNDARY.beginVariableData(parcel, 20293);
        _BOUNDARY.writeInt(parcel, 1, this.mVersionCode);
        // The nested request is written with the caller's flags as field 2.
        _BOUNDARY.writeParcelable$ar$ds(parcel, 2, this.mResolveAccountRequest, flags);
        _BOUNDARY.finishVariableData(parcel, beginVariableData);
    }
}

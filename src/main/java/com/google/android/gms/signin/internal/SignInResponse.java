/*
 * Carries the reply to a sign-in request, a connection result and an account-resolution response
 * tagged with a version code, and writes all three into a parcel as numbered fields. CREATOR
 * rebuilds instances from parcels.
 */
package com.google.android.gms.signin.internal;

import _COROUTINE._BOUNDARY;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$CREATOR;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SignInResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new PendingTaskContract$CREATOR(20);
    public final ConnectionResult connectionResult;
    public final ResolveAccountResponse resolveAccountResponse;
    final int versionCode;

    public SignInResponse(int versionCode, ConnectionResult connectionResult, ResolveAccountResponse resolveAccountResponse) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is passed to finishVariableData after the last field, so any
        // added field must be written before that call.
        int beginVariableData = _BOUNDARY.beginVariableData(parcel, 20293);
        // Field numbers 1 to 3 let the reader match each value; renumbering them would break the
        // reading side.
        _BOUNDARY.writeInt(parcel, 1, this.versionCode);
        _BOUNDARY.writeParcelable$ar$ds(parcel, 2, this.connectionResult, flags);
        // The caller's flags are passed on to both nested parcelables unchanged.
        _BOUNDARY.writeParcelable$ar$ds(parcel, 3, this.resolveAccountResponse, flags);
        _BOUNDARY.finishVariableData(parcel, beginVariableData);
    }
}

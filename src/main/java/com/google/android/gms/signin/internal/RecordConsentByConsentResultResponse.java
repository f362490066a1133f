/*
 * Holds the scopes granted by a consent decision together with a token, and writes both into a
 * parcel as numbered fields. CREATOR rebuilds instances from parcels.
 */
package com.google.android.gms.signin.internal;

import _COROUTINE._BOUNDARY;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$CREATOR;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public final class RecordConsentByConsentResultResponse extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<RecordConsentByConsentResultResponse> CREATOR = new PendingTaskContract$CREATOR(18);
    public final List grantedScopes;
    public final String token;

    public RecordConsentByConsentResultResponse(List list, String token) {
        this.grantedScopes = list;
        this.token = token;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The list is read into a local before the header is opened; only the reference is copied.
        List list = this.grantedScopes;
        int beginVariableData = _BOUNDARY.beginVariableData(parcel, 20293);
        // Scopes go under field number 1 and the token under field number 2, and readers depend on
        // those numbers.
        _BOUNDARY.writeStringList$ar$ds(parcel, 1, list);
        _BOUNDARY.writeString(parcel, 2, this.token, false);
        _BOUNDARY.finishVariableData(parcel, beginVariableData);
    }
}

// Stand-in for Play services' FastSafeParcelableJsonResponse: a FastJsonResponse that is also a
// safe parcelable.
package com.google.android.gms.common.server.response;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public abstract class FastSafeParcelableJsonResponse extends FastJsonResponse implements SafeParcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}

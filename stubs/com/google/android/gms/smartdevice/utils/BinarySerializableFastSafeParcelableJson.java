// Stand-in for Play services' BinarySerializableFastSafeParcelableJson: a safe-parcelable JSON
// response of the smart device APIs.
package com.google.android.gms.smartdevice.utils;

import com.google.android.gms.common.server.response.FastSafeParcelableJsonResponse;

public abstract class BinarySerializableFastSafeParcelableJson extends FastSafeParcelableJsonResponse {
}

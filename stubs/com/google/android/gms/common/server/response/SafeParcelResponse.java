// Stand-in for Play services' SafeParcelResponse: only the members the app calls.
package com.google.android.gms.common.server.response;

public class SafeParcelResponse {
    public SafeParcelResponse(int versionCode, android.os.Parcel parcel, com.google.android.gms.common.server.response.FieldMappingDictionary fieldMappingDictionary) { }
    protected SafeParcelResponse() { }
}

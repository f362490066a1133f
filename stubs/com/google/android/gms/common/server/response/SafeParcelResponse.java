// Stand-in for Play services' SafeParcelResponse: only the members the app calls.
package com.google.android.gms.common.server.response;

public class SafeParcelResponse {
    public SafeParcelResponse(int a0, android.os.Parcel a1, com.google.android.gms.common.server.response.FieldMappingDictionary a2) { }
    protected SafeParcelResponse() { }
}

// Stand-in for Play services' SourcePostSetupApi: only the members the app calls.
package com.google.android.gms.smartdevice.postsetup;

public interface SourcePostSetupApi {
}

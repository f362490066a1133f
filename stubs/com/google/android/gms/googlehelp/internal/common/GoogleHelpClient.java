// Stand-in for Play services' GoogleHelpClient: only the members the app calls.
package com.google.android.gms.googlehelp.internal.common;

public class GoogleHelpClient {
    public void disablePipInCallingApp() {}
    public void hidePipInCallingApp() {}
    public void showPipInCallingApp() {}
}

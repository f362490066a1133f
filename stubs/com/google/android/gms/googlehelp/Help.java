// Stand-in for Play services' Help: only the members the app calls.
package com.google.android.gms.googlehelp;

public class Help {
    public static com.google.android.gms.googlehelp.internal.common.GoogleHelpClient getClient(android.app.Activity activity) { return new com.google.android.gms.googlehelp.internal.common.GoogleHelpClient(); } // its calls do nothing: no Google Help here
}

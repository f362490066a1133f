// Stand-in for ML Kit's NNAPIInfo: only the members the app calls.
package com.google.mlkit.logging.schema.acceleration;

public class NNAPIInfo {
    public static void appendQueryParameterIfNotNull(android.net.Uri.Builder a0, java.lang.String a1, java.lang.Object a2) {
        // The optimizer merged AppAuth's URI helper into this class.
        if (a2 != null) {
            a0.appendQueryParameter(a1, a2.toString());
        }
    }
}

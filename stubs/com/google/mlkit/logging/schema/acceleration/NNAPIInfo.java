// Stand-in for ML Kit's NNAPIInfo: only the members the app calls.
package com.google.mlkit.logging.schema.acceleration;

public class NNAPIInfo {
    public static void appendQueryParameterIfNotNull(android.net.Uri.Builder builder, java.lang.String name, java.lang.Object value) {
        // The optimizer merged AppAuth's URI helper into this class.
        if (value != null) {
            builder.appendQueryParameter(name, value.toString());
        }
    }
}

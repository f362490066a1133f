// Stand-in for ML Kit's MlKitContext: only the members the app calls.
package com.google.mlkit.common.sdkinternal;

public class MlKitContext {
    public java.lang.Object get(java.lang.Class type) { return null; }
    public android.content.Context getApplicationContext() { return null; }
    public static com.google.mlkit.common.sdkinternal.MlKitContext getInstance() { return new MlKitContext(); }
}

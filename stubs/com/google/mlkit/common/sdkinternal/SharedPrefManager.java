// Stand-in for ML Kit's SharedPrefManager: only the members the app calls.
package com.google.mlkit.common.sdkinternal;

public class SharedPrefManager {
    public static java.lang.Object COMPONENT;
    public SharedPrefManager(android.content.Context context) { }
    protected SharedPrefManager() { }
}

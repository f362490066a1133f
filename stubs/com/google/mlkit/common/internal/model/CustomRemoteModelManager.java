// Stand-in for ML Kit's CustomRemoteModelManager: only the members the app calls.
package com.google.mlkit.common.internal.model;

public class CustomRemoteModelManager {
    public CustomRemoteModelManager() { }
    public static android.content.SharedPreferences getPreference(android.content.Context a0) { return com.google.firebase.DataCollectionDefaultChange.getPreference(a0); }
}

// Stand-in for ML Kit's CustomRemoteModelManager: only the members the app calls.
package com.google.mlkit.common.internal.model;

public class CustomRemoteModelManager {
    public CustomRemoteModelManager() { }
    public static android.content.SharedPreferences getPreference(android.content.Context context) { return com.google.firebase.DataCollectionDefaultChange.getPreference(context); }
}

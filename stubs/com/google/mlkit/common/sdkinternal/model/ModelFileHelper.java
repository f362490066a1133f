// Stand-in for ML Kit's ModelFileHelper: only the members the app calls.
package com.google.mlkit.common.sdkinternal.model;

public class ModelFileHelper {
    public ModelFileHelper() { }
}

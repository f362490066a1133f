// Stand-in for ML Kit's ModelResource: only the members the app calls.
package com.google.mlkit.common.sdkinternal;

public class ModelResource {
    public java.lang.Object isLoaded;
    public java.lang.Object refCount;
    public void release() {}
}

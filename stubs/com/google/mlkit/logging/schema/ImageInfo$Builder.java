// Stand-in for ML Kit's ImageInfo.Builder: only the members the app calls.
package com.google.mlkit.logging.schema;

public class ImageInfo$Builder {
    public ImageInfo$Builder() { }
    public void build$ar$ds() {}
    public void setBackendName$ar$ds(java.lang.String backendName) {}
    public void setPriority$ar$ds(com.google.android.datatransport.Priority priority) {}
}

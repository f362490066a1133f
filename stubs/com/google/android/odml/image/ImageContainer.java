// Stand-in for ML Kit odml's ImageContainer: only the members the app calls.
package com.google.android.odml.image;

public class ImageContainer {
    public void close() {}
    public java.lang.Object getImageProperties() { return null; }
}

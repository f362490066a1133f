// Stand-in for ML Kit odml's ImageContainer: only the members the app calls.
package com.google.android.odml.image;

public abstract class ImageContainer {
    public void close() {}
    public abstract java.lang.Object getImageProperties();
}

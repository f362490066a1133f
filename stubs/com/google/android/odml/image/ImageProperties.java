// Stand-in for ML Kit odml's ImageProperties: only the members the app calls.
package com.google.android.odml.image;

public abstract class ImageProperties {
    public abstract int getImageFormat();
    public abstract int getStorageType();
}

// Stand-in for ML Kit odml's ImageProperties: only the members the app calls.
package com.google.android.odml.image;

public class ImageProperties {
    public int getImageFormat() { return 0; }
    public int getStorageType() { return 0; }
}

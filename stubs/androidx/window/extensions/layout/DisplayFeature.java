// Stand-in for the window extensions' DisplayFeature: a physical feature of the display, by bounds.
package androidx.window.extensions.layout;

import android.graphics.Rect;

public interface DisplayFeature {
    Rect getBounds();
}

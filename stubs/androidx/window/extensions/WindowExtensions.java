// Stand-in for the window extensions interface a device's OEM library provides.
package androidx.window.extensions;

import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

public interface WindowExtensions {
    int getVendorApiLevel();

    ActivityEmbeddingComponent getActivityEmbeddingComponent();
}

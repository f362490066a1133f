// Stand-in for androidx.window's EmbeddingBackend: tells whether an activity is embedded in a split.
package androidx.window.embedding;

import android.app.Activity;

public interface EmbeddingBackend {
    boolean isActivityEmbedded(Activity activity);
}

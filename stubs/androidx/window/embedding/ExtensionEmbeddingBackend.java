// Stand-in for androidx.window's ExtensionEmbeddingBackend: the process-wide backend over the embedding extension, if any.
package androidx.window.embedding;

import android.app.Activity;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class ExtensionEmbeddingBackend implements EmbeddingBackend {
    public static volatile ExtensionEmbeddingBackend globalInstance;
    public static final Lock globalLock = new ReentrantLock();

    private final EmbeddingCompat embeddingExtension;

    public ExtensionEmbeddingBackend(EmbeddingCompat embeddingExtension) {
        this.embeddingExtension = embeddingExtension;
    }

    @Override
    public boolean isActivityEmbedded(Activity activity) {
        return embeddingExtension != null && embeddingExtension.isActivityEmbedded(activity);
    }
}

// Stand-in for androidx.window's OverlayControllerImpl: overlay containers by tag over the embedding component.
package androidx.window.embedding;

import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class OverlayControllerImpl {
    public final ActivityEmbeddingComponent embeddingExtension;
    public final EmbeddingAdapter adapter;
    public final ConcurrentMap<String, Object> OverlayControllerImpl$ar$overlayTagToContainerMap = new ConcurrentHashMap<>();

    public OverlayControllerImpl(ActivityEmbeddingComponent embeddingExtension, EmbeddingAdapter adapter) {
        this.embeddingExtension = embeddingExtension;
        this.adapter = adapter;
    }
}

// Stand-in for androidx.window's OverlayControllerImpl: overlay containers by tag over the embedding component.
package androidx.window.embedding;

import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class OverlayControllerImpl {
    public final ActivityEmbeddingComponent embeddingExtension;
    public final EmbeddingAdapter adapter;
    public final ConcurrentMap<String, Object> OverlayControllerImpl$ar$overlayTagToContainerMap = new ConcurrentHashMap<>();

    /** WorkManager's worker builder, which the optimizer merged here: what one run of a piece of work needs. */
    public final android.content.Context appContext;
    /** The WorkManager configuration, task executor, work database and work spec of the run. */
    public final Object configuration;
    public final Object workTaskExecutor;
    public final Object workDatabase;
    public final Object workSpec;
    /** The work's tags. */
    public final java.util.List<?> tags;

    public OverlayControllerImpl(ActivityEmbeddingComponent embeddingExtension, EmbeddingAdapter adapter) {
        this.embeddingExtension = embeddingExtension;
        this.adapter = adapter;
        this.appContext = null;
        this.configuration = null;
        this.workTaskExecutor = null;
        this.workDatabase = null;
        this.workSpec = null;
        this.tags = null;
    }

    public OverlayControllerImpl(android.content.Context appContext, Object configuration, Object workTaskExecutor,
            Object workDatabase, Object workSpec, java.util.List<?> tags) {
        this.embeddingExtension = null;
        this.adapter = null;
        this.appContext = appContext;
        this.configuration = configuration;
        this.workTaskExecutor = workTaskExecutor;
        this.workDatabase = workDatabase;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}

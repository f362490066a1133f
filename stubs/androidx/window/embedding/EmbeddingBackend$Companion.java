// Stand-in for androidx.window's EmbeddingBackend.Companion (flat name as its callers write it): the backend decorator.
package androidx.window.embedding;

import kotlin.jvm.functions.Function1;

public final class EmbeddingBackend$Companion {
    /** Hands the backend back unchanged. */
    public static final Function1<EmbeddingBackend, EmbeddingBackend> decorator = backend -> backend;

    private EmbeddingBackend$Companion() {
    }
}

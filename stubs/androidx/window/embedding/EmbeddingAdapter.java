// Stand-in for androidx.window's EmbeddingAdapter: translates between library and extension embedding types.
package androidx.window.embedding;

public final class EmbeddingAdapter {
}

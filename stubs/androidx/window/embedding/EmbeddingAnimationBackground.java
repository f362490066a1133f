// Stand-in for androidx.window's EmbeddingAnimationBackground: the background behind an embedding
// animation (a colour, or the theme's default).
package androidx.window.embedding;

public abstract class EmbeddingAnimationBackground {}

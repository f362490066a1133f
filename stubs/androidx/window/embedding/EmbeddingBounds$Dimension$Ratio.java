// Stand-in for androidx.window's EmbeddingBounds.Dimension.Ratio (flat name): a share of the parent's size.
package androidx.window.embedding;

public final class EmbeddingBounds$Dimension$Ratio extends EmbeddingBounds$Dimension {
    public final float value;

    public EmbeddingBounds$Dimension$Ratio(float value) {
        super("ratio:" + value);
        if (value <= 0f || value > 1f) {
            throw new IllegalArgumentException("Ratio must be in range (0.0, 1.0]");
        }
        this.value = value;
    }
}

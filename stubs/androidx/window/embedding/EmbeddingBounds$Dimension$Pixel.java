// Stand-in for androidx.window's EmbeddingBounds.Dimension.Pixel (flat name): a dimension in pixels.
package androidx.window.embedding;

public final class EmbeddingBounds$Dimension$Pixel extends EmbeddingBounds$Dimension {
    public final int value;

    public EmbeddingBounds$Dimension$Pixel(int value) {
        super("pixel:" + value);
        if (value < 1) {
            throw new IllegalArgumentException("Pixel value must be a positive integer.");
        }
        this.value = value;
    }
}

// Stand-in for androidx.window's EmbeddingBounds.Dimension (flat name as its callers write it).
package androidx.window.embedding;

public abstract class EmbeddingBounds$Dimension {
    public static final EmbeddingBounds$Dimension DIMENSION_EXPANDED = new EmbeddingBounds$Dimension$Ratio(1f);
    public static final EmbeddingBounds$Dimension DIMENSION_HINGE = new EmbeddingBounds$Dimension("hinge") {
    };

    public final String description;

    /** A dimension of value pixels. */
    public static EmbeddingBounds$Dimension pixel(int value) {
        return new EmbeddingBounds$Dimension$Pixel(value);
    }

    /** A dimension of ratio of the parent's size. */
    public static EmbeddingBounds$Dimension ratio(float ratio) {
        return new EmbeddingBounds$Dimension$Ratio(ratio);
    }

    EmbeddingBounds$Dimension(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "Dimension:" + description;
    }
}

// Stand-in for androidx.window's EmbeddingBounds.Dimension (flat name as its callers write it).
package androidx.window.embedding;

public abstract class EmbeddingBounds$Dimension {
    public static final EmbeddingBounds$Dimension DIMENSION_EXPANDED = new EmbeddingBounds$Dimension$Ratio(1f);
    public static final EmbeddingBounds$Dimension DIMENSION_HINGE = new EmbeddingBounds$Dimension("hinge") {
    };

    public final String description;

    EmbeddingBounds$Dimension(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "Dimension:" + description;
    }
}

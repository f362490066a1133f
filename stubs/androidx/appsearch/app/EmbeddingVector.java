// Stand-in for androidx.appsearch's EmbeddingVector: an embedding's values and the model that made them.
package androidx.appsearch.app;

public final class EmbeddingVector {
    private final float[] values;
    private final String modelSignature;

    public EmbeddingVector(float[] values, String modelSignature) {
        if (values.length == 0) {
            throw new IllegalArgumentException("Embedding values cannot be empty.");
        }
        this.values = values.clone();
        this.modelSignature = modelSignature;
    }

    public float[] getValues() {
        return values.clone();
    }

    public String getModelSignature() {
        return modelSignature;
    }
}

// Stand-in for androidx.appsearch's PropertyParcel.Builder: sets the values of one property.
package androidx.appsearch.safeparcel;

import androidx.appsearch.app.AppSearchBlobHandle;
import androidx.appsearch.app.EmbeddingVector;

public final class PropertyParcel$Builder {
    private final String propertyName;
    public String[] mStringValues;
    public long[] mLongValues;
    public double[] mDoubleValues;
    public boolean[] mBooleanValues;
    public byte[][] mBytesValues;
    public GenericDocumentParcel[] mDocumentValues;
    /**
     * This stub has no setter for embedding or blob handle values, unlike the library's builder,
     * so these two can be set only through their public fields.
     */
    public EmbeddingVector[] mEmbeddingValues;
    public AppSearchBlobHandle[] mBlobHandleValues;

    public PropertyParcel$Builder(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setStringValues$ar$ds(String[] values) {
        mStringValues = values;
    }

    public void setLongValues$ar$ds(long[] values) {
        mLongValues = values;
    }

    public void setDoubleValues$ar$ds(double[] values) {
        mDoubleValues = values;
    }

    public void setBooleanValues$ar$ds(boolean[] values) {
        mBooleanValues = values;
    }

    public void setBytesValues$ar$ds(byte[][] values) {
        mBytesValues = values;
    }

    public void setDocumentValues$ar$ds(GenericDocumentParcel[] values) {
        mDocumentValues = values;
    }

    public PropertyParcel build() {
        Object[] candidates = {mStringValues, mLongValues, mDoubleValues, mBooleanValues, mBytesValues,
            mDocumentValues, mEmbeddingValues, mBlobHandleValues};
        Object values = null;
        for (Object candidate : candidates) {
            if (candidate != null) {
                if (values != null) {
                    throw new IllegalArgumentException("Property " + propertyName + " has values of more than one type");
                }
                values = candidate;
            }
        }
        if (values == null) {
            throw new IllegalArgumentException("Property " + propertyName + " has no values");
        }
        return new PropertyParcel(propertyName, values);
    }
}

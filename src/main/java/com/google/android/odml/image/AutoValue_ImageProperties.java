/*
 * Compares image properties by content: two instances are equal when both their image format and
 * storage type match. equals checks the cached hash codes first and reads the two int fields only
 * when those agree. The hash is computed once under a lock and then reused.
 */
package com.google.android.odml.image;

final class AutoValue_ImageProperties extends $AutoValue_ImageProperties {
    private transient volatile int hashCode;
    /**
     * The flag is set only after hashCode is stored, and both are volatile, so a thread that reads
     * true also sees the stored hash. Both fields are transient, so a deserialized copy starts at
     * false and computes the hash again.
     */
    private transient volatile boolean isHashCodeMemoized;

    @Override
    public final boolean equals(Object object) {
        boolean equals;
        if (this == object) {
            return true;
        }
        if (object instanceof AutoValue_ImageProperties) {
            // Hashes that differ rule out equality without reading the fields. Hashes that match
            // still need the field comparison below.
            if (hashCode() == object.hashCode()) {
                if (this == object) {
                    equals = true;
                } else if (object instanceof ImageProperties) {
                    ImageProperties imageProperties = (ImageProperties) object;
                    if (this.imageFormat == imageProperties.getImageFormat() && this.storageType == imageProperties.getStorageType()) {
                        equals = true;
                    } else {
                        equals = false;
                    }
                } else {
                    equals = false;
                }
                if (equals) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (!this.isHashCodeMemoized) {
            synchronized (this) {
                if (!this.isHashCodeMemoized) {
                    this.hashCode = (this.imageFormat ^ 0xf4243) * 1000003 ^ this.storageType;
                    this.isHashCodeMemoized = true;
                }
            }
        }
        return this.hashCode;
    }

    public AutoValue_ImageProperties(int i, int i2) {
        super(i, i2);
    }
}

package com.google.mlkit.vision.barcode;

/**
 * Declared final, so no subclass can change its equality or hashing behavior.
 */
public final class ZoomSuggestionOptions {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}

/*
 * Gives the shared immutable empty list for size zero, otherwise a new empty ArrayList with
 * capacity size.
 */
package com.google.mlkit.logging.schema;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CloudCropHintsDetectionLogEvent {
    public static List presizedList(int size) {
        if (size == 0) {
            return Collections.emptyList();
        }
        return new ArrayList(size);
    }
}

// Stand-in for Flogger's Tags.Type: the kinds of value a tag can hold, in their order.
package com.google.common.flogger.context;

public enum Tags$Type {
    BOOLEAN,
    STRING,
    LONG,
    DOUBLE;

    /** The kind of the value: Boolean, String, Long or Double. */
    public static Tags$Type of(Object value) {
        if (value instanceof String) {
            return STRING;
        }
        if (value instanceof Boolean) {
            return BOOLEAN;
        }
        if (value instanceof Long) {
            return LONG;
        }
        if (value instanceof Double) {
            return DOUBLE;
        }
        throw new AssertionError("invalid tag type: " + value.getClass());
    }
}

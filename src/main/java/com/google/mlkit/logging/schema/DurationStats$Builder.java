/*
 * Holds six public duration statistics that callers set directly, since the class has no methods.
 */
package com.google.mlkit.logging.schema;

/**
 * <pre>
 * Builder class for DurationStats.
 * </pre>
 */
public final class DurationStats$Builder {
    /**
     * Typed Object, so any value fits and none is checked.
     */
    public Object DurationStats$Builder$ar$avgMs;
    public Object DurationStats$Builder$ar$firstQuartileMs;
    public Object DurationStats$Builder$ar$maxMs;
    public Object DurationStats$Builder$ar$medianMs;
    public Object DurationStats$Builder$ar$minMs;
    public Object DurationStats$Builder$ar$thirdQuartileMs;
}

/*
 * Pairs a state code with a value, and the factory hands out one of two shared instances that
 * carry no value.
 */
package com.google.apps.tiktok.tracing;

public final class SpanExtra<V> {
    private static final SpanExtra NO_TRACE_OBJECT = new SpanExtra(2, null);
    private static final SpanExtra UNSET_OBJECT = new SpanExtra(3, null);
    public final int state$ar$edu$15142410_0;
    public final Object value;

    public SpanExtra(int state, Object value) {
        this.state$ar$edu$15142410_0 = state;
        this.value = value;
    }

    public static SpanExtra create$ar$edu$34019ed4_0(int state) {
        // A state of 2 maps to case 1 and returns NO_TRACE_OBJECT; any other state, such as 1 or
        // 3, returns UNSET_OBJECT.
        switch (state - 1) {
            case 1:
                return NO_TRACE_OBJECT;
            default:
                return UNSET_OBJECT;
        }
    }
}

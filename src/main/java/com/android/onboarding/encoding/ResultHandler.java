package com.android.onboarding.encoding;

/**
 * Converts the result of a node between its typed form {@code R} and the form {@code A} that it
 * travels in.
 */
public interface ResultHandler<A, R> {
    /** Turns a typed result into its transport form. */
    Encoder<R, A> getResultEncoder();

    /** Turns a result in its transport form back into the typed result. */
    Encoder<A, R> getResultDecoder();
}

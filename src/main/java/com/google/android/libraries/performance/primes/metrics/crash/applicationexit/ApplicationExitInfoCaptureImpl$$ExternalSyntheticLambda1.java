package com.google.android.libraries.performance.primes.metrics.crash.applicationexit;

import java.util.function.Predicate;

/**
 * Merged one-argument predicate over a captured string, told apart by its id. Id 1 is the prefix
 * test of TransferUtil's string predicate: it holds for each element that the captured string
 * starts with (a stream over prefixes finds whether any of them matches the string).
 */
public final class ApplicationExitInfoCaptureImpl$$ExternalSyntheticLambda1 implements Predicate {
    private final Object f$0;
    private final int switching_field;

    public ApplicationExitInfoCaptureImpl$$ExternalSyntheticLambda1(Object captured, int id) {
        this.f$0 = captured;
        this.switching_field = id;
    }

    @Override
    public final boolean test(Object element) {
        switch (this.switching_field) {
            default:
                return element != null && ((String) this.f$0).startsWith((String) element);
        }
    }
}

// Stand-in for Primes' finished CUI operation, as queued in CuiMetadataSpanExtra.completedOperations.
package com.google.android.libraries.performance.primes.metrics.cui;

public final class CuiMetadataSpanExtra$CompletedOperation {
    private final Operation operation;

    public CuiMetadataSpanExtra$CompletedOperation(Operation operation) {
        this.operation = operation;
    }

    public final Operation getOperation$ar$ds() {
        return this.operation;
    }
}

// Stand-in for Primes' CUI operation: the key of CuiMetadataSpanExtra.activeOperations.
package com.google.android.libraries.performance.primes.metrics.cui;

public final class Operation {
}

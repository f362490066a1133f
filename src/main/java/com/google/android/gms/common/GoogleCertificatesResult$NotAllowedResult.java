/*
 * A not-allowed result whose error message is built lazily: the callable runs only when
 * getErrorMessage is called, and any exception it throws is rethrown wrapped in a
 * RuntimeException.
 */
package com.google.android.gms.common;

import java.util.concurrent.Callable;

final class GoogleCertificatesResult$NotAllowedResult extends GoogleCertificatesResult {

    private final Callable errorMessageCallable;

    GoogleCertificatesResult$NotAllowedResult(Callable callable) {
        // The fixed message and cause stay null, so logging prints the callable's text without a
        // throwable.
        super(false, FirstPartyStatus.UNKNOWN, GoogleCertificatesStatus.GENERIC_ERROR, null, null);
        this.errorMessageCallable = callable;
    }

    @Override
    String getErrorMessage() {
        try {
            return (String) this.errorMessageCallable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

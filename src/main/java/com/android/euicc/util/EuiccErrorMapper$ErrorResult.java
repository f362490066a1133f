/*
 * Immutable pair of an operation code and an error code, which toErrorCode packs into one int with
 * the operation code in the top byte.
 */
package com.android.euicc.util;

public final class EuiccErrorMapper$ErrorResult {
    public final int errorCode;

    public final int operationCode;

    public EuiccErrorMapper$ErrorResult(int operationCode) {
        this(operationCode, 0);
    }

    /** Creates a result without an error code; the array is ignored. */
    public EuiccErrorMapper$ErrorResult(int operationCode, byte[] unused) {
        this.operationCode = operationCode;
        this.errorCode = 0;
    }

    public EuiccErrorMapper$ErrorResult(int operationCode, int errorCode) {
        this.operationCode = operationCode;
        this.errorCode = errorCode;
    }

    public int toErrorCode() {
        // For example (7, 10009) gives 117440512 + 10009 = 117450521; an operation code of 128 or
        // more overflows the shift into a negative int.
        return (operationCode << 24) + errorCode;
    }
}

package com.android.euicc.telephony;

/** Exception thrown when an eUICC OTA step fails. */
public final class EuiccOtaException extends Exception {
    /** The error code of the failed step. */
    public final int mErrorCode;

    public EuiccOtaException(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public EuiccOtaException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        mErrorCode = errorCode;
    }
}

// Stand-in for ML Kit's MlKitException: an ML Kit failure with a message and a code or cause.
package com.google.mlkit.common;

public class MlKitException extends Exception {
    public static final int INTERNAL = 13;

    public final int errorCode;

    public MlKitException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public MlKitException(String message, Throwable cause) {
        super(message, cause);
        this.errorCode = INTERNAL;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

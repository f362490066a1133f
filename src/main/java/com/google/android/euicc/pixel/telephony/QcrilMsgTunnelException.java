package com.google.android.euicc.pixel.telephony;

import com.android.euicc.telephony.UiccSlotsException;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An exception indicating that errors occurred while using the service of QcrilMsgTunnel.
 */
public class QcrilMsgTunnelException extends UiccSlotsException {
    /** ErrorCode of exception. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorCode {
        int GENERIC_ERROR = 0;
        int BIND_SERVICE_TIMEOUT = 1;
        int SERVICE_UNAVAILABLE = 2;
        int INVALID_RESPONSE = 3;
        int QCRIL_COMMAND_FAILURE = 4;
    }

    private final @ErrorCode int errorCode;
    private final int qcrilErrorCode;

    /**
     * Only this factory sets qcrilErrorCode; the message is null, so getMessage() begins with
     * "null".
     */
    public static QcrilMsgTunnelException fromQcrilCommandFailure(int qcrilErrorCode) {
        return new QcrilMsgTunnelException(ErrorCode.QCRIL_COMMAND_FAILURE, qcrilErrorCode, null);
    }

    /**
     * qcrilErrorCode is always 0 here, so callers should read it only when the code is
     * QCRIL_COMMAND_FAILURE.
     */
    public static QcrilMsgTunnelException fromError(@ErrorCode int errorCode, Throwable cause) {
        return new QcrilMsgTunnelException(errorCode, 0, cause);
    }

    public static QcrilMsgTunnelException fromError(@ErrorCode int errorCode) {
        return fromError(errorCode, null);
    }

    /**
     * Private so every instance goes through a factory, keeping errorCode and qcrilErrorCode
     * consistent.
     */
    private QcrilMsgTunnelException(@ErrorCode int errorCode, int qcrilErrorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
        this.qcrilErrorCode = qcrilErrorCode;
    }

    /**
     * Returns the error code.
     */
    public @ErrorCode int getErrorCode() {
        return errorCode;
    }

    /**
     * Returns the QCRIL error code.
     *
     * <p>QCRIL specific error code is only available when the exception is caused by QCRIL
     * command failure, indicated by {@code QCRIL_COMMAND_FAILURE} error code.
     */
    public int getQcrilErrorCode() {
        return qcrilErrorCode;
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        // The 52 is only a capacity hint for the fixed text and two ints; String.valueOf keeps a
        // null message from failing the length call.
        return new StringBuilder(String.valueOf(message).length() + 52)
                .append(message)
                .append(" (errorCode=")
                .append(errorCode)
                .append(", qcrilErrorCode=")
                .append(qcrilErrorCode)
                .append(")")
                .toString();
    }
}

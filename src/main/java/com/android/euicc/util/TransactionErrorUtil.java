package com.android.euicc.util;

import com.android.euicc.logging.EuiccLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TransactionErrorUtil {
    @Retention(RetentionPolicy.SOURCE)
    private static @interface TransactionError {
        int SMDX_CONNECT_FAILED = 655361;
        int SMDX_SEND_REQUEST_FAILED = 655362;
        int SMDX_RECEIVE_RESPONSE_FAILED = 655363;
        int SMDX_INSUFFICIENT_MEMORY = 667649;
        int SMDX_NO_CERTIFICATE = 667650;
        int EUICC_INSUFFICIENT_MEMORY = 525578;
        int EUICC_LOAD_BPP_INTERRUPTED = 525579;
        int SMDX_500_ERROR_LOWER = 655860;
        int SMDX_500_ERROR_UPPER = 655960;
    }

    /**
     * Combine the operation code and error code to detailed error code.
     *
     * @param operationCode the eUICC operation code.
     * @param errorCode the eUICC error code; values outside [0, 0xff] are replaced by 0xff.
     * @return an integer detailed error code in following shape: (operationCode << 8) + (1 << 19) +
     *     errorCode
     */
    public static int euiccTransactionErrorToDetailedCode(int operationCode, int errorCode) {
        // The error code fills only the low 8 bits, so larger or negative values would spill into
        // the operation code; they are clamped to 0xff.
        if (errorCode < 0 || errorCode > 0xff) {
            EuiccLog.get().e("Invalid euiccErrorCode: %d in TransactionErrorUtil#euiccTransactionErrorToDetailedCode. Use 0xff instead.", errorCode);
            return (operationCode << 8)
                    + (1 << 19) + 0xff;
        }
        // Example: operation 3, error 5 gives 768 + 524288 + 5 = 525061; bit 19 marks the code as
        // an eUICC error.
        return (operationCode << 8)
                + (1 << 19)
                + errorCode;
    }

    public static boolean isInsufficientMemoryError(int errorCode) {
        return errorCode == TransactionError.EUICC_INSUFFICIENT_MEMORY
                || errorCode == TransactionError.SMDX_INSUFFICIENT_MEMORY;
    }

    /**
     * Temporary errors are those where retrying the same transaction may succeed, such as
     * connection and transfer failures.
     */
    public static boolean isTemporaryError(int errorCode) {
        switch (errorCode) {
            case 65537:
            case 65541:
            case 131073:
            case 131074:
            case 131075:
            case 131076:
            case 131077:
            case 131078:
            case 131080:
            case 393220:
            case TransactionError.EUICC_LOAD_BPP_INTERRUPTED:
            case TransactionError.SMDX_CONNECT_FAILED:
            case TransactionError.SMDX_SEND_REQUEST_FAILED:
            case TransactionError.SMDX_RECEIVE_RESPONSE_FAILED:
                return true;
        }

        // The upper bound of the server error range is exclusive.
        if (errorCode >= TransactionError.SMDX_500_ERROR_LOWER
                && errorCode < TransactionError.SMDX_500_ERROR_UPPER) {
            return true;
        }

        return false;
    }
}

// Stand-in for androidx.appfunctions' AppFunctionException: why a function could not give a result.
package androidx.appfunctions;

public class AppFunctionException extends Exception {
    public static final int ERROR_FUNCTION_NOT_FOUND = 1003;
    public static final int ERROR_INVALID_ARGUMENT = 1001;
    public static final int ERROR_APP_UNKNOWN_ERROR = 3000;
    public static final int ERROR_CANCELLED = 2001;

    private final int errorCode;

    public AppFunctionException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

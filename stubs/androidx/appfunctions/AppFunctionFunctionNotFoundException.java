// Stand-in for androidx.appfunctions' AppFunctionFunctionNotFoundException: no function has that id.
package androidx.appfunctions;

public final class AppFunctionFunctionNotFoundException extends AppFunctionException {
    public AppFunctionFunctionNotFoundException(String message) {
        super(ERROR_FUNCTION_NOT_FOUND, message);
    }
}

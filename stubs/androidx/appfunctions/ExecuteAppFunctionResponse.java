// Stand-in for androidx.appfunctions' ExecuteAppFunctionResponse: a function's result.
package androidx.appfunctions;

public abstract class ExecuteAppFunctionResponse {
    /** The key under which the result holds the returned value. */
    public static final String PROPERTY_RETURN_VALUE = "androidAppfunctionsReturnValue";

    ExecuteAppFunctionResponse() {}

    public static final class Success extends ExecuteAppFunctionResponse {
        private final AppFunctionData returnValue;

        public Success(AppFunctionData returnValue) {
            this.returnValue = returnValue;
        }

        public AppFunctionData getReturnValue() {
            return returnValue;
        }
    }
}

package unnamed;

/** Used to provide constants for consumers of Log Error data. */
public final class LogErrorConstants {
    /**
     * Feature "log_error" at version 1. The array lists every log-error feature.
     */
    public static final ApiFeature LOG_ERROR = new ApiFeature("log_error", 1L);
    public static final ApiFeature[] LOG_ERROR_TYPES = {LOG_ERROR};
}

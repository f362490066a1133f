/*
 * Returns stats loggers looked up by logging options in one map that every call shares and that is
 * created on first use; the name-based overload wraps the name in options and delegates.
 */
package kotlin.jvm.internal;

import com.google.mlkit.shared.logger.MLKitLoggingOptions;
import com.google.mlkit.shared.logger.MLKitStatsLogger;
import com.google.mlkit.shared.logger.firelog.MLKitStatsLoggerProvider$InstanceMap;

public final class DefaultConstructorMarker {
    private static MLKitStatsLoggerProvider$InstanceMap instanceMap;

    public static synchronized MLKitStatsLogger getLoggerInstance(MLKitLoggingOptions mLKitLoggingOptions) {
        // Both methods hold the class lock, so concurrent first calls create only one map.
        MLKitStatsLoggerProvider$InstanceMap mLKitStatsLoggerProvider$InstanceMap = instanceMap;
        if (mLKitStatsLoggerProvider$InstanceMap == null) {
            mLKitStatsLoggerProvider$InstanceMap = new MLKitStatsLoggerProvider$InstanceMap();
            instanceMap = mLKitStatsLoggerProvider$InstanceMap;
        }
        return (MLKitStatsLogger) mLKitStatsLoggerProvider$InstanceMap.get(mLKitLoggingOptions);
    }

    public static synchronized MLKitStatsLogger getLoggerInstance(String name) {
        return getLoggerInstance(new MLKitLoggingOptions(name));
    }
}

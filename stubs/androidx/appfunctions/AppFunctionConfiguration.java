// Stand-in for androidx.appfunctions' AppFunctionConfiguration: the factories an application gives for
// the classes that hold its functions.
package androidx.appfunctions;

import java.util.Collections;
import java.util.Map;

public final class AppFunctionConfiguration {
    private final Map<Class<?>, Object> enclosingClassFactories;

    public AppFunctionConfiguration(Map<Class<?>, Object> enclosingClassFactories) {
        this.enclosingClassFactories = Collections.unmodifiableMap(enclosingClassFactories);
    }

    public Map<Class<?>, Object> getEnclosingClassFactories() {
        return enclosingClassFactories;
    }

    /** Implemented by an Application that gives a configuration. */
    public interface Provider {
        AppFunctionConfiguration getAppFunctionConfiguration();
    }
}

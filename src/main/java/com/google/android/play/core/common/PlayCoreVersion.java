/*
 * Returns the version map for the app_update module, holding the "java" entry. The map is built on
 * the first call and cached in a static map keyed by module name, under the class lock.
 */
package com.google.android.play.core.common;

import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class PlayCoreVersion {
    private static final Map moduleMap;

    static {
        new HashSet(Arrays.asList("app_update", "review"));
        new HashSet(Arrays.asList("native", "unity"));
        moduleMap = new HashMap();
        new ProcessLevelExperimentIdDecoratorRegistry("PlayCoreVersion", (byte[]) null);
    }

    public static synchronized Map getVersions$ar$ds() {
        Map m;
        m = moduleMap;
        // Only the first call creates the entry. Later calls return that same inner HashMap, so
        // any change a caller makes to it is seen by every later caller.
        if (!m.containsKey("app_update")) {
            Map map = new HashMap();
            map.put("java", Integer.valueOf(11004));
            m.put("app_update", map);
        }
        return (Map) m.get("app_update");
    }
}

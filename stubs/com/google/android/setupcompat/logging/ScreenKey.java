// Stand-in for setupcompat's ScreenKey: names a screen (its name and package) for setup metrics.
package com.google.android.setupcompat.logging;

import android.content.Context;

import java.util.Objects;

public final class ScreenKey {
    private final String name;
    private final String packageName;

    public ScreenKey(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    /**
     * This stub takes any name without checking it; setupcompat's ScreenKey.of rejects a name that
     * does not match its screen-name pattern.
     */
    public static ScreenKey of(String name, Context context) {
        return new ScreenKey(name, context.getPackageName());
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ScreenKey)) {
            return false;
        }
        ScreenKey other = (ScreenKey) o;
        return Objects.equals(name, other.name) && Objects.equals(packageName, other.packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, packageName);
    }

    @Override
    public String toString() {
        return "ScreenKey {name=" + name + ", package=" + packageName + "}";
    }
}

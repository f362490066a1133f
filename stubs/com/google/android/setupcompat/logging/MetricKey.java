// Stand-in for setupcompat's MetricKey: a metric's name and the screen it belongs to, with the
// patterns such names must match.
package com.google.android.setupcompat.logging;

import java.util.Objects;
import java.util.regex.Pattern;

public final class MetricKey {
    public static final Pattern METRIC_KEY_PATTERN = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_]+");
    public static final Pattern SCREEN_COMPONENTNAME_PATTERN =
            Pattern.compile("^([a-z]+[.])+[A-Z][a-zA-Z0-9]+");
    public static final Pattern SCREEN_NAME_PATTERN = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_]+");

    private final String name;
    private final String screenName;

    /**
     * This constructor takes any name and screen name without checking them; setupcompat's
     * MetricKey factory rejects names that do not match these patterns.
     */
    public MetricKey(String name, String screenName) {
        this.name = name;
        this.screenName = screenName;
    }

    public String name() {
        return name;
    }

    public String screenName() {
        return screenName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MetricKey)) {
            return false;
        }
        MetricKey other = (MetricKey) o;
        return Objects.equals(name, other.name) && Objects.equals(screenName, other.screenName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, screenName);
    }
}

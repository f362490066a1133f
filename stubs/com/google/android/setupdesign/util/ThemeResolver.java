// Stand-in for setupdesign's ThemeResolver: turns the setup wizard's theme name into a theme
// resource. Theme names come from the setup wizard; without one (or for a name this app has no
// theme for) the default theme is used.
package com.google.android.setupdesign.util;

public class ThemeResolver {
    public static ThemeResolver defaultResolver;

    public final int defaultTheme;
    public final String oldestSupportedTheme;
    public final boolean useDayNight;

    public ThemeResolver(int defaultTheme, boolean useDayNight) {
        this(defaultTheme, null, useDayNight);
    }

    ThemeResolver(int defaultTheme, String oldestSupportedTheme, boolean useDayNight) {
        this.defaultTheme = defaultTheme;
        this.oldestSupportedTheme = oldestSupportedTheme;
        this.useDayNight = useDayNight;
    }

    public static ThemeResolver getDefault() {
        if (defaultResolver == null) {
            // The setup wizard's own themes draw no action bar: its screens carry their header.
            defaultResolver = new ThemeResolver(android.R.style.Theme_DeviceDefault_Light_NoActionBar, true);
        }
        return defaultResolver;
    }

    /** The theme for this setup wizard theme name; this app names no theme of its own. */
    public int resolve(String themeName, boolean suppressDayNight) {
        return defaultTheme;
    }

    /** Copies a resolver with some values changed. */
    public static class Builder {
        private int defaultTheme;
        private String oldestSupportedTheme;
        private boolean useDayNight;

        public Builder(ThemeResolver resolver) {
            this.defaultTheme = resolver.defaultTheme;
            this.oldestSupportedTheme = resolver.oldestSupportedTheme;
            this.useDayNight = resolver.useDayNight;
        }

        public Builder setDefaultTheme(int defaultTheme) {
            this.defaultTheme = defaultTheme;
            return this;
        }

        public Builder setUseDayNight(boolean useDayNight) {
            this.useDayNight = useDayNight;
            return this;
        }

        public Builder setOldestSupportedTheme(String oldestSupportedTheme) {
            this.oldestSupportedTheme = oldestSupportedTheme;
            return this;
        }

        public ThemeResolver build() {
            return new ThemeResolver(defaultTheme, oldestSupportedTheme, useDayNight);
        }
    }
}

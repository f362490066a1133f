// Stand-in for androidx.browser's CustomTabsIntent: the VIEW intent that asks a browser to show a
// Custom Tab, with the extras its builder sets.
package androidx.browser.customtabs;

import android.content.Intent;
import android.os.Bundle;

public final class CustomTabsIntent {
    public final Intent intent;

    CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    public static final class Builder {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);
        private boolean showTitle;
        private boolean instantAppsEnabled = true;

        public Builder() {}

        public Builder setUrlBarHidingEnabled(boolean enabled) {
            intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", enabled);
            return this;
        }

        public Builder setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public Builder setInstantAppsEnabled(boolean enabled) {
            this.instantAppsEnabled = enabled;
            return this;
        }

        public CustomTabsIntent build() {
            // A session extra, even with a null binder, marks the VIEW intent as a Custom Tab.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
            }
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", showTitle ? 1 : 0);
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",
                    instantAppsEnabled);
            return new CustomTabsIntent(intent);
        }
    }
}

// Stand-in for androidx.core's NotificationCompatBuilder.Api21Impl, under whose name the optimizer put
// ContentInfoCompat.Builder's build: only the member the app calls.
package androidx.core.app;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ContentInfoCompat$BuilderCompat;

public class NotificationCompatBuilder$Api21Impl {
    /** The content that builder describes. */
    public static ContentInfoCompat build$ar$objectUnboxing$a4d58874_0(ContentInfoCompat$BuilderCompat builder) {
        return builder.build();
    }
}

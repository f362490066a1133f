// Stand-in for the BidiFormatter of the support/androidx text package: wraps text for a context direction with the framework's formatter.
package androidx.core.text;

import android.text.TextDirectionHeuristic;
import android.text.TextUtils;

import java.util.Locale;

public final class BidiFormatter {
    public final boolean mIsRtlContext;
    private final android.text.BidiFormatter mFormatter;

    private BidiFormatter(boolean isRtlContext) {
        mIsRtlContext = isRtlContext;
        // Wrapping is handed to the framework's android.text.BidiFormatter for the same context
        // direction, whereas the library class runs its own copy of the algorithm.
        mFormatter = android.text.BidiFormatter.getInstance(isRtlContext);
    }

    public static BidiFormatter getInstance() {
        return getInstance(Locale.getDefault());
    }

    public static BidiFormatter getInstance(Locale locale) {
        return new BidiFormatter(TextUtils.getLayoutDirectionFromLocale(locale) == android.view.View.LAYOUT_DIRECTION_RTL);
    }

    public String unicodeWrap(String str, TextDirectionHeuristic heuristic) {
        return mFormatter.unicodeWrap(str, heuristic);
    }

    public String unicodeWrap$ar$ds$ar$class_merging$ar$class_merging$ar$class_merging(String str, TextDirectionHeuristic heuristic) {
        return unicodeWrap(str, heuristic);
    }
}

// Stand-in for the text direction heuristics of the support/androidx text package: the framework's heuristics.
package android.support.v4.text;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public final class TextDirectionHeuristicsCompat {
    public static final TextDirectionHeuristic LTR = TextDirectionHeuristics.LTR;
    public static final TextDirectionHeuristic LTR$ar$class_merging$ar$class_merging$ar$class_merging = LTR;

    private TextDirectionHeuristicsCompat() {
    }
}

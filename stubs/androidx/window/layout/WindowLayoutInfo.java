// Stand-in for androidx.window's WindowLayoutInfo: the window's folding features and engagement modes.
package androidx.window.layout;

import java.util.List;
import java.util.Set;

public final class WindowLayoutInfo {
    /** Whether the user is engaged with the window's visuals, its audio, or both. */
    public static final class EngagementMode {
        public static final EngagementMode VISUALS_ON = new EngagementMode("VISUALS_ON");
        public static final EngagementMode AUDIO_ON = new EngagementMode("AUDIO_ON");

        private final String description;

        private EngagementMode(String description) {
            this.description = description;
        }

        @Override
        public String toString() { return description; }
    }

    public final List<? extends FoldingFeature> displayFeatures;
    public final Set<EngagementMode> engagementModes;

    public WindowLayoutInfo(List<? extends FoldingFeature> displayFeatures, Set<EngagementMode> engagementModes) {
        this.displayFeatures = displayFeatures;
        this.engagementModes = engagementModes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowLayoutInfo
                && displayFeatures.equals(((WindowLayoutInfo) other).displayFeatures)
                && engagementModes.equals(((WindowLayoutInfo) other).engagementModes);
    }

    @Override
    public int hashCode() { return displayFeatures.hashCode() * 31 + engagementModes.hashCode(); }

    /**
     * List.toString adds a second pair of brackets, giving DisplayFeatures[[a, b]], where
     * androidx.window joins the features inside one pair.
     */
    @Override
    public String toString() { return "WindowLayoutInfo{ DisplayFeatures[" + displayFeatures + "] }"; }
}

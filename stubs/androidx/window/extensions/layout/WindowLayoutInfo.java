// Stand-in for the window extensions' WindowLayoutInfo: the display features and engagement flags.
package androidx.window.extensions.layout;

import java.util.List;

public class WindowLayoutInfo {
    private final List<DisplayFeature> displayFeatures;
    private final int engagementModeFlags;

    public WindowLayoutInfo(List<DisplayFeature> displayFeatures, int engagementModeFlags) {
        this.displayFeatures = displayFeatures;
        this.engagementModeFlags = engagementModeFlags;
    }

    public List<DisplayFeature> getDisplayFeatures() { return displayFeatures; }

    public int getEngagementModeFlags() { return engagementModeFlags; }
}

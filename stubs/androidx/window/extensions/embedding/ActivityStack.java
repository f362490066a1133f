// Stand-in for the window extensions' ActivityStack: the activities of one task fragment as the
// extensions report them.
package androidx.window.extensions.embedding;

import android.app.Activity;
import java.util.List;

public class ActivityStack {
    private final List<Activity> activities;
    private final boolean isEmpty;

    public ActivityStack(List<Activity> activities, boolean isEmpty) {
        this.activities = activities;
        this.isEmpty = isEmpty;
    }

    public List<Activity> getActivities() { return activities; }

    public boolean isEmpty() { return isEmpty; }

    /** The extensions' token of an activity stack: only its Class is looked up. */
    public static final class Token {
    }
}

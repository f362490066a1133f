// Stand-in for androidx.window's ActivityStack: the activities of one embedded task fragment.
package androidx.window.embedding;

import android.app.Activity;
import android.os.IBinder;
import java.util.List;

/**
 * Compares by identity, unlike the library, which compares its three fields.
 */
public final class ActivityStack {
    public final List<Activity> activitiesInProcess;
    public final boolean isEmpty;
    public final IBinder token;

    public ActivityStack(List<Activity> activitiesInProcess, boolean isEmpty, IBinder token) {
        this.activitiesInProcess = activitiesInProcess;
        this.isEmpty = isEmpty;
        this.token = token;
    }

    public boolean contains(Activity activity) {
        return activitiesInProcess.contains(activity);
    }
}

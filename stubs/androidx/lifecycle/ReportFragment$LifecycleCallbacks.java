// Stand-in for androidx.lifecycle's ReportFragment.LifecycleCallbacks: reports an activity's lifecycle
// events to its LifecycleRegistry from API 29.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ReportFragment$LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public static final ReportFragment$LifecycleCallbacks$Companion Companion = new ReportFragment$LifecycleCallbacks$Companion();

    private static void dispatch(Activity activity, Lifecycle$Event event) {
        Lifecycle$Event$Companion.dispatch$androidx_lifecycle_lifecycle_runtime$ar$ds(activity, event);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        dispatch(activity, Lifecycle$Event.ON_CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityPostStarted(Activity activity) {
        dispatch(activity, Lifecycle$Event.ON_START);
    }

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPostResumed(Activity activity) {
        dispatch(activity, Lifecycle$Event.ON_RESUME);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        dispatch(activity, Lifecycle$Event.ON_PAUSE);
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityPreStopped(Activity activity) {
        dispatch(activity, Lifecycle$Event.ON_STOP);
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        dispatch(activity, Lifecycle$Event.ON_DESTROY);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {}
}

/*
 * Lifecycle callbacks that keep the application's runningActivities set in step with live
 * activities, using a per-class count so that several instances of one class are handled. Only
 * create and destroy do any work, and emptying the set removes esim_flow_started from the
 * preferences.
 */
package com.google.android.euicc;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.android.euicc.storage.EuiccPrefs;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class EuiccGoogleBaseApplication$2 implements Application.ActivityLifecycleCallbacks {
    final EuiccGoogleBaseApplication this$0;
    /**
     * Example: creating two instances of one class gives a count of 2. The first destroy lowers it
     * to 1, and the second removes the entry and the class from runningActivities. A destroy with
     * no recorded count still removes the class.
     */
    private final Map<Class<?>, Integer> instanceCounts = new HashMap<>();

    public EuiccGoogleBaseApplication$2(EuiccGoogleBaseApplication application) {
        this.this$0 = application;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.this$0.runningActivities.add(activity.getClass());
        Integer count = instanceCounts.get(activity.getClass());
        instanceCounts.put(activity.getClass(), count == null ? 1 : count + 1);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        EuiccGoogleBaseApplication outer = this.this$0;
        Set currentActivities = outer.runningActivities;
        Integer count = instanceCounts.get(activity.getClass());
        if (count != null && count > 1) {
            instanceCounts.put(activity.getClass(), count - 1);
        } else {
            instanceCounts.remove(activity.getClass());
            currentActivities.remove(activity.getClass());
        }
        // The class is removed only when its last live instance is destroyed.
        if (currentActivities.isEmpty()) {
            // Clears the esim flow started flag once the last activity is destroyed.
            Log.i("EuiccGoogle", "Resetting esim flow started flag");
            SharedPreferences prefs = EuiccPrefs.open();
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("esim_flow_started").apply();
        }
        // This runs on every destroy, whether or not the set became empty.
        outer.showSetupSimNotification(false, false);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}

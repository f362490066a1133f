package com.google.android.gms.googlehelp.internal.common;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.android.gms.googlehelp.Help;

import java.util.Map;

/**
 * Handles lifecycle events for all activities in the client process and shows or hides the PiP
 * in the calling app as activities are resumed or paused.
 */
public class PipLifeCycleCallbacks implements Application.ActivityLifecycleCallbacks {

  private static final String TAG = "gH_PipLifeCycle";

  /**
   * This is a flag that can be passed in the manifest to disable a client's toggling on/off
   * support for PiP.
   */
  private static final String DISABLE_CLIENT_PIP_UPDATE =
      "com.google.android.gms.googlehelp.DISABLE_CLIENT_PIP_UPDATE";

  // Caches the manifest lookup result per activity class name.
  private Map<String, Boolean> shouldUpdatePipCache = new ArrayMap<String, Boolean>();

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(Activity activity) {}

  @Override
  public void onActivityResumed(final Activity activity) {
    // Resume shows PiP and pause hides it, so moving between two updating activities hides and
    // then shows again.
    if (!shouldUpdatePip(activity)) {
      return;
    }
    GoogleHelpClient googleHelp = getGoogleHelpClient(activity);
    googleHelp.showPipInCallingApp();
  }

  @Override
  public void onActivityPaused(Activity activity) {
    if (!shouldUpdatePip(activity)) {
      return;
    }
    GoogleHelpClient googleHelp = getGoogleHelpClient(activity);
    googleHelp.hidePipInCallingApp();
  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}

  /**
   * Disables PiP toggling support in the calling app.
   *
   * @param callingActivity The calling activity in the client
   */
  public void disableTogglingSupport(Activity callingActivity) {
    GoogleHelpClient googleHelp = getGoogleHelpClient(callingActivity);
    googleHelp.disablePipInCallingApp();
  }

  /**
   * Indicates if we should update the pip UI.
   *
   * This will always be true unless {@code activity} belongs to com.google.android.gms process.
   * {@code DISABLE_CLIENT_PIP_UPDATE} metadata can be added to any activity in gms process when
   * it's determined to be a toggling UI that should not hide pip.
   * @param activity The activity paused or become active.
   */
  boolean shouldUpdatePip (Activity activity) {
    // Activities from any other package always update PiP; only this package's activities can opt
    // out through manifest metadata.
    if ("com.google.android.gms".equals(activity.getPackageName())) {
      String className = activity.getComponentName().getClassName();
      // A cached value short-circuits the manifest lookup, so a class's answer is fixed after its
      // first successful lookup.
      Boolean shouldUpdate = shouldUpdatePipCache.get(className);
      if (shouldUpdate != null) {
        return shouldUpdate;
      } else {
        shouldUpdate = true;
      }
      try {
        ActivityInfo actInfo = activity.getPackageManager().
            getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA);
        // Activities without the metadata, or with it set to false, keep the default of true.
        if (actInfo != null && actInfo.metaData != null
            && actInfo.metaData.getBoolean(DISABLE_CLIENT_PIP_UPDATE)) {
          shouldUpdate = false;
        }
        // Only successful lookups are cached; after NameNotFoundException the next call queries
        // the package manager again.
        shouldUpdatePipCache.put(className, shouldUpdate);
      } catch (PackageManager.NameNotFoundException e) {
        String msg = "Couldn't get package manager name for " + activity.getPackageName();
        Log.d(TAG, msg, e);
      }
      // If the lookup fails, PiP updates stay enabled rather than being suppressed.
      return shouldUpdate;
    } else {
      return true;
    }
  }

  /**
   * Kept as a separate method so the client lookup can be replaced without changing the callbacks.
   */
  GoogleHelpClient getGoogleHelpClient(Activity callingActivity) {
    return Help.getClient(callingActivity);
  }
}

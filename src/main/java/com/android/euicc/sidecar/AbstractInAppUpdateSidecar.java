package com.android.euicc.sidecar;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

/** Sidecar which helps with checking in-app updates. */
public interface AbstractInAppUpdateSidecar extends AbstractSidecar {

  /**
   * Update info read by this sidecar's in-app update check.
   */
  AppUpdateInfo getAppUpdateInfo();

  /**
   * Manager this sidecar uses to check for in-app updates.
   */
  RemoteModelManager$RemoteModelManagerRegistration getAppUpdateManager$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging();

  /** Check for in-app updates. */
  public void run();
}

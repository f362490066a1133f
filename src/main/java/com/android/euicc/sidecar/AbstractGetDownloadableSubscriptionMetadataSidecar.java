package com.android.euicc.sidecar;

import android.app.PendingIntent;
import android.telephony.euicc.DownloadableSubscription;

/** Sidecar which attempts to retrieve metadata of a downloadable subscription. */
public interface AbstractGetDownloadableSubscriptionMetadataSidecar
    extends AbstractEuiccOperationSidecar {
  /**
   * Callback intent used for this sidecar's metadata retrieval operation.
   */
  PendingIntent getCallbackIntent();

  /** Retrieve metadata of a downloadable subscription. */
  public void run(DownloadableSubscription sub);
}

package com.android.euicc.sidecar;

import android.app.PendingIntent;

/** Sidecar which attempts to retrieve the list of default downloadable subscriptions. */
public interface AbstractGetDefaultDownloadableSubscriptionListSidecar
    extends AbstractEuiccOperationSidecar {
  /**
   * Callback intent used for this sidecar's list retrieval.
   */
  PendingIntent getCallbackIntent();

  /** Retrieve the default downloadable subscription list. */
  public void run();
}

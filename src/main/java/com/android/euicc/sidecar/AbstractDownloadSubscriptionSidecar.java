package com.android.euicc.sidecar;

import android.app.PendingIntent;
import android.telephony.euicc.DownloadableSubscription;

/** Sidecar which attempts to download a subscription. */
public interface AbstractDownloadSubscriptionSidecar extends AbstractEuiccOperationSidecar {
  /**
   * Callback intent used for this sidecar's download operation.
   */
  PendingIntent getCallbackIntent();

  /** Download a subscription. */
  public void run(DownloadableSubscription sub, boolean switchAfterDownload);
}

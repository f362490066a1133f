package com.android.euicc.sidecar;

import android.app.PendingIntent;
import android.os.PersistableBundle;
import android.telephony.euicc.DownloadableSubscription;

/** Sidecar which attempts to download a subscription. */
public interface AbstractDownloadSubscriptionSidecar extends AbstractEuiccOperationSidecar {
  /**
   * Callback intent used for this sidecar's download operation.
   */
  PendingIntent getCallbackIntent();

  /** The error details of the last download as a PersistableBundle, or null before a result. */
  PersistableBundle getErrorCodePersistableBundle();

  /** Download a subscription. */
  public void run(DownloadableSubscription sub, boolean switchAfterDownload);
}

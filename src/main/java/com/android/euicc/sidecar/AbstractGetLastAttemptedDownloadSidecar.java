package com.android.euicc.sidecar;

import android.telephony.euicc.DownloadableSubscription;

/** Sidecar that retrieves the last attempted download. */
public interface AbstractGetLastAttemptedDownloadSidecar extends AbstractSidecar {
  /** Retrieve the last attempted download. */
  public DownloadableSubscription getLastAttemptedDownload();

  /** Run the real get last download. */
  public void run();
}

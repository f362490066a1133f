/*
 * A Runnable that asks the eUICC manager, through EuiccManagerWrapper, to download one
 * subscription. The request's switchAfterDownload flag decides whether to switch to the profile
 * afterwards, and the outcome is reported through the given PendingIntent.
 */
package com.android.euicc.ui.transfer;

import android.app.PendingIntent;
import android.telephony.euicc.DownloadableSubscription;

import com.android.euicc.telephony.EuiccManagerWrapper;

public final class ProfileDownloadRunnable implements Runnable {
    public final MultiTransferProfileSidecar sidecar;
    public final DownloadableSubscription subscription;
    private final ProfileTransferRequest request;
    public final PendingIntent  intent;

  public ProfileDownloadRunnable(
      MultiTransferProfileSidecar multiTransferProfileSidecar, DownloadableSubscription downloadableSubscription, ProfileTransferRequest profileTransferRequest, PendingIntent pendingIntent) {
    this.sidecar = multiTransferProfileSidecar;
    this.subscription = downloadableSubscription;
    this.request = profileTransferRequest;
    this.intent = pendingIntent;
  }

  @Override
  public final void run() {
    // The wrapper is looked up on each run from the sidecar's context, not captured when the
    // runnable is built.
    EuiccManagerWrapper wrapper = EuiccManagerWrapper.get(this.sidecar.mContext);
    wrapper.downloadSubscription(this.subscription,
            this.request.switchAfterDownload,
            this.intent);
  }
}

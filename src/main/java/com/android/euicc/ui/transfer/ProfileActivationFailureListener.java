/*
 * Handles a failed profile activation on the sidecar. It advances the sidecar's gmsQueue, then
 * either retries or gives up. It retries by calling activateService again on the same request. It
 * gives up once the request's retry count reaches the configured limit: it logs a failure metric,
 * moves the request from pending downloads to completed, and reports the failure. The retry count
 * is stored on the shared request object, so each retry sees the value raised by the previous
 * failure.
 */
package com.android.euicc.ui.transfer;

import android.os.SystemClock;

import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.EsimMetricsUtil;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.tasks.OnFailureListener;

import googledata.experiments.mobile.euicc.features.EsimActivation;

public final class ProfileActivationFailureListener implements OnFailureListener {
  public final MultiTransferProfileSidecar sidecar;
  private final ProfileTransferRequest request;
  /**
   * Caller-supplied start time, read only on the final failure to compute the elapsed time through
   * EsimMetricsUtil.getDuration.
   */
  private final long startTime;

  public ProfileActivationFailureListener(MultiTransferProfileSidecar multiTransferProfileSidecar, ProfileTransferRequest profileTransferRequest, long startTime) {
    this.sidecar = multiTransferProfileSidecar;
    this.request = profileTransferRequest;

    this.startTime = startTime;
  }

  @Override
  public final void onFailure(Exception exception) {
    // Advanced before the branch, so the queue moves on exactly once per failure on both the retry
    // and the give-up path.
    this.sidecar.gmsQueue.next();
    int retryCount = this.request.mRetryCount;
    String message = exception.getMessage();
    EuiccLog.get().i("Failed to activate the profile, retry count: [%d], reason: %s", retryCount, message);
    // The configured limit is truncated to int. Example: if the count starts at 0 and the limit is
    // 2, counts 0 and 1 retry and count 2 gives up.
    if (retryCount >= (int) EsimActivation.esimTransferActivationRetryCount()) {
      long startTime = this.startTime;
      EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d",
              SystemClock.elapsedRealtime());
      EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
      builder.eventType = 4;
      builder.timeElapsedInMillis = EsimMetricsUtil.getDuration(startTime);

      builder.carrierId = TransferUtil.getCarrierIdFromTransferRequest(this.request);

      builder.transferType = TransferUtil.getTransferTypeFromTransferRequest(this.request);

      builder.transferEventResultCode = 708;
      builder.profileType =
              TransferUtil.getProfileTypeFromTransferRequest(this.request);

      builder.extraInformation = exception.getMessage();

      builder.esimTransferSessionType = request.getSessionType();

      builder.isWebviewDelayedDownload = this.request.isWebviewDelayedDownload;

      builder.eventResult = 2;

      TransferUtil.logTransferMetricInfo(builder);
      // The request is added to completed and removed from pending downloads before
      // onTransferStateChanged runs, so the maps already reflect the outcome when the state change
      // is reported.
      this.sidecar.completedTransferRequests.put(this.request.getUniqueKey(), this.request);
      this.sidecar.pendingDownloadRequests.remove(this.request.getUniqueKey());
      this.sidecar.onTransferStateChanged(this.request, 4, 708);
      return;
    }
    // The count is raised before re-activating, so the next failure compares the new value.
    this.request.increaseActivationRetryCount();
    this.sidecar.activateService(this.request);
  }
}

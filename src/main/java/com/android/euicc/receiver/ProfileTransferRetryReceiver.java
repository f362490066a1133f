/*
 * Restarts a profile transfer from the request parcelled into the triggering intent. If no request
 * can be read, it logs a warning and does nothing more; otherwise it hands the request to the
 * shared transfer sidecar and then shows a delayed notification.
 */
package com.android.euicc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView$Api35Impl;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.TransferProfileSidecar;

/** Receiver that handles a press-to-retry of profile transfer. */
public class ProfileTransferRetryReceiver extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    ProfileTransferRequest transferRequest =
        (ProfileTransferRequest)
            SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(
                intent, "TRANSFER_REQUEST", ProfileTransferRequest.class);
    // Null covers both a missing extra and one that is not read as a ProfileTransferRequest; in
    // either case no retry begins and no notification is shown.
    if (transferRequest == null) {
      EuiccLog.get().w("No transfer request found. Unable to retry transferring.");
      return;
    }
    // The transfer is restarted before the notification call, so that call runs only after the
    // sidecar has the request.
    TransferProfileSidecar.get().onTransferStarted(transferRequest);
    RecyclerView$Api35Impl.showDelayedNotification();
  }
}

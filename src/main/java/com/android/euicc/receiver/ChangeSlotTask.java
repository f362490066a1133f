/*
 * Switches the device between the embedded and removable UICC slot on a background thread and logs
 * the request. Slot-change notifications for "ProfileTestReceiver" are turned off during the
 * switch and turned back on afterwards.
 */
package com.android.euicc.receiver;

import android.os.AsyncTask;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.UiccSlotsException;

/**
 * AsyncTask for changing UICC slot.
 */
final class ChangeSlotTask extends AsyncTask<Void, Void, Void> {
  /**
   * True selects the embedded slot and false selects the removable slot.
   */
  final boolean isToEmbedded;
  final NetworkCache uiccSlotsManager;

  public ChangeSlotTask(boolean isToEmbedded, NetworkCache uiccSlotsManager) {
    this.isToEmbedded = isToEmbedded;
    this.uiccSlotsManager = uiccSlotsManager;
  }

  @Override
  protected Void doInBackground(Void... params) {
    EuiccLog.get().i("Operation: changeSlot; isToEmbedded: %b", isToEmbedded);
    try {
      SlotChangeHandler.get().disableNotification("ProfileTestReceiver");
      if (isToEmbedded) {
        uiccSlotsManager.switchToEmbeddedSlot(-1);
      } else {
        uiccSlotsManager.switchToRemovableSlot(-1);
      }
    } catch (UiccSlotsException | InterruptedException e) {
      // Failures are only logged, so the task still completes and returns null.
      EuiccLog.get().e("Exception while changing slot: %s", e.getMessage());
    } finally {
      // This is in finally so that notifications come back on even when the switch throws.
      SlotChangeHandler.get().enableNotification("ProfileTestReceiver");
    }
    return null;
  }
}

/*
 * Carries out a single-slot switch for the profile-test changeSlot operation off the main thread.
 * Slot change notifications are turned off under one tag before the switch and turned back on in
 * finally, so they resume whether the switch succeeds, fails or throws.
 */
package com.android.euicc.receiver;

import android.os.AsyncTask;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.UiccSlotsException;

/** Switches to the embedded or the removable slot while slot change notifications are off. */
final class ChangeSlotTask extends AsyncTask<Void, Void, Void> {

  private final boolean isToEmbedded;
  private final NetworkCache uiccSlotsManager;

  ChangeSlotTask(boolean isToEmbedded, NetworkCache uiccSlotsManager) {
    this.isToEmbedded = isToEmbedded;
    this.uiccSlotsManager = uiccSlotsManager;
  }

  @Override
  protected Void doInBackground(Void... ignored) {
    EuiccLog.get().i("Operation: changeSlot; isToEmbedded: %b", isToEmbedded);
    try {
      SlotChangeHandler.get().disableNotification("ProfileTestReceiver");
      if (isToEmbedded) {
        uiccSlotsManager.switchToEmbeddedSlot(-1);
      } else {
        uiccSlotsManager.switchToRemovableSlot(-1);
      }
    } catch (UiccSlotsException | InterruptedException ex) {
      EuiccLog.get().e("Exception while changing slot: %s", ex.getMessage());
    } finally {
      // In finally so notifications resume even when an unchecked exception leaves the try block.
      SlotChangeHandler.get().enableNotification("ProfileTestReceiver");
    }
    return null;
  }
}

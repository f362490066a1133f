/*
 * Filters SIM card state change broadcasts and, for events that pass, starts a thread that updates
 * SIM status through the service. When RecyclerView$Api35Impl.isAtLeastB is true, an event
 * continues only if its slot index is in range and that slot reports an eUICC. Otherwise, an
 * absent-state event with multiple active slots is dropped while any eUICC slot still has a card
 * that is not absent. The single-argument onSimStateChanged does nothing, so all work goes through
 * the five-argument overload.
 */
package com.android.euicc.receiver;

import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.TelephonyManager;
import android.telephony.UiccSlotInfo;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.service.EuiccServiceImpl$1$$ExternalSyntheticLambda0;

/** Receives notifications that the state of a SIM card changed. */
public final class SimCardStateChangedReceiver extends BaseSimStateChangedReceiver {
  public static final IntentFilter FILTER_CARD =
      new IntentFilter("android.telephony.action.SIM_CARD_STATE_CHANGED");

  /**
   * The service is used to read slot info on the older-platform path below.
   */
  public final EuiccServiceImpl service;

  @Override
  protected String getAction() {
    return "android.telephony.action.SIM_CARD_STATE_CHANGED";
  }

  @Override
  protected void onSimStateChanged(int state) {
    // no-op.
  }

  @Override
  protected void onSimStateChanged(
      int state, int extra, int slotIndex, int cardState, int cardSubState) {
    // Ignore events that do not concern an eSIM slot.
    NetworkCache uiccSlotsManager =
        EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
    boolean supportsMultiActiveSlots = uiccSlotsManager.multiSimEnabled();
    boolean isSimStateAbsent = state == TelephonyManager.SIM_STATE_ABSENT;
    EuiccLog.get()
        .i("EuiccServiceImpl.onSimStateChanged: Sim card state = %d is sim state absent = %b.",
            state, isSimStateAbsent);
    EuiccLog.get()
        .i(
            "EuiccServiceImpl.onSimStateChanged: support multiple active slots = %b.",
            supportsMultiActiveSlots);
    // On this path the absent-state and multi-slot check below is not applied, and every failed
    // check returns before the state is logged or the thread starts.
    if (RecyclerView$Api35Impl.isAtLeastB()) {
      UiccSlotInfo[] uiccSlotInfos =
          EuiccApplication.sInstance
              .getUiccSlotsManager$ar$class_merging()
              .getTelephonyManager()
              .getUiccSlotsInfo();
      if (uiccSlotInfos == null || uiccSlotInfos.length == 0) {
        EuiccLog.get().i("UiccSlotInfo is null or empty, ignore the event.");
        EuiccLog.get().i("Not an eSIM slot, ignore the event.");
        return;
      }
      // For example, with two slots, index 2 or -1 is rejected before the array is read.
      if (slotIndex < 0 || slotIndex >= uiccSlotInfos.length) {
        EuiccLog.get().i("Invalid physical slot index, ignore the event.");
        EuiccLog.get().i("Not an eSIM slot, ignore the event.");
        return;
      }
      UiccSlotInfo uiccSlotInfo = uiccSlotInfos[slotIndex];
      if (uiccSlotInfo == null) {
        EuiccLog.get().i("UiccSlotInfo is null, ignore the event.");
        EuiccLog.get().i("Not an eSIM slot, ignore the event.");
        return;
      }
      boolean isEuicc = uiccSlotInfo.getIsEuicc();
      if (!isEuicc) {
        EuiccLog.get().i("Not an eSIM slot, ignore the event.");
        return;
      }
    } else if (isSimStateAbsent && supportsMultiActiveSlots) {
      UiccSlotInfo[] uiccSlotInfos = service.getTelephonyManager().getUiccSlotsInfo();
      // A null result is treated as no slots, so the loop finds no eUICC and the event proceeds.
      if (uiccSlotInfos == null) {
        uiccSlotInfos = new UiccSlotInfo[0];
      }
      for (int i = 0; i < uiccSlotInfos.length; i++) {
        UiccSlotInfo uiccSlotInfo = uiccSlotInfos[i];
        // For example, a pSIM removal reported while an eUICC slot still holds a card is dropped,
        // because the absent state would not describe the eSIM.
        if (uiccSlotInfo != null
            && uiccSlotInfo.getIsEuicc()
            && uiccSlotInfo.getCardStateInfo() != UiccSlotInfo.CARD_STATE_INFO_ABSENT) {
          EuiccLog.get().w("Getting pSIM ABSENT state. Ignore it.");
          return;
        }
      }
    }

    EuiccLog.get().i("SIM card state changed: %d", state);

    // Update the SIM status on a separate thread.
    new Thread(
            new EuiccServiceImpl$1$$ExternalSyntheticLambda0(
                this, state, cardSubState, slotIndex, cardState, extra),
            "update_sim_status")
        .start();
  }

  public SimCardStateChangedReceiver(EuiccServiceImpl service) {
    super();
    this.service = service;
  }
}

/*
 * Deletes the subscriptions held in the subscriptions field, first switching to the embedded slot
 * when the slot status calls for it and switching back afterwards. onSidecarChanged drives the
 * sequence from the results of three child sidecars: slot status, an optional switch, deletion,
 * then an optional switch back. switchSlotNeeded, deleteSucceeded and switchSlotStatus carry
 * progress between callbacks and survive recreation through the saved-state bundle. The final
 * state is 2 when deletion succeeded and 3 otherwise.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * Deletes subscriptions, switching to the embedded slot first and back to the removable slot
 * afterwards when needed.
 */
public final class SwitchSlotAndDeleteFragment extends EuiccOperationSidecar
    implements SidecarCallback {
  public List subscriptions;
  public boolean switchSlotNeeded;
  /**
   * Set only when deletion succeeded and a switch back follows; read after that switch to choose
   * the final state.
   */
  public boolean deleteSucceeded;
  // 0: none, 1: switching to the removable slot, 2: switching to the embedded slot.
  public int switchSlotStatus;
  public SlotsStatusSidecar slotSidecar;
  private SlotSwitchSidecar switchSidecar;
  public DeleteSubscriptionSidecar deleteSidecar;

  @Override
  protected String getAction() {
    return "switch_slot_and_delete_subscription";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    slotSidecar = SlotsStatusSidecar.newInstance(getChildFragmentManager());
    switchSidecar = SlotSwitchSidecar.getInstance(getChildFragmentManager());
    deleteSidecar = DeleteSubscriptionSidecar.get(getChildFragmentManager());

    // A fresh start clears all progress; otherwise the values written in onSaveInstanceState are
    // restored under the same keys.
    if (savedInstanceState == null) {
      switchSlotNeeded = false;
      deleteSucceeded = false;
      switchSlotStatus = 0;
      return;
    }

    switchSlotNeeded = savedInstanceState.getBoolean("is_switch_slot_needed");
    deleteSucceeded = savedInstanceState.getBoolean("delete_succeeded");
    switchSlotStatus = savedInstanceState.getInt("switch_slot_status");
  }

  @Override
  public void onPause() {
    if (deleteSidecar != null) {
      deleteSidecar.removeCallback(this);
    }
    if (slotSidecar != null) {
      slotSidecar.removeCallback(this);
    }
    if (switchSidecar != null) {
      switchSidecar.removeCallback(this);
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    // Callbacks are added here and removed in onPause, so this fragment is registered with its
    // children only while resumed.
    super.onResume();
    if (switchSidecar != null) {
      switchSidecar.addCallback(this);
    }
    if (slotSidecar != null) {
      slotSidecar.addCallback(this);
    }
    if (deleteSidecar != null) {
      deleteSidecar.addCallback(this);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("is_switch_slot_needed", switchSlotNeeded);
    outState.putBoolean("delete_succeeded", deleteSucceeded);
    outState.putInt("switch_slot_status", switchSlotStatus);
  }

  @Override
  public void onSidecarChanged(SidecarFragment sidecar) {
    if (sidecar == slotSidecar) {
      switch (slotSidecar.state) {
        case 2:
          Logger.get().info("Successfully get slots status.");
          SlotInfo[] slotInfos = slotSidecar.slotsStatus;
          // A switch is needed when any slot has slotType 1, a card present and no eUICC support.
          // For example, one such slot among two sets it true and stops the scan. A null array
          // means no switch.
          if (slotInfos != null) {
            switchSlotNeeded = false;
            for (SlotInfo slotInfo : slotInfos) {
              if (slotInfo.slotType == 1
                  && slotInfo.cardPresent
                  && !slotInfo.supportsEuicc) {
                switchSlotNeeded = true;
                break;
              }
            }
          } else {
            Logger.get().error("Physical UICC slot status is null.");
            switchSlotNeeded = false;
          }
          slotSidecar.clearStatus();
          // switchSlotStatus 2 marks the pending switch as the one before deletion, so its success
          // starts the delete.
          if (switchSlotNeeded) {
            switchSlotStatus = 2;
            switchSidecar.switchToEmbeddedSlot();
          } else {
            deleteSidecar.deleteSubscriptions(subscriptions);
          }
          break;
        case 3:
          Logger.get().error("Failed to get slots status.");
          slotSidecar.clearStatus();
          setState(3, 0);
          break;
      }
    } else if (sidecar == switchSidecar) {
      switch (switchSidecar.state) {
        case 2:
          switchSidecar.clearStatus();
          // switchSlotStatus tells which switch just finished. 1 is the switch back after
          // deletion: its own result does not change the outcome, which comes from
          // deleteSucceeded. 2 is the switch before deletion.
          switch (switchSlotStatus) {
            case 1:
              Logger.get().info("Successfully switched to removable slot.");
              if (deleteSucceeded) {
                setState(2, 0);
              } else {
                setState(3, 0);
              }
              break;
            case 2:
              Logger.get().info("Successfully switched to embedded slot.");
              deleteSidecar.deleteSubscriptions(subscriptions);
              break;
          }
          // Reset after every switch result, so the next switch result is read against the status
          // set for that switch.
          switchSlotStatus = 0;
          break;
        case 3:
          switchSidecar.clearStatus();
          switch (switchSlotStatus) {
            case 1:
              Logger.get().error("Failed to switch to removable slot.");
              if (deleteSucceeded) {
                setState(2, 0);
              } else {
                setState(3, 0);
              }
              break;
            // Failing to reach the embedded slot ends in state 3 with no deletion attempted.
            case 2:
              Logger.get().error("Failed to switch to embedded slot.");
              setState(3, 0);
              break;
          }
          switchSlotStatus = 0;
          break;
      }
    } else if (sidecar == deleteSidecar) {
      switch (deleteSidecar.state) {
        case 2:
          deleteSidecar.clearStatus();
          Logger.get().info("Successfully deleted subscriptions.");
          // When a switch was made before deleting, the fragment switches back with
          // switchToSlot(-1) before reporting, and deleteSucceeded records the outcome for that
          // later callback.
          if (switchSlotNeeded) {
            deleteSucceeded = true;
            switchSlotStatus = 1;
            switchSidecar.switchToSlot(-1);
          } else {
            setState(2, 0);
          }
          break;
        case 3:
          Logger.get().error("Failed to delete subscriptions. Result code: " +
              deleteSidecar.resultCode);
          deleteSidecar.clearStatus();
          // The slot is switched back even after a failed deletion; deleteSucceeded stays false,
          // so that switch ends in state 3 whatever its own result.
          if (switchSlotNeeded) {
            switchSlotStatus = 1;
            switchSidecar.switchToSlot(-1);
          } else {
            setState(3, 0);
          }
          break;
      }
    }
  }


}

/*
 * Drives an eSIM-enable flow as a sidecar that runs either as a fragment or as background logic.
 * run() reads the carrier package and setup-wizard flag from the args and starts a child
 * slot-status sidecar. When UI is in use it also attaches a slot-switch sidecar, and both children
 * report back through onStateChange. A successful slot-status result ends in SUCCESS if the eUICC
 * check passes or a non-removable slot is active; otherwise one of two UI tasks is scheduled.
 * reset() returns to INIT and detaches and drops both children, so a later run() starts with new
 * ones.
 */
package com.android.euicc.sidecar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import androidx.annotation.Nullable;

import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$2$$ExternalSyntheticLambda0;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.onboarding.contracts.DefaultActivityLauncherKt;

/** {@link AbstractEnableEsimSidecar} implementation. */
public final class EnableEsimSidecarLogic extends SidecarFragmentLogic
    implements AbstractEnableEsimSidecar {
  /**
   * Read from the args in run(); it picks which of the two UI tasks follows when no embedded slot
   * is active.
   */
  private boolean inSetupWizard;
  /**
   * Returned by isSwitchedToEsimSlot; reset() puts it back to false.
   */
  public boolean switchedToEsimSlot;

  /**
   * Created and started in run(); reset() removes this listener, resets the child and clears the
   * field.
   */
  @Nullable private AbstractGetSlotsStatusSidecar slotStatusSidecar;
  /**
   * Only created when isUsingUi() is true, so it stays null for background use.
   */
  @Nullable public AbstractSwitchSlotSidecar switchToEmbeddedSidecar;
  @Nullable public String carrierPackageName;

  public EnableEsimSidecarLogic(@Nullable Context context, boolean migratedFromFragment) {
    super(context, migratedFromFragment);
  }

  /**
   * Returns an instance of the {@link AbstractEnableEsimSidecar} implementation. If {@code fm} is
   * not null we return a fragment implementation, otherwise we take a background logic
   * implementation.
   *
   * @param fm FragmentManager to hold the created Fragment and to check for an existing instance
   *     (in case we are using the fragment implementation)
   * @param carrierPackageName name of the carrier package
   * @param inSetupWizard if the current state of the device is in SetupWizard.
   * @param context application context (in case we get a background logic implementation)
   * @return the new or existing instance
   */
  public static AbstractEnableEsimSidecar get(
      FragmentManager fm, String carrierPackageName, boolean inSetupWizard, Context context) {
    // With no FragmentManager, the args bundle is built by hand using the same keys run() reads
    // back.
    if (fm != null) {
      return EnableEsimSidecar.get(fm, carrierPackageName, inSetupWizard);
    } else {
      Bundle args = new Bundle();
      args.putString("carrier_package_name", carrierPackageName);
      args.putBoolean("in_setup_wizard", inSetupWizard);
      EnableEsimSidecarLogic impl =
          new EnableEsimSidecarLogic(context, /* migratedFromFragment= */ false);
      // The args must be in place before run(), which reads both keys through getArgs().
      impl.args = args;
      return impl;
    }
  }

  @Override
  public boolean isSwitchedToEsimSlot() {
    return switchedToEsimSlot;
  }

  @Override
  public void onActivityResult$ar$ds(int requestCode, int resultCode) {
    EuiccLog.get()
        .i("onActivityResult: request code = %d, result code = %d", requestCode, resultCode);
    // Only request code 1 is handled; any other code is just logged.
    if (requestCode == 1) {
      if (resultCode == Activity.RESULT_OK) {
        EuiccLog.get().i("User confirmed switch");
        DefaultActivityLauncherKt.$default$runWithUiRestartingIfNeeded(
            this, new EuiccServiceImpl$2$$ExternalSyntheticLambda0(this, 5));
      } else {
        EuiccLog.get().i("User refused slot switch");
        // A refused switch ends the whole flow with ERROR.
        setState(AbstractSidecar.State.ERROR, 0);
      }
    }
  }

  /** Reacts to state changes of the child sidecars. */
  @Override
  public void onStateChange(AbstractSidecar sidecar) {
    // Any state change from the switch sidecar schedules the same task, whatever that state is.
    if (sidecar instanceof AbstractSwitchSlotSidecar) {
      DefaultActivityLauncherKt.$default$runWithUiRestartingIfNeeded(
          this, new EuiccServiceImpl$2$$ExternalSyntheticLambda0(this, 7));
    } else if (sidecar instanceof AbstractGetSlotsStatusSidecar) {
      // Only states 2 and 3 are acted on; every other state falls to the default branch.
      switch (slotStatusSidecar.getState()) {
        case 2: // success
          slotStatusSidecar.reset();

          PhysicalUiccSlotStatus[] slots = slotStatusSidecar.getSlots();
          EuiccApplication.sInstance
              .getUiccSlotsManager$ar$class_merging$ar$class_merging$ar$class_merging();
          // If this check passes, the flow ends at once with SUCCESS and the slot loop is skipped.
          if (NetworkFetcher.isAnyEuiccActive$ar$ds(slots)) {
            EuiccLog.get().i("isAnyEuiccActive is true, no slot switch required");
            setState(AbstractSidecar.State.SUCCESS, 0);
          } else {
            EuiccApplication.sInstance
                .getUiccSlotsManager$ar$class_merging$ar$class_merging$ar$class_merging();
            // A non-removable slot that is active means an embedded slot is already in use.
            if (slots == null) {
              EuiccLog.get().d("isAnyEmbeddedSlotActive: slots is null");
            } else {
              // Null entries are skipped. The first non-removable slot in state 1 ends the flow
              // and returns. For example, with slot 0 removable and active and slot 1
              // non-removable and active, slot 0 is passed over and slot 1 gives SUCCESS.
              for (int i = 0; i < slots.length; i++) {
                PhysicalUiccSlotStatus status = slots[i];
                if (status != null) {
                  boolean isRemovable = status.mIsRemovable;
                  EuiccLog.get().d("is slot removable: " + isRemovable);
                  int slotState = status.mSlotState;
                  EuiccLog.get()
                      .d("slot[%d] state (0 = INACTIVE, 1 = ACTIVE): %d", i, slotState);
                  if (!isRemovable && slotState == 1) {
                    EuiccLog.get().i("isAnyEmbeddedSlotActive is true, no slot switch required");
                    setState(AbstractSidecar.State.SUCCESS, 0);
                    return;
                  }
                }
              }
            }
            // Reached when the slots are null or no slot matched, so the user still has to be
            // involved.
            if (inSetupWizard) {
              DefaultActivityLauncherKt.$default$runWithUiRestartingIfNeeded(
                  this, new EuiccServiceImpl$2$$ExternalSyntheticLambda0(this, 6));
            } else {
              EuiccLog.get().i("Show user consent dialog");
              DefaultActivityLauncherKt.$default$runWithUiRestartingIfNeeded(
                  this, new EuiccServiceImpl$2$$ExternalSyntheticLambda0(this, 4));
            }
          }
          break;
        case 3: // error
          slotStatusSidecar.reset();

          EuiccLog.get().e("Unable to determine slot status");
          setState(AbstractSidecar.State.ERROR, 0);
          break;
        // Intermediate states such as running are ignored, so the flow waits for a later callback.
        default:
          EuiccLog.get().d("Ignore the state");
      }
    }
  }

  @Override
  public void reset() {
    // The children are detached before they are reset, so their resets do not call back into
    // onStateChange.
    setState(AbstractSidecar.State.INIT, 0);
    switchedToEsimSlot = false;
    if (slotStatusSidecar != null) {
      slotStatusSidecar.removeListener(this);
      slotStatusSidecar.reset();
      slotStatusSidecar = null;
    }
    if (switchToEmbeddedSidecar != null) {
      switchToEmbeddedSidecar.removeListener(this);
      switchToEmbeddedSidecar.reset();
      switchToEmbeddedSidecar = null;
    }
  }

  @Override
  public void run() {
    // State is set first so the flow is already RUNNING before any child callback arrives.
    setState(AbstractSidecar.State.RUNNING, 0);
    carrierPackageName = getArgs().getString("carrier_package_name");
    inSetupWizard = getArgs().getBoolean("in_setup_wizard");
    slotStatusSidecar = GetSlotsStatusSidecarLogic.get(getChildFragmentManager(), context);
    // The listener is added before run() so the child's result reaches onStateChange.
    slotStatusSidecar.addListener(this);
    slotStatusSidecar.run();

    // only add switchToEmbeddedSidecar listener if using UI
    if (isUsingUi()) {
      // The switch sidecar is only created and listened to here; it is not started.
      switchToEmbeddedSidecar = SwitchSlotSidecar.get(getChildFragmentManager());
      switchToEmbeddedSidecar.addListener(this);
    }
  }
}

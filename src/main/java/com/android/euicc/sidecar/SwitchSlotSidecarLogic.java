/*
 * Runs UICC slot queries and slot switches as a background task. The requested operation is
 * encoded as an integer code in a parameter object, and either the slot status or an exception
 * comes back in a result holder. Each run method picks its code: 0 reads the physical slot status,
 * 1 switches to a removable slot, 2 and 3 switch to the embedded slot, and 4 runs the removable
 * switch that takes multiple SIMs into account. onPostExecute stores the status or the exception
 * and sets SUCCESS or ERROR. The slots manager is assigned only in onCreate, so onCreate must come
 * before any run.
 */
package com.android.euicc.sidecar;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.telephony.UiccSlotMapping;

import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda12;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.telephony.UiccSlotsManager$$ExternalSyntheticLambda21;
import com.google.android.gms.common.api.GoogleApi$Settings$Builder;
import com.google.android.gms.dynamite.DynamiteModule$VersionPolicy$SelectionResult;
import com.google.common.collect.ImmutableList$Builder;

import j$.util.Collection$_EL;

import java.util.Map;

public final class SwitchSlotSidecarLogic extends AsyncTaskSidecarLogic implements AbstractSwitchSlotSidecar {

  private NetworkCache mSlotsManager;
  public PhysicalUiccSlotStatus[] mUiccSlotStatus;
  public Exception mException;

  /**
   * With a fragment manager, the fragment sidecar is returned. Without one, a bare logic object is
   * built, and its onCreate has to be called before it runs.
   */
  public static AbstractSwitchSlotSidecar get(FragmentManager fragmentManager, Context context) {
    if (fragmentManager != null) {
      return SwitchSlotSidecar.get(fragmentManager);
    } else {
      return new SwitchSlotSidecarLogic(context, false);
    }
  }

  @Override
  public final Object doInBackground(Object param) {
    DynamiteModule$VersionPolicy$SelectionResult selectionResult = (DynamiteModule$VersionPolicy$SelectionResult) param;
    // In the result holder, the looper field carries any error and the mapper field carries the
    // slot status; when nothing is set, the operation succeeded and has no status.
    GoogleApi$Settings$Builder result = new GoogleApi$Settings$Builder(0);
    if (selectionResult == null) {
      result.GoogleApi$Settings$Builder$ar$looper = new UiccSlotsException("Null param");
      return result;
    }
    try {
      int localVersion = selectionResult.localVersion;
      // For example, runSwitchToRemovableSlot(2) sends code 1 with selection 2, which reaches
      // switchToRemovableSlot(2).
      switch (localVersion) {
        case 0:
          result.GoogleApi$Settings$Builder$ar$mapper$ar$class_merging = mSlotsManager.getPhysicalSlotsStatus();
          break;
        case 1:
          mSlotsManager.switchToRemovableSlot(selectionResult.selection);
          break;
        case 2:
          mSlotsManager.switchToEmbeddedSlot(1, selectionResult.selection);
          break;
        case 3:
          mSlotsManager.switchToEmbeddedSlot(1, selectionResult.selection);
          break;
        // Code 4: a selection of -1 means the first removable slot is used. A remoteVersion other
        // than -1 is handed to the filter that picks the embedded mapping to keep.
        default:
          int removableSlotIndex = selectionResult.selection;
          int uiccVersion = selectionResult.remoteVersion;
          // With multiple SIMs enabled, a plain switch is not used. The method returns early with
          // success when no active eUICC slot exists or when the removable slot is already active.
          if (mSlotsManager.multiSimEnabled()) {
            Map.Entry firstActiveEuiccSlotIdAndPort = mSlotsManager.getFirstActiveEuiccSlotIdAndPort();
            if (((Integer) firstActiveEuiccSlotIdAndPort.getKey()).intValue() == -1) {
              EuiccLog.get().i("In DSDS but active euicc is not found. Not calling switchSlots");
              return result;
            }
            if (removableSlotIndex == -1) {
              removableSlotIndex = mSlotsManager.getFirstRemovableSlotIndex();
            }
            if (mSlotsManager.isSlotActive(removableSlotIndex)) {
              EuiccLog.get().i("In DSDS removable slot is already active. Not calling switchSlots");
              return result;
            }
            // A new mapping is written only when the card in the active eUICC slot supports
            // multiple enabled profiles; otherwise nothing changes and the task still succeeds.
            if (NetworkFetcher.isMultipleEnabledProfilesSupported(mSlotsManager.getCardIdFromSlotIndex((Integer) firstActiveEuiccSlotIdAndPort.getKey()))) {
              ImmutableList$Builder slotMappings = new ImmutableList$Builder(4);
              UiccSlotMapping embeddedSlotMapping;
              // If no mapping passes the filter, get() throws NoSuchElementException, which the
              // catch below does not handle.
              if (uiccVersion == -1) {
                embeddedSlotMapping = (UiccSlotMapping) Collection$_EL.stream(mSlotsManager.getTelephonyManager().getSimSlotMapping()).filter(new CarrierInfoStore$$ExternalSyntheticLambda12(17)).findFirst().get();
              } else {
                embeddedSlotMapping = (UiccSlotMapping) Collection$_EL.stream(mSlotsManager.getTelephonyManager().getSimSlotMapping()).filter(new UiccSlotsManager$$ExternalSyntheticLambda21(uiccVersion, 0)).findFirst().get();
              }
              // The removable slot takes logical slot 0, the embedded mapping moves to logical slot 1.
              slotMappings.add$ar$ds$4f674a09_0(new UiccSlotMapping(0, removableSlotIndex, 0));
              // For example, removable slot 1 with an embedded mapping at port 0 of physical slot
              // 0 gives the list (port 0, slot 1, logical 0) and (port 0, slot 0, logical 1).
              slotMappings.add$ar$ds$4f674a09_0(new UiccSlotMapping(embeddedSlotMapping.getPortIndex(), embeddedSlotMapping.getPhysicalSlotIndex(), 1));
              mSlotsManager.performSetSimSlotMapping$ar$ds(slotMappings.build());
            } else {
              EuiccLog.get().i("Multiple slots are active and MEP is not supported. So don't mess with TelephonyManager, not calling switchSlots.");
            }
          } else {
            // With a single SIM, the index is passed as it is, including -1 when the caller gave
            // none.
            mSlotsManager.switchToRemovableSlot(removableSlotIndex);
          }
          break;
      }
    } catch (InterruptedException | UiccSlotsException e) {
      // Failures come back in the holder instead of propagating, so onPostExecute reports ERROR.
      result.GoogleApi$Settings$Builder$ar$looper = e;
      if (e instanceof InterruptedException) {
        // Sets the interrupt flag again so the worker thread still shows the interruption.
        Thread.currentThread().interrupt();
      }
    }
    return result;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.mSlotsManager = EuiccApplication.sInstance.getUiccSlotsManager();
  }

  @Override
  public final void onPostExecute(Object result) {
    GoogleApi$Settings$Builder builder = (GoogleApi$Settings$Builder) result;

    Object error = builder.GoogleApi$Settings$Builder$ar$looper;
    if (error == null) {
      this.mUiccSlotStatus = (PhysicalUiccSlotStatus[]) builder.GoogleApi$Settings$Builder$ar$mapper$ar$class_merging;
      setState(AbstractSidecar.State.SUCCESS, 0);
      return;
    }
    // The previously stored slot status is kept when an error arrives.
    this.mException = (Exception) error;
    setState(AbstractSidecar.State.ERROR, 0);
  }

  @Override
  public final Exception getException() {
    return this.mException;
  }

  @Override
  public final PhysicalUiccSlotStatus[] getUiccSlotStatus() {
    return this.mUiccSlotStatus;
  }

  @Override
  public final void runGetSlotStatus() {
    // Code 0 needs no selection, so the selection is left unset.
    DynamiteModule$VersionPolicy$SelectionResult selectionResult = new DynamiteModule$VersionPolicy$SelectionResult(null);
    selectionResult.localVersion = 0;
    super.run(selectionResult);
  }

  @Override
  public final void runSwitchToEmbeddedSlot$ar$ds() {
    DynamiteModule$VersionPolicy$SelectionResult selectionResult = new DynamiteModule$VersionPolicy$SelectionResult(null);
    selectionResult.localVersion = 2;
    selectionResult.selection = -1;
    super.run(selectionResult);
  }

  public final void runSwitchToEmbeddedSlotNoCheck(int portIndex) {
    DynamiteModule$VersionPolicy$SelectionResult selectionResult = new DynamiteModule$VersionPolicy$SelectionResult(null);
    selectionResult.localVersion = 3;
    selectionResult.selection = portIndex;
    super.run(selectionResult);
  }

  @Override
  public final void runSwitchToRemovableSlot(int portIndex) {
    DynamiteModule$VersionPolicy$SelectionResult selectionResult = new DynamiteModule$VersionPolicy$SelectionResult(null);
    selectionResult.localVersion = 1;
    selectionResult.selection = portIndex;
    super.run(selectionResult);
  }

  @Override
  public final void runSwitchToRemovableSlot$ar$ds(int uiccVersion) {
    DynamiteModule$VersionPolicy$SelectionResult selectionResult = new DynamiteModule$VersionPolicy$SelectionResult(null);
    // A selection of -1 makes doInBackground look up the first removable slot itself.
    selectionResult.localVersion = 4;
    selectionResult.selection = -1;
    selectionResult.remoteVersion = uiccVersion;
    super.run(selectionResult);
  }

  public SwitchSlotSidecarLogic(Context context, boolean isUnitTesting) {
    super(context, isUnitTesting);
  }
}

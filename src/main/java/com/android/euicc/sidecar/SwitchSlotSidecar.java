/*
 * Runs slot-status queries and physical slot switches on a background thread through the
 * application's slots manager. Each run method packs an operation code into localVersion of a
 * fresh request, plus a selection and for one method a remote version, and hands it to the base
 * run. doInBackground dispatches on the code and puts either the status array or the caught
 * exception into a result holder. onPostExecute copies them into the fields read by
 * getUiccSlotStatus and getException and sets SUCCESS or ERROR, and onCreate must have fetched the
 * manager before any run reaches doInBackground.
 */
package com.android.euicc.sidecar;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.UiccSlotsException;
import com.google.android.gms.common.api.GoogleApi$Settings$Builder;
import com.google.android.gms.dynamite.DynamiteModule$VersionPolicy$SelectionResult;

import googledata.experiments.mobile.euicc.features.EsimActivation;

public final class SwitchSlotSidecar extends AsyncTaskSidecar implements AbstractSwitchSlotSidecar {
    private Exception mException;
    private NetworkCache mSlotsManager;
    private PhysicalUiccSlotStatus[] mUiccSlotStatus;

    public static AbstractSwitchSlotSidecar get(FragmentManager fm) {
        // The feature flag picks the migrated class or this one; both are looked up under the same
        // tag.
        if (EsimActivation.enableCosmicRayDownloadLogicMigration()) {
            return (AbstractSwitchSlotSidecar) SidecarFragment.get(fm, "SwitchSlotSidecar", SwitchSlotSidecarMigrated.class, null);
        }
        return (AbstractSwitchSlotSidecar) SidecarFragment.get(fm, "SwitchSlotSidecar", SwitchSlotSidecar.class, null);
    }

    // The request's localVersion selects the operation: 0 get status, 1 switch to removable,
    // 2 switch to embedded, 3 switch to embedded without check, otherwise switch to removable
    // with the given remote version.
    @Override
    protected final Object doInBackground(Object obj) {
        NetworkCache uiccSlotsManager;
        DynamiteModule$VersionPolicy$SelectionResult slotRequest = (DynamiteModule$VersionPolicy$SelectionResult) obj;
        // The holder's looper field carries the exception and its mapper field the status array;
        // onPostExecute reads exactly these two.
        GoogleApi$Settings$Builder slotResult = new GoogleApi$Settings$Builder(0);
        // A null request becomes a UiccSlotsException result instead of a throw, so it ends in
        // ERROR on the main thread.
        if (slotRequest == null) {
            slotResult.GoogleApi$Settings$Builder$ar$looper = new UiccSlotsException("Null param");
        } else {
            try {
                int i = slotRequest.localVersion;
                if (i == 0) {
                    // Only code 0 stores a status array; the switch codes leave that field as the
                    // holder was built.
                    slotResult.GoogleApi$Settings$Builder$ar$mapper$ar$class_merging$ar$class_merging = this.mSlotsManager.getPhysicalSlotsStatus();
                } else if (i == 1) {
                    this.mSlotsManager.switchToRemovableSlot(slotRequest.selection);
                } else if (i == 2) {
                    this.mSlotsManager.switchToEmbeddedSlot(slotRequest.selection);
                } else if (i != 3) {
                    uiccSlotsManager = this.mSlotsManager;
                    uiccSlotsManager.switchToRemovableSlot(slotRequest.selection, slotRequest.remoteVersion);
                } else {
                    uiccSlotsManager = this.mSlotsManager;
                    uiccSlotsManager.switchToEmbeddedSlot(slotRequest.selection);
                }
            } catch (InterruptedException | UiccSlotsException e) {
                slotResult.GoogleApi$Settings$Builder$ar$looper = e;
                // Catching InterruptedException clears the thread's interrupt flag, so it is set
                // again for code further up the thread.
                if (slotResult.GoogleApi$Settings$Builder$ar$looper instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        return slotResult;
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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // doInBackground uses this manager without a null check, so it is fetched here before any
        // operation can start.
        this.mSlotsManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
    }

    @Override
    protected final void onPostExecute(Object result) {
        GoogleApi$Settings$Builder slotResult = (GoogleApi$Settings$Builder) result;
        Object exception = slotResult.GoogleApi$Settings$Builder$ar$looper;
        // The presence of an exception alone decides the state; on success, mUiccSlotStatus takes
        // the holder's status field, which only code 0 fills.
        if (exception == null) {
            this.mUiccSlotStatus = (PhysicalUiccSlotStatus[]) slotResult.GoogleApi$Settings$Builder$ar$mapper$ar$class_merging$ar$class_merging;
            setState(AbstractSidecar.State.SUCCESS, 0);
            return;
        }
        // Only the exception is updated here; mUiccSlotStatus keeps its value from the last
        // successful run.
        this.mException = (Exception) exception;
        setState(AbstractSidecar.State.ERROR, 0);
    }

    @Override
    public final void runGetSlotStatus() {
        DynamiteModule$VersionPolicy$SelectionResult slotRequest = new DynamiteModule$VersionPolicy$SelectionResult(null);
        slotRequest.localVersion = 0;
        super.run(slotRequest);
    }

    @Override
    public final void runSwitchToEmbeddedSlot$ar$ds() {
        DynamiteModule$VersionPolicy$SelectionResult slotRequest = new DynamiteModule$VersionPolicy$SelectionResult(null);
        slotRequest.localVersion = 2;
        // Selection -1 is passed unchanged to the manager's embedded switch.
        slotRequest.selection = -1;
        super.run(slotRequest);
    }

    @Override
    public final void runSwitchToEmbeddedSlotNoCheck(int selection) {
        DynamiteModule$VersionPolicy$SelectionResult slotRequest = new DynamiteModule$VersionPolicy$SelectionResult(null);
        slotRequest.localVersion = 3;
        slotRequest.selection = selection;
        super.run(slotRequest);
    }

    @Override
    public final void runSwitchToRemovableSlot(int selection) {
        DynamiteModule$VersionPolicy$SelectionResult slotRequest = new DynamiteModule$VersionPolicy$SelectionResult(null);
        slotRequest.localVersion = 1;
        slotRequest.selection = selection;
        super.run(slotRequest);
    }

    @Override
    public final void runSwitchToRemovableSlot$ar$ds(int remoteVersion) {
        DynamiteModule$VersionPolicy$SelectionResult slotRequest = new DynamiteModule$VersionPolicy$SelectionResult(null);
        // Code 4 matches no explicit branch in doInBackground, so it reaches the default branch,
        // the only one that passes remoteVersion.
        slotRequest.localVersion = 4;
        slotRequest.selection = -1;
        slotRequest.remoteVersion = remoteVersion;
        super.run(slotRequest);
    }
}

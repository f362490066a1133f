/*
 * Deletes a list of eSIM subscriptions, and when the slot status calls for it, switches the active
 * physical slot to the embedded one first and back to the removable one afterwards. run checks the
 * list and resets the flow flags. It then either deletes at once (multi-SIM enabled) or asks the
 * slot-status sidecar first. onStateChange chains the three child sidecars, telling their
 * callbacks apart by source, while mIsSwitchSlotNeeded, mDeleteSucceeded and mSwitchSlotStatus
 * carry the flow between callbacks and survive recreation through the saved bundle. Child
 * listeners are attached only between onResume and onPause.
 */
package com.android.euicc.sidecar;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

import java.util.List;

public final class SwitchSlotAndDeleteSubscriptionSidecarLogic extends EuiccOperationSidecarLogic implements AbstractSwitchSlotAndDeleteSubscriptionSidecar, AbstractSidecar$Listener {
    private AbstractDeleteSubscriptionSidecar mDeleteSubscriptionSidecar;
    /**
     * Set only when deletion succeeded on the switching path; it decides the final state once the
     * switch back to the removable slot ends, whatever that switch returns.
     */
    private boolean mDeleteSucceeded;
    private AbstractGetSlotsStatusSidecar mGetSlotsStatusSidecar;
    /**
     * True when the slot status required switching to the embedded slot before deleting; the
     * delete callbacks then switch back before reporting.
     */
    private boolean mIsSwitchSlotNeeded;
    /**
     * The list handed to run, kept so the delete sidecar can be started later from a callback.
     */
    private List mSubscriptions;
    private AbstractSwitchSlotSidecar mSwitchSlotSidecar;
    // 0: no switch pending, 1: switching to removable slot, 2: switching to embedded slot.
    private int mSwitchSlotStatus;

    public SwitchSlotAndDeleteSubscriptionSidecarLogic() {
        super(null, true);
    }

    @Override
    protected final String getReceiverAction() {
        return "switch_slot_and_delete_subscription";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mGetSlotsStatusSidecar = GetSlotsStatusSidecarLogic.get(getChildFragmentManager(), getContext());
        this.mSwitchSlotSidecar = SwitchSlotSidecarLogic.get(getChildFragmentManager(), getContext());
        FragmentManager childFragmentManager = getChildFragmentManager();
        Context context = getContext();
        int noOp = DeleteSubscriptionSidecarLogic.DeleteSubscriptionSidecarLogic$ar$NoOp;
        // With a child fragment manager, the delete sidecar is a fragment obtained through it;
        // without one, a plain logic object is built on the context.
        this.mDeleteSubscriptionSidecar = childFragmentManager != null ? DeleteSubscriptionSidecarMigrated.get(childFragmentManager) : new DeleteSubscriptionSidecarLogic(context, false);
        // A fresh instance starts idle; a recreated one restores the flags so a callback arriving
        // after recreation takes the same branch it would have taken before.
        if (savedInstanceState == null) {
            this.mIsSwitchSlotNeeded = false;
            this.mDeleteSucceeded = false;
            this.mSwitchSlotStatus = 0;
            return;
        }
        this.mIsSwitchSlotNeeded = savedInstanceState.getBoolean("is_switch_slot_needed");
        this.mDeleteSucceeded = savedInstanceState.getBoolean("delete_succeeded");
        this.mSwitchSlotStatus = savedInstanceState.getInt("switch_slot_status");
    }

    /** Called by the hosting fragment's onSaveInstanceState; onCreate restores these flags. */
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("is_switch_slot_needed", this.mIsSwitchSlotNeeded);
        outState.putBoolean("delete_succeeded", this.mDeleteSucceeded);
        outState.putInt("switch_slot_status", this.mSwitchSlotStatus);
    }

    @Override
    public final void onPause() {
        // Detaching all three listeners while paused keeps callbacks from driving the flow when
        // the host is not resumed; onResume attaches them again.
        AbstractDeleteSubscriptionSidecar abstractDeleteSubscriptionSidecar = this.mDeleteSubscriptionSidecar;
        if (abstractDeleteSubscriptionSidecar != null) {
            abstractDeleteSubscriptionSidecar.removeListener(this);
        }
        AbstractGetSlotsStatusSidecar abstractGetSlotsStatusSidecar = this.mGetSlotsStatusSidecar;
        if (abstractGetSlotsStatusSidecar != null) {
            abstractGetSlotsStatusSidecar.removeListener(this);
        }
        AbstractSwitchSlotSidecar abstractSwitchSlotSidecar = this.mSwitchSlotSidecar;
        if (abstractSwitchSlotSidecar != null) {
            abstractSwitchSlotSidecar.removeListener(this);
        }
    }

    @Override
    public final void onResume() {
        AbstractSwitchSlotSidecar abstractSwitchSlotSidecar = this.mSwitchSlotSidecar;
        if (abstractSwitchSlotSidecar != null) {
            abstractSwitchSlotSidecar.addListener(this);
        }
        AbstractGetSlotsStatusSidecar abstractGetSlotsStatusSidecar = this.mGetSlotsStatusSidecar;
        if (abstractGetSlotsStatusSidecar != null) {
            abstractGetSlotsStatusSidecar.addListener(this);
        }
        AbstractDeleteSubscriptionSidecar abstractDeleteSubscriptionSidecar = this.mDeleteSubscriptionSidecar;
        if (abstractDeleteSubscriptionSidecar != null) {
            abstractDeleteSubscriptionSidecar.addListener(this);
        }
    }

    @Override
    public final void onStateChange(AbstractSidecar source) {
        AbstractGetSlotsStatusSidecar abstractGetSlotsStatusSidecar = this.mGetSlotsStatusSidecar;
        // Callbacks are told apart by comparing the source with each held child sidecar by
        // identity.
        if (source == abstractGetSlotsStatusSidecar) {
            int state = abstractGetSlotsStatusSidecar.getState();
            // Only state 2 (the success path) and 3 (the failure path) are acted on; any other
            // state returns without change.
            if (state != 2) {
                if (state == 3) {
                    EuiccLog.get().e("Failed to get slots status.");
                    // The child is reset before reporting ERROR; no slot switch has happened yet,
                    // so nothing needs undoing.
                    this.mGetSlotsStatusSidecar.reset();
                    setState(AbstractSidecar.State.ERROR, 0);
                    return;
                }
                return;
            }
            EuiccLog.get().i("Successfully get slots status.");
            // The helper's answer on the fetched slot array decides whether the embedded slot must
            // be made active before deleting.
            this.mIsSwitchSlotNeeded = Version$ECBlocks.DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging(this.mGetSlotsStatusSidecar.getSlots());
            this.mGetSlotsStatusSidecar.reset();
            if (this.mIsSwitchSlotNeeded) {
                // Status 2 is recorded before starting the switch so the switch callback knows it
                // is the forward switch and should go on to delete.
                this.mSwitchSlotStatus = 2;
                this.mSwitchSlotSidecar.runSwitchToEmbeddedSlot$ar$ds();
            } else {
                this.mDeleteSubscriptionSidecar.run(this.mSubscriptions);
            }
            return;
        }
        AbstractSwitchSlotSidecar abstractSwitchSlotSidecar = this.mSwitchSlotSidecar;
        if (source == abstractSwitchSlotSidecar) {
            int state2 = abstractSwitchSlotSidecar.getState();
            if (state2 == 2) {
                this.mSwitchSlotSidecar.reset();
                int i = this.mSwitchSlotStatus;
                // Status 1 means the switch back after deletion: the outcome comes from
                // mDeleteSucceeded, so a delete that failed still ends in ERROR even though the
                // slot was restored.
                if (i != 1) {
                    if (i == 2) {
                        EuiccLog.get().i("Successfully switched to embedded slot.");
                        this.mDeleteSubscriptionSidecar.run(this.mSubscriptions);
                    }
                } else {
                    EuiccLog.get().i("Successfully switched to removable slot.");
                    if (this.mDeleteSucceeded) {
                        setState(AbstractSidecar.State.SUCCESS, 0);
                    } else {
                        setState(AbstractSidecar.State.ERROR, 0);
                    }
                }
                // Clearing the status makes a later switch callback, arriving with status 0, do
                // nothing.
                this.mSwitchSlotStatus = 0;
            } else if (state2 == 3) {
                this.mSwitchSlotSidecar.reset();
                int i2 = this.mSwitchSlotStatus;
                if (i2 != 1) {
                    if (i2 == 2) {
                        EuiccLog.get().e("Failed to switch to embedded slot.");
                        setState(AbstractSidecar.State.ERROR, 0);
                    }
                } else {
                    EuiccLog.get().e("Failed to switch to removable slot.");
                    // A failed switch back still reports SUCCESS when the deletion itself
                    // succeeded.
                    if (this.mDeleteSucceeded) {
                        setState(AbstractSidecar.State.SUCCESS, 0);
                    } else {
                        setState(AbstractSidecar.State.ERROR, 0);
                    }
                }
                this.mSwitchSlotStatus = 0;
            }
        } else {
            AbstractDeleteSubscriptionSidecar abstractDeleteSubscriptionSidecar = this.mDeleteSubscriptionSidecar;
            if (source == abstractDeleteSubscriptionSidecar) {
                int state3 = abstractDeleteSubscriptionSidecar.getState();
                if (state3 != 2) {
                    if (state3 == 3) {
                        EuiccLog.get().e("Failed to delete subscriptions. Result code: " + this.mDeleteSubscriptionSidecar.getResultCode());
                        this.mDeleteSubscriptionSidecar.reset();
                        // After a failed delete the slot is still switched back when it was
                        // switched forward, and mDeleteSucceeded stays false, so the switch
                        // callback ends in ERROR. Example: the status says switch, the switch to
                        // embedded succeeds, the delete fails, status becomes 1, and whether or
                        // not the removable switch works the final state is ERROR.
                        if (this.mIsSwitchSlotNeeded) {
                            this.mSwitchSlotStatus = 1;
                            this.mSwitchSlotSidecar.runSwitchToRemovableSlot(-1);
                            return;
                        } else {
                            setState(AbstractSidecar.State.ERROR, 0);
                            return;
                        }
                    }
                    return;
                }
                this.mDeleteSubscriptionSidecar.reset();
                EuiccLog.get().i("Successfully deleted subscriptions.");
                if (this.mIsSwitchSlotNeeded) {
                    this.mSwitchSlotStatus = 1;
                    // The flag is set before starting the switch back so its callback reports
                    // SUCCESS even if that switch fails.
                    this.mDeleteSucceeded = true;
                    this.mSwitchSlotSidecar.runSwitchToRemovableSlot(-1);
                    return;
                }
                // Without a slot switch there is nothing to undo, so deletion success ends the
                // flow.
                setState(AbstractSidecar.State.SUCCESS, 0);
            }
        }
    }

    @Override
    public final void run(List subscriptions) {
        // A null or empty list throws before any state changes.
        if (subscriptions == null || subscriptions.isEmpty()) {
            throw new IllegalArgumentException("Subscriptions cannot be empty.");
        }
        // The flags are cleared on each run so values from an earlier run or from restored state
        // cannot steer this one.
        setState(AbstractSidecar.State.RUNNING, 0);
        this.mSubscriptions = subscriptions;
        this.mIsSwitchSlotNeeded = false;
        this.mDeleteSucceeded = false;
        this.mSwitchSlotStatus = 0;
        // With multi-SIM enabled, the slot query and both switches are skipped;
        // mIsSwitchSlotNeeded stays false, so the delete result alone sets the final state.
        if (EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().multiSimEnabled()) {
            this.mDeleteSubscriptionSidecar.run(this.mSubscriptions);
        } else {
            this.mGetSlotsStatusSidecar.run();
        }
    }
}

/*
 * Deletes a list of subscriptions, switching first to the embedded slot and back to the removable
 * one when the slot check asks for it. The work is chained through three child sidecars: slot
 * status, slot switch and deletion. run either deletes at once on multi-SIM devices or asks for
 * the slot status first. onStateChange then moves from step to step as each child reports.
 * mSwitchSlotStatus records which switch is in flight so its result can be read. mDeleteSucceeded
 * carries the delete outcome across the switch back. The three flags survive recreation through
 * the saved bundle, and child listeners are attached only between onResume and onPause.
 */
package com.android.euicc.sidecar;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.telephony.SubscriptionManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

import java.util.List;

/**
 * Deletes the provided subscriptions. When the device needs it, the active sim slot is first
 * switched to the embedded one and switched back to the removable one afterwards.
 */
public final class SwitchSlotAndDeleteSubscriptionSidecar extends EuiccOperationSidecar implements
        AbstractSidecar$Listener, AbstractSwitchSlotAndDeleteSubscriptionSidecar {
    /**
     * The action string this operation sidecar uses for its receiver.
     */
    @Override
    protected final String getReceiverAction() {
        return "switch_slot_and_delete_subscription";
    }

    /**
     * These are the values of mSwitchSlotStatus; NO_OP means no switch is pending.
     */
    private static final int NO_OP = 0;
    private static final int REMOVABLE = 1;
    private static final int EMBEDDED = 2;

    /**
     * Set by run and passed to the delete child, either directly or after the switch to the
     * embedded slot.
     */
    private List mSubscriptions;

    private AbstractGetSlotsStatusSidecar mGetSlotsStatusSidecar;
    private AbstractSwitchSlotSidecar mSwitchSlotSidecar;
    private AbstractDeleteSubscriptionSidecar mDeleteSubscriptionSidecar;

    /**
     * When true, the deletion is bracketed by a switch to the embedded slot and a switch back to
     * the removable one.
     */
    private boolean mIsSwitchSlotNeeded;
    /**
     * Set to true only when a deletion succeeds and a switch back follows, so that switch's
     * callback can report the delete outcome.
     */
    private boolean mDeleteSucceeded;
    private int mSwitchSlotStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentManager fm = getChildFragmentManager();
        mGetSlotsStatusSidecar = GetSlotsStatusSidecar.get(fm);
        mSwitchSlotSidecar = SwitchSlotSidecar.get(fm);
        mDeleteSubscriptionSidecar = DeleteSubscriptionSidecar.get(fm);

        // On recreation the flags come back from the bundle written in onSaveInstanceState, so a
        // pending switch result is still read correctly.
        if (savedInstanceState == null) {
            mIsSwitchSlotNeeded = false;
            mDeleteSucceeded = false;
            mSwitchSlotStatus = NO_OP;
        } else {
            mIsSwitchSlotNeeded = savedInstanceState.getBoolean("is_switch_slot_needed");
            mDeleteSucceeded = savedInstanceState.getBoolean("delete_succeeded");
            mSwitchSlotStatus = savedInstanceState.getInt("switch_slot_status");
        }
    }

    @Override
    public void onPause() {
        // Listeners are removed while paused and re-added in onResume.
        if (mDeleteSubscriptionSidecar != null) {
            mDeleteSubscriptionSidecar.removeListener(this);
        }

        if (mGetSlotsStatusSidecar != null) {
            mGetSlotsStatusSidecar.removeListener(this);
        }
        if (mSwitchSlotSidecar != null) {
            mSwitchSlotSidecar.removeListener(this);
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mSwitchSlotSidecar != null) {
            mSwitchSlotSidecar.addListener(this);
        }
        if (mGetSlotsStatusSidecar != null) {
            mGetSlotsStatusSidecar.addListener(this);
        }
        if (mDeleteSubscriptionSidecar != null) {
            mDeleteSubscriptionSidecar.addListener(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("is_switch_slot_needed", mIsSwitchSlotNeeded);
        outState.putBoolean("delete_succeeded", mDeleteSucceeded);
        outState.putInt("switch_slot_status", mSwitchSlotStatus);
    }

    @Override
    public void onStateChange(AbstractSidecar sidecar) {
        // Callbacks are dispatched by comparing the reporting sidecar with each child by identity.
        if (sidecar == mGetSlotsStatusSidecar) {
            switch (mGetSlotsStatusSidecar.getState()) {
                // State 2 is handled as success and state 3 as failure; any other state is
                // ignored.
                case 2:
                    EuiccLog.get().i("Successfully get slots status.");
                    // The slot list alone decides whether deletion needs the slot switch; the
                    // child is reset before the next step starts.
                    mIsSwitchSlotNeeded = Version$ECBlocks.DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging(mGetSlotsStatusSidecar.getSlots());
                    mGetSlotsStatusSidecar.reset();

                    if (mIsSwitchSlotNeeded) {
                        mSwitchSlotStatus = EMBEDDED;
                        mSwitchSlotSidecar.runSwitchToEmbeddedSlot$ar$ds();
                    } else {
                        mDeleteSubscriptionSidecar.run(mSubscriptions);
                    }
                    break;
                case 3:
                    EuiccLog.get().e("Failed to get slots status.");
                    mGetSlotsStatusSidecar.reset();
                    setState(AbstractSidecar.State.ERROR, 0 /* error */);
                    break;
            }
        } else if (sidecar == mSwitchSlotSidecar) {
            switch (mSwitchSlotSidecar.getState()) {
                case 2:
                    mSwitchSlotSidecar.reset();

                    switch (mSwitchSlotStatus) {
                        case REMOVABLE:
                            EuiccLog.get().i("Successfully switched to removable slot.");
                            // The overall result follows the deletion, not the switch: a failed
                            // delete still ends in ERROR here.
                            if (mDeleteSucceeded) {
                                setState(AbstractSidecar.State.SUCCESS, 0 /* error */);
                            } else {
                                setState(AbstractSidecar.State.ERROR, 0 /* error */);
                            }
                            break;
                        case EMBEDDED:
                            EuiccLog.get().i("Successfully switched to embedded slot.");
                            mDeleteSubscriptionSidecar.run(mSubscriptions);
                            break;
                        case NO_OP:
                        default:
                            break;
                    }

                    // Cleared after any switch result, so a later switch callback is not read
                    // against a stale target.
                    mSwitchSlotStatus = NO_OP;
                    break;
                case 3:
                    mSwitchSlotSidecar.reset();

                    switch (mSwitchSlotStatus) {
                        case REMOVABLE:
                            EuiccLog.get().e("Failed to switch to removable slot.");
                            // Failing to switch back does not override a successful deletion,
                            // which still reports SUCCESS.
                            if (mDeleteSucceeded) {
                                setState(AbstractSidecar.State.SUCCESS, 0 /* error */);
                            } else {
                                setState(AbstractSidecar.State.ERROR, 0 /* error */);
                            }
                            break;
                        case EMBEDDED:
                            EuiccLog.get().e("Failed to switch to embedded slot.");
                            // A failed switch to the embedded slot means deletion never runs.
                            setState(AbstractSidecar.State.ERROR, 0 /* error */);
                            break;
                        case NO_OP:
                        default:
                            break;
                    }

                    mSwitchSlotStatus = NO_OP;
                    break;
            }
        } else if (sidecar == mDeleteSubscriptionSidecar) {
            switch (mDeleteSubscriptionSidecar.getState()) {
                case 2:
                    mDeleteSubscriptionSidecar.reset();
                    EuiccLog.get().i("Successfully deleted subscriptions.");
                    // The final state is reported only after the switch back completes, in the
                    // switch branch above.
                    if (mIsSwitchSlotNeeded) {
                        mSwitchSlotStatus = REMOVABLE;
                        mDeleteSucceeded = true;
                        mSwitchSlotSidecar.runSwitchToRemovableSlot(
                                SubscriptionManager.INVALID_SUBSCRIPTION_ID);
                    } else {
                        setState(AbstractSidecar.State.SUCCESS, 0 /* error */);
                    }
                    break;
                case 3:
                    EuiccLog.get()
                            .e("Failed to delete subscriptions. Result code: "
                                    + mDeleteSubscriptionSidecar.getResultCode());
                    mDeleteSubscriptionSidecar.reset();
                    // mDeleteSucceeded stays false here, so the switch-back callback ends in ERROR
                    // whether or not the switch works.
                    if (mIsSwitchSlotNeeded) {
                        // Switch back to pSIM if deleting subscriptions fails.
                        mSwitchSlotStatus = REMOVABLE;
                        mSwitchSlotSidecar.runSwitchToRemovableSlot(
                                SubscriptionManager.INVALID_SUBSCRIPTION_ID);
                    } else {
                        setState(AbstractSidecar.State.ERROR, 0 /* error */);
                    }
                    break;
            }
        }
    }

    @Override
    public void run(List subscriptions) {
        // A null or empty list throws before any state changes.
        if (subscriptions == null || subscriptions.isEmpty()) {
            throw new IllegalArgumentException("Subscriptions cannot be empty.");
        }
        setState(AbstractSidecar.State.RUNNING, 0 /* error */);
        mSubscriptions = subscriptions;
        // Flags are reset for every run so that leftovers from an earlier operation do not steer
        // this one.
        mIsSwitchSlotNeeded = false;
        mDeleteSucceeded = false;
        mSwitchSlotStatus = NO_OP;

        // With multi-SIM enabled, the slot check and both switches are skipped;
        // mIsSwitchSlotNeeded stays false, so deletion reports its result directly.
        if (EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().multiSimEnabled()) {
            mDeleteSubscriptionSidecar.run(mSubscriptions);
        } else {
            mGetSlotsStatusSidecar.run();
        }
    }
}

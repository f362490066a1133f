package androidx.activity;

import android.content.BroadcastReceiver;
import android.os.Looper;
import android.telephony.SubscriptionInfo;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.core.os.BuildCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.DownloadAbandonedReceiver;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.sidecar.EnableBootstrapSidecar;
import com.android.euicc.sidecar.EnableBootstrapTaskRunnable;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.UiccSlotsException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Job;

/**
 * Runnable that the optimizer merged from several lambdas: the case index picks what run() does
 * with the one captured value, whose type must fit that case.
 */
public final class ComponentActivity$ReportFullyDrawnExecutorImpl$$ExternalSyntheticLambda0 implements Runnable {
    public final Object f$0;
    private final int switching_field;

    public ComponentActivity$ReportFullyDrawnExecutorImpl$$ExternalSyntheticLambda0(Object obj, int i) {
        this.switching_field = i;
        this.f$0 = obj;
    }

    @Override
    public final void run() {
        switch (switching_field) {
            case 13: {
                // Cancelling the future cancels the coroutine context's Job, if it has one.
                Job job = (Job) f$0;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                return;
            }
            case 14:
                // Marks the work as cancelled, so the executor's runnable skips it.
                ((AtomicBoolean) f$0).set(true);
                return;
            case 17:
                logEidChange((BroadcastReceiver.PendingResult) f$0);
                return;
            case 18: {
                // Fills in the SIM card state if it is still unknown when a client binds.
                EuiccServiceImpl service = (EuiccServiceImpl) f$0;
                if (service.simCardState == 0) {
                    int state;
                    if (EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().multiSimEnabled()) {
                        state = service.getEuiccSimCardState();
                        EuiccLog.get().i("onBind DSDS mode: simCardState is %d", state);
                    } else {
                        state = service.getTelephonyManager().getSimCardState();
                        EuiccLog.get().i("onBind Single-SIM mode: simCardState is %d", state);
                    }
                    synchronized (service.mSimCardStateEuiccCardLock) {
                        if (service.simCardState == 0) {
                            service.simCardState = state;
                        }
                    }
                }
                return;
            }
            case 19:
                // The user abandoned the download: the active session ends with result 1.
                ((DownloadAbandonedReceiver) f$0).service.cancelActiveDownloadSession(1);
                return;
            case 20: {
                EnableBootstrapSidecar sidecar = (EnableBootstrapSidecar) f$0;
                // The network wait runs on a worker thread; after a failed wait the disable step
                // is posted to the main looper.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    new EnableBootstrapTaskRunnable(sidecar, 1).run();
                    return;
                }
                EuiccLog.get().i("esim_bootstrap: disableProvisioningProfile");
                if (BuildCompat.isAtLeastT()) {
                    SubscriptionInfo provisioningProfile =
                            GlobalSearchSessionImpl$ApiHelperForT.getProvisioningProfile(EuiccApplication.sInstance);
                    if (provisioningProfile != null) {
                        sidecar.mSwitchToSubscriptionSidecar.run(-1, provisioningProfile.getPortIndex());
                    }
                    return;
                }
                sidecar.mSwitchToSubscriptionSidecar.run(-1);
                return;
            }
            default:
                throw new IllegalStateException("Unknown case " + switching_field);
        }
    }

    /**
     * After a slot status change, compares the stored EID with the one the first built-in eUICC
     * reports now, as onGetEid does, and then ends the pending broadcast.
     */
    private static void logEidChange(BroadcastReceiver.PendingResult pendingResult) {
        try {
            PhysicalUiccSlotStatus[] slots =
                    EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getPhysicalSlotsStatus();
            for (int slotId = 0; slots != null && slotId < slots.length; slotId++) {
                PhysicalUiccSlotStatus slot = slots[slotId];
                if (slot.mIsEuicc && !slot.mIsRemovable) {
                    GlobalSearchSessionImpl$ApiHelperForT.handleEidChanged(EuiccPrefs.getEmbeddedSimEid(),
                            EuiccServiceImpl.getEidFromSlotId(slotId), true, slot.mCardPresenceState);
                    break;
                }
            }
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Failed to get the physical slot status for EID logging.");
        } finally {
            if (pendingResult != null) {
                pendingResult.finish();
            }
        }
    }
}

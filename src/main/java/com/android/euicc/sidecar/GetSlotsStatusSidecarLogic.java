/*
 * Reads the physical UICC slot status on a background thread. onPostExecute stores the array and
 * sets SUCCESS, or sets ERROR when the read failed. The static get picks either the
 * fragment-hosted sidecar or a standalone logic instance.
 */
package com.android.euicc.sidecar;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.UiccSlotsException;

public final class GetSlotsStatusSidecarLogic extends AsyncTaskSidecarLogic
        implements AbstractGetSlotsStatusSidecar {
    /**
     * Null until the first success and assigned only on success, so a failed run leaves the
     * previous array in place.
     */
    public PhysicalUiccSlotStatus[] mSlots;

    /**
     * Returns the GetSlotsStatusSidecar from the fragment manager if one is given, otherwise a
     * new instance of the logic.
     */
    public static AbstractGetSlotsStatusSidecar get(FragmentManager fm, Context context) {
        // With a fragment manager, the result is the fragment-hosted sidecar, whose own logic
        // notifies state changes. Without one, a new instance is made on every call, using the
        // given context and with notifications off.
        if (fm != null) {
            return GetSlotsStatusSidecar.get(fm);
        } else {
            return new GetSlotsStatusSidecarLogic(context, /* notifyStateChanges= */ false);
        }
    }

    @Override
    public void run() {
        run(null);
    }

    @Override
	public Object doInBackground(Object param) {
        try {
            return EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                    .getPhysicalSlotsStatus();
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Failed to get physical slot status");
            // A null from getPhysicalSlotsStatus itself also ends as ERROR in onPostExecute.
            return null;
        }
    }

    @Override
	public void onPostExecute(Object result) {
        PhysicalUiccSlotStatus[] slots = (PhysicalUiccSlotStatus[]) result;
        if (slots != null) {
            mSlots = slots;
            setState(AbstractSidecar.State.SUCCESS, 0);
        } else {
            setState(AbstractSidecar.State.ERROR, 0);
        }
    }

    @Override
    public PhysicalUiccSlotStatus[] getSlots() {
        // Returns the stored array itself, not a copy.
        return mSlots;
    }

    public GetSlotsStatusSidecarLogic(Context context, boolean notifyStateChanges) {
        super(context, notifyStateChanges);
    }
}

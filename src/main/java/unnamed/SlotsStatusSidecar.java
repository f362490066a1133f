/*
 * Reads the physical SIM slot status in the background. An EuiccException4 is logged and yields
 * null. A null array ends in state 3 and leaves slotsStatus as it was. A non-null array, even an
 * empty one, is stored before state 2.
 */
package unnamed;

import android.app.FragmentManager;

public final class SlotsStatusSidecar extends AsyncTaskSidecar {
    public SlotInfo[] slotsStatus;

    public static SlotsStatusSidecar newInstance(FragmentManager fm) {
        return (SlotsStatusSidecar) getOrCreate(fm,
                "GetSlotsStatusSidecar", SlotsStatusSidecar.class, null);
    }

    @Override
    protected Object doInBackground(Object ignored) {
        SlotInfo[] slotInfoArray = null;
        try {
            slotInfoArray = EuiccApp.INSTANCE.getSlotHelper().getPhysicalSlotStatus();
        } catch (EuiccException4 e) {
            Logger.getInstance().error(e, "Failed to get physical slot status");
        }
        return slotInfoArray;
    }

    @Override
    protected void onResult(Object result) {
        SlotInfo[] slotInfoArray = (SlotInfo[]) result;
        if (slotInfoArray != null) {
            slotsStatus = slotInfoArray;
            setState(2, 0);
        } else {
            setState(3, 0);
        }
    }

    public void fetchSlotsStatus() {
        super.execute(null);
    }
}

/*
 * Queries the slot manager for slot information on a background thread and marks the sidecar done
 * when the call returns.
 */
package unnamed;

public final class PhysicalSlotsSidecar extends AsyncTaskSidecar {
    public int result;

    @Override
    protected final Object doInBackground(Object obj) {
        // Both paths return 0, so result is always 0 and state 2 follows even when getSlotInfos
        // threw; the error is only logged.
        try {
            EuiccApp app = EuiccApp.instance;
            EuiccSlotManager slotManager = app.getSlotManager();
            slotManager.getSlotInfos();
            return 0;
        } catch (EuiccException e) {
            Logger.getInstance().error(e, "Unable to get physical slots status.");
            return 0;
        }
    }

    @Override
    protected final void onResult(Object result) {
        this.result = (Integer) result;
        setState(2, 0);
    }

    public final void refresh() {
        super.execute(null);
    }
}

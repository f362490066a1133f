/*
 * Starts a Phenotype sync in the background and waits for its callback before reporting.
 * doInBackground registers the callback, then blocks on syncLatch for up to the helper's timeout.
 * It returns the static synced flag, which keeps its last value if the wait times out, and
 * onResult maps it to state 2 or 3.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class PhenotypeSyncSidecar extends AsyncTaskSidecar {
    /**
     * Has a count of one and is created per instance. Once it is counted down, later waits on this
     * instance return at once.
     */
    public final CountDownLatch syncLatch;
    public static boolean synced = false;

    public PhenotypeSyncSidecar() {
        super();
        syncLatch = new CountDownLatch(1);
    }

    public void startSync() {
        super.execute(null);
    }

    @Override
    protected Object doInBackground(Object ignored) {
        ResultCallback callback = new PhenotypeSyncCallback(this);
        EuiccGoogleHelper.queryEuiccInfo(getContext(), callback);
        int timeout = EuiccApp.INSTANCE.getGoogleHelper().getTimeoutMillis(getContext());

        try {
            syncLatch.await((long) timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Logger.getInstance().error("Error waiting for registerSync latch: " + e.getMessage());
        }
        return synced;
    }

    @Override
    protected void onResult(Object result) {
        boolean synced = (boolean) result;
        if (synced) {
            setState(2, 0);
        } else {
            setState(3, 0);
        }
    }
}

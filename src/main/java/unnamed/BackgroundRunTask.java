/*
 * Carries one input from AsyncTaskSidecar.execute to the owner's doInBackground on a pool thread,
 * then hands the result back to the owner on the main thread.
 */
package unnamed;

import android.os.AsyncTask;

final class BackgroundRunTask extends
        AsyncTask<Void, Void, Object> {
    final AsyncTaskSidecar owner;
    final Object input;

    public BackgroundRunTask(
            AsyncTaskSidecar sidecar, Object obj) {
        this.owner = sidecar;
        this.input = obj;
    }

    @Override
    protected final Object doInBackground(Void[] unused) {
        return owner.doInBackground(this.input);
    }

    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
        // Cleared before onResult so that onDestroy no longer tries to cancel a task that has
        // already ended.
        owner.task = null;
        owner.onResult(result);
    }
}

/*
 * Runs a subclass's doInBackground on the shared AsyncTask thread pool and passes its value to
 * onResult on the main thread, keeping at most one task per sidecar.
 */
package unnamed;

import android.os.AsyncTask;

public abstract class AsyncTaskSidecar extends SidecarFragment {
    public AsyncTask task;

    public final void execute(Object obj) {
        setState(1, 0);

        // Cancelling first means the superseded task never reaches onPostExecute, so only the
        // newest call's result is delivered.
        if (task != null) {
            task.cancel(true);
        }

        task = new BackgroundRunTask(this, obj).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onDestroy() {
        if (task != null) {
            task.cancel(true);
        }
        super.onDestroy();
    }

    protected abstract Object doInBackground(Object obj);

    protected void onResult(Object obj) {
        throw null;
    }
}

package com.android.euicc.sidecar;

import android.os.AsyncTask;

/**
 * A Sidecar that executes a single AsyncTask.
 *
 * <p>The AsyncTask is cancelled if the Sidecar is destroyed or a new task is executed.
 */
public abstract class AsyncTaskSidecar extends SidecarFragment {
  public AsyncTask mAsyncTask;

  @Override
  public void onDestroy() {
    if (mAsyncTask != null) {
      // Ensure the task is not running when the Fragment instance is destroyed.
      mAsyncTask.cancel(true);
    }
    super.onDestroy();
  }

  protected abstract Object doInBackground(Object param);

  /**
   * The base version always throws, so every subclass whose task completes must override it.
   */
  protected void onPostExecute(Object result) {
    throw null;
  }

  public final void run(Object param) {
    setState(AbstractSidecar.State.RUNNING, 0);
    if (mAsyncTask != null) {
      // Ensure no other task is running before launching a new one.
      mAsyncTask.cancel(true);
    }
    mAsyncTask =
        new AsyncTask<Void, Void, Object>() {
          @Override
          protected final Object doInBackground(Void[] params) {
            // Runs on a pool thread with the param captured by run.
            return AsyncTaskSidecar.this.doInBackground(param);
          }

          @Override
          protected final void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Cleared before chaining, so a run started from the subclass callback keeps its new
            // task reference.
            mAsyncTask = null;

            // Chaining
            AsyncTaskSidecar.this.onPostExecute(result);
          }
        };
    mAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
  }
}

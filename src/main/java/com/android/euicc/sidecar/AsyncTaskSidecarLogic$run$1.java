/*
 * Runs an AsyncTaskSidecarLogic's work through AsyncTask: the background step delegates with a
 * null argument, and the completion step clears the logic's task reference before handing it the
 * result.
 */
package com.android.euicc.sidecar;

import android.os.AsyncTask;

public final class AsyncTaskSidecarLogic$run$1 extends AsyncTask {
    final AsyncTaskSidecarLogic logic;

    public AsyncTaskSidecarLogic$run$1(AsyncTaskSidecarLogic logic) {
        this.logic = logic;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        return this.logic.doInBackground(null);
    }

    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
        AsyncTaskSidecarLogic asyncTaskSidecarLogic = this.logic;
        // Cleared before delegating, so the logic's own onPostExecute already sees mAsyncTask as
        // null.
        asyncTaskSidecarLogic.mAsyncTask = null;
        asyncTaskSidecarLogic.onPostExecute(result);
    }
}

/*
 * Runs one background operation at a time for a sidecar outside a fragment. run sets the state to
 * RUNNING, cancels any earlier task, then starts a new AsyncTask on the thread pool that calls the
 * subclass's doInBackground with the given parameter and passes its result to the subclass's
 * onPostExecute on the main thread. mAsyncTask holds the running task so a later run or onDestroy
 * can cancel it, and is cleared once a task completes.
 */
package com.android.euicc.sidecar;

import android.content.Context;
import android.os.AsyncTask;

import com.airbnb.lottie.parser.moshi.MethodOutliningHostClass0;
import com.android.euicc.logging.EuiccLog;
import com.android.onboarding.control.emulation.FragmentLifecycle;

import kotlin.Unit;

public abstract class AsyncTaskSidecarLogic extends FragmentLifecycle {
  /**
   * Non-null only while a task is started and not yet completed; a cancelled task is left here
   * until the next run replaces it.
   */
  public AsyncTask mAsyncTask;

  public AsyncTaskSidecarLogic(Context context, boolean delegate) {
    super(context, delegate);
    EuiccLog.get()
        .v(
            MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_0(
                this, "[Euicc Component Trace]: ", " : init()"));
  }

  @Override
  public void onDestroy() {
    // Unlike AsyncTaskSidecar, the superclass teardown runs before the task is cancelled.
    super.onDestroy();
    if (mAsyncTask != null) {
      // Ensure the task is not running when the Fragment instance is destroyed.
      mAsyncTask.cancel(true);
    }
  }

  public abstract Object doInBackground(Object param);

  public abstract void onPostExecute(Object result);

  public final void run(Object param) {
    // State becomes RUNNING with substate 0 before the task starts, so listeners see it even if
    // the task ends quickly.
    setState(AbstractSidecar.State.RUNNING, 0);
    if (mAsyncTask != null) {
      // Ensure no other task is running before launching a new one.
      mAsyncTask.cancel(true);
    }
    mAsyncTask =
        new AsyncTask<Unit, Void, Object>() {
          @Override
          public final Object doInBackground(Unit[] params) {
            return AsyncTaskSidecarLogic.this.doInBackground(param);
          }

          @Override
          protected final void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Clearing before chaining lets the subclass's onPostExecute call run again without
            // this line wiping out the new task.
            mAsyncTask = null;

            // Chaining
            AsyncTaskSidecarLogic.this.onPostExecute(result);
          }
        };
    mAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Unit[0]);
  }
}

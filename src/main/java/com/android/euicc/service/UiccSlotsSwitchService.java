/*
 * Schedules an immediate JobScheduler job whose extras carry a command, and runs that command when
 * the job starts. onStartJob accepts only the switch-to-removable-slot command and runs the switch
 * on the AsyncTask thread pool, keeping the job open until the task's onPostExecute calls
 * jobFinished. The switch happens only when multi-SIM is enabled or no removable slot is active.
 * mTask is shared between onStartJob and onStopJob, so a stop request can cancel work still in
 * flight.
 */
package com.android.euicc.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.AsyncTask;
import android.os.PersistableBundle;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.UiccSlotsException;

import com.airbnb.lottie.network.NetworkCache;

/** Service to switch slots and find removable slot to be activated. */
public class UiccSlotsSwitchService extends JobService {

  /** Command to pass to the job, which is a signal to switch to a removable slot */
  private static final int COMMAND_SWITCH_TO_REMOVABLE_SLOT = 1;

  /** Key used to store the command value in the job params extras. */
  private static final String COMMAND_KEY = "command";

  /**
   * The background task started by the latest onStartJob, kept so onStopJob can cancel it; it
   * stays null until a valid command has started a job.
   */
  private AsyncTask mTask;

  /** Sets up a job to switch to a removable slot. */
  public static void createAndScheduleSwitchToRemovableSlot(Context context) {
    // The command travels in the job extras so onStartJob can tell this job from any job started
    // without it.
    PersistableBundle options = new PersistableBundle();
    options.putInt(COMMAND_KEY, COMMAND_SWITCH_TO_REMOVABLE_SLOT);

    // Job id 5 is fixed, so scheduling again while a job with that id is pending replaces it
    // rather than adding a second one.
    JobInfo jobInfo =
        new JobInfo.Builder(
                5,
                new ComponentName(context, UiccSlotsSwitchService.class))
            .setExtras(options)
            // Set deadline of 1ms so it runs immediately.
            .setOverrideDeadline(1)
            .build();

    // getSystemService can return null, in which case nothing is scheduled and the request is only
    // logged.
    JobScheduler scheduler = context.getSystemService(JobScheduler.class);
    if (scheduler != null) {
      scheduler.schedule(jobInfo);
    } else {
      EuiccLog.get().e("No JobScheduler service found. Unable to schedule slots switch job");
    }
  }

  @Override
  public final boolean onStartJob(JobParameters params) {
    PersistableBundle options = params.getExtras();
    // getInt returns 0 when the key is absent, which differs from 1, so such a job ends at once
    // below.
    int command = options.getInt(COMMAND_KEY);
    if (command != COMMAND_SWITCH_TO_REMOVABLE_SLOT) {
      // Returning false tells JobScheduler there is no pending work, so jobFinished is not
      // expected for this job.
      return false;
    }
    mTask = new AsyncTask<Void, Void, Void>() {
      @Override
      protected final Void doInBackground(Void[] voids) {
        try {
          NetworkCache uiccSlotsManager =
              EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
          EuiccLog.get()
              .i(
                  "switchToRemovableSlot multiSimEnabled:%b, isAnyRemovableSlotActive: %b",
                  uiccSlotsManager.multiSimEnabled(), uiccSlotsManager.isAnyRemovableSlotActive());
          // Example: multi-SIM off with a removable slot already active skips the switch;
          // multi-SIM off with none active, or multi-SIM on, calls it.
          if (uiccSlotsManager.multiSimEnabled()
              || !uiccSlotsManager.isAnyRemovableSlotActive()) {
            EuiccLog.get().i("Switch removable slot");
            uiccSlotsManager.switchToRemovableSlot(-1);
          }
        } catch (UiccSlotsException e) {
          // A failed switch is only logged; the task still returns normally, so onPostExecute
          // still finishes the job.
          EuiccLog.get().e("Failed to switch removable slot");
        }
        return null;
      }

      @Override
      protected final void onPostExecute(Void aVoid) {
        // Runs on the main thread after doInBackground; false asks for no reschedule, whether or
        // not the switch succeeded.
        jobFinished(params, false);
      }
    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    // True keeps the job alive until jobFinished is called from onPostExecute.
    return true;
  }

  @Override
  public final boolean onStopJob(JobParameters params) {
    EuiccLog.get().d("Slots switching stopped.");
    // Cancel interrupts the worker; a cancelled AsyncTask skips onPostExecute, so jobFinished is
    // not called after a stop.
    if (mTask != null) {
      mTask.cancel(true);
    }
    // False means JobScheduler will not retry the stopped job.
    return false;
  }
}

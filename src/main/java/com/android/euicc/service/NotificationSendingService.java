/*
 * A job service that sends pending eUICC notifications once any network is available.
 * scheduleSendingNotificationService enqueues a persisted job carrying the logical slot and
 * flag-controlled backoff. onStartJob checks the SIM state, starts a handler thread and binds to
 * the internal eUICC service. onServiceConnected then builds a NotificationSender and runs the
 * send task, which calls jobFinished when it is done. onDestroy unbinds, cancels the task and
 * stops the thread.
 */
package com.android.euicc.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.PersistableBundle;
import android.telephony.TelephonyManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;

import googledata.experiments.mobile.euicc.features.EsimNotification;

public class NotificationSendingService extends JobService implements ServiceConnection {
    public JobParameters mJobParams;
    /**
     * One task per service instance; an AsyncTask can run only once, and a second execute throws
     * IllegalStateException.
     */
    final NotificationSendingService$HandleNotificationTask mNotifyTask = new NotificationSendingService$HandleNotificationTask(this);
    public NotificationSender mSender;
    IInternalEuiccService$Stub mInternalService;
    private HandlerThread mSmdpThread;
    private boolean isServiceBound = false;

    public static void scheduleSendingNotificationService(int logicalSlotId) {
        JobScheduler jobScheduler = (JobScheduler) EuiccApplication.sInstance.getSystemService("jobscheduler");
        ComponentName componentName = new ComponentName(EuiccApplication.sInstance, NotificationSendingService.class);
        // Fixed job id 1: scheduling again replaces any pending job with this id instead of
        // queueing a second one.
        JobInfo.Builder builder = new JobInfo.Builder(1, componentName);
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        long backoffMillis = EsimNotification.INSTANCE.get().backoffMillis();
        long backoffPolicy = EsimNotification.INSTANCE.get().backoffPolicy();
        // The backoff policy flag is a long; the round-trip comparison rejects values that do not
        // fit in an int by throwing ArithmeticException.
        int backoffPolicyBits = (int) backoffPolicy;
        if (backoffPolicyBits == backoffPolicy) {
            builder.setBackoffCriteria(backoffMillis, backoffPolicyBits);
            // Persisted, so a pending retry survives a reboot; this requires the
            // RECEIVE_BOOT_COMPLETED permission.
            builder.setPersisted(true);
            PersistableBundle persistableBundle = new PersistableBundle();
            persistableBundle.putInt("logical_slot_id", logicalSlotId);
            builder.setExtras(persistableBundle);
            int schedule = jobScheduler.schedule(builder.build());
            // JobScheduler.RESULT_SUCCESS is 1; any other result is only logged, and no job is
            // queued.
            if (schedule != 1) {
                EuiccLog.get().e("Cannot schedule job with a result code: %d", schedule);
            }
        } else {
            throw new ArithmeticException();
        }
    }

    @Override
    public final void onDestroy() {
        if (isServiceBound) {
            unbindService(this);
            isServiceBound = false;
        }
        // cancel(true) interrupts the background thread, which the sender handles by stopping its
        // loop and flagging a retry.
        mNotifyTask.cancel(true);
        HandlerThread handlerThread = this.mSmdpThread;
        if (handlerThread != null) {
            // quitSafely lets messages already due on the handler thread finish before it stops.
            handlerThread.quitSafely();
            this.mSmdpThread = null;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        IInternalEuiccService service;
        if (iBinder == null) {
            service = null;
        } else {
            // Use the local object when the service runs in the same process, else a proxy.
            IInterface localInterface = iBinder.queryLocalInterface("com.android.euicc.service.IInternalEuiccService");
            service = localInterface instanceof IInternalEuiccService ? (IInternalEuiccService) localInterface
                    : new IInternalEuiccService$Stub$Proxy(iBinder);
        }
        mInternalService = (IInternalEuiccService$Stub) service;
        // Depends on onStartJob having created mSmdpThread first, since the sender's clients run
        // on its looper.
        mSender = new NotificationSender(mInternalService, mSmdpThread, this);
        mNotifyTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public final boolean onStartJob(JobParameters params) {
        mJobParams = params;
        // -1 means the extra is missing, and then the default SIM's state is checked instead of a
        // slot's.
        int logicalSlotId = params.getExtras().getInt("logical_slot_id", -1);
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService("phone");
        int simState = logicalSlotId == -1 ? telephonyManager.getSimState() : telephonyManager.getSimState(logicalSlotId);
        // 5, 6, 2, 3 and 4 are TelephonyManager's READY, NOT_READY, PIN_REQUIRED, PUK_REQUIRED and
        // NETWORK_LOCKED; for any other state the job asks to be rescheduled and does no work.
        if (simState != 5 && simState != 6 && simState != 2 && simState != 3 && simState != 4) {
            jobFinished(mJobParams, true);
            return false;
        }
        HandlerThread handlerThread = new HandlerThread("NotificationSendingService.Smdp");
        mSmdpThread = handlerThread;
        handlerThread.start();
        Intent intent = new Intent(this, EuiccServiceImpl.class);
        intent.setAction(EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE);
        // Binding completes asynchronously; the work starts in onServiceConnected.
        bindService(intent, this, Context.BIND_AUTO_CREATE);
        isServiceBound = true;
        // Returning true keeps the job running until the task calls jobFinished.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        // Returning true asks the scheduler to run the job again when it is stopped early.
        return true;
    }
}

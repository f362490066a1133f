/*
 * Runs the notification sender off the main thread for the job service and then finishes the job,
 * passing whether it should be rescheduled. Sending is tried only while some eUICC slot is active;
 * otherwise, or when the slot query throws, the job finishes without a retry.
 */
package com.android.euicc.service;

import android.os.AsyncTask;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.UiccSlotsException;

final class NotificationSendingService$HandleNotificationTask extends AsyncTask<Void, Void, Void> {

    final NotificationSendingService notificationService;
    private boolean mRetryNeeded;

    public NotificationSendingService$HandleNotificationTask(NotificationSendingService notificationSendingService) {
        notificationService = notificationSendingService;
        mRetryNeeded = false;
    }

    @Override
    protected final Void doInBackground(Void[] params) {
        try {
            if (EuiccApplication.sInstance.getUiccSlotsManager().isAnyEuiccActive()) {
                // A timeout of 0 makes tryLock return at once, so if another pass holds the lock,
                // this job ends without sending and without a retry.
                mRetryNeeded = notificationService.mSender.sendingNotifications(0L);
                return null;
            }
            return null;
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Cannot get activated SIM slot. We assume it's on physical SIM and stop sending.");
            return null;
        }
    }

    @Override
    protected final void onPostExecute(Void result) {
        // Runs on the main thread after doInBackground and ends the job, using the parameters
        // saved in onStartJob.
        notificationService.jobFinished(notificationService.mJobParams, mRetryNeeded);
    }
}

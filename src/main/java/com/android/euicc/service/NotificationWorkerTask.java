/*
 * Runs a NotificationWorker for the given service and slot on an AsyncTask background thread, so
 * the sending pass and any rescheduling happen off the calling thread.
 */
package com.android.euicc.service;

import android.os.AsyncTask;

final class NotificationWorkerTask extends AsyncTask<Void, Void, Void> {

    final EuiccServiceImpl euiccService;
    final int logicalSlotId;

    public NotificationWorkerTask(EuiccServiceImpl euiccService, int logicalSlotId) {
        this.euiccService = euiccService;
        this.logicalSlotId = logicalSlotId;
    }

    @Override
    protected final Void doInBackground(Void[] params) {
        new NotificationManager$NotificationWorker(euiccService, logicalSlotId).run();
        return null;
    }
}

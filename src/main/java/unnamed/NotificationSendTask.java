/*
 * Runs a NotificationSendRunnable for the given service and slot on the AsyncTask background
 * thread, keeping its sending and rescheduling off the caller's thread, and returns no result.
 */
package unnamed;

import android.os.AsyncTask;

import com.android.euicc.service.EuiccServiceImpl;

/**
 * AsyncTask for sending notification(s).
 */
public final class NotificationSendTask extends AsyncTask<Void, Void, Void> {

    final int slotId;
    final EuiccServiceImpl service;

    public NotificationSendTask(EuiccServiceImpl service, int slotId) {
        super();
        this.service = service;
        this.slotId = slotId;
    }

    @Override
    protected final Void doInBackground(Void... voids) {
        new NotificationSendRunnable(service, slotId).run();
        return null;
    }
}

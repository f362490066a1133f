/*
 * Handles the result of an FCM token fetch and stores the returned token in EuiccPrefs on success.
 * The case id only changes the logging: 0, which the startup path uses, logs failure as a warning
 * and success at info level, and any other value logs both success and failure at error level.
 */
package com.google.android.euicc;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FcmTokenCompleteListener implements OnCompleteListener {

    private final int caseId;

    public FcmTokenCompleteListener(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onComplete(Task task) {
        if (this.caseId != 0) {
            if (task.isSuccessful()) {
                EuiccPrefs.setFcmToken((String) task.getResult());
                EuiccLog.get().e("Fetching FCM token is successful");
                return;
            }
            Exception exception = task.getException();
            EuiccLog.get().e("Fetching FCM token is failed", exception);
            return;
        }
        if (!task.isSuccessful()) {
            EuiccLog.get().w(task.getException(), "Fetching FCM registration token failed");
            return;
        }
        String token = (String) task.getResult();
        EuiccLog.get().i("New FCM token received");
        EuiccPrefs.setFcmToken(token);
    }
}

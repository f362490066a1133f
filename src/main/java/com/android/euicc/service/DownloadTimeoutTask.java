/*
 * Runnable created with the activation code of one download. When it runs, it cancels the
 * service's active download session with code 2, but only if a session still exists and its
 * encoded activation code equals this task's code. A timer left over from an earlier download
 * therefore leaves a newer session alone. The check and the cancel both happen under
 * mActiveDownloadSessionLock, so the session cannot change between them.
 */
package com.android.euicc.service;

import android.text.TextUtils;

import com.android.euicc.data.ActivationCode;
import com.android.euicc.logging.EuiccLog;

class DownloadTimeoutTask implements Runnable {
    final EuiccServiceImpl service;
    final ActivationCode activationCode;

    DownloadTimeoutTask(EuiccServiceImpl service, ActivationCode activationCode) {
        this.service = service;
        this.activationCode = activationCode;
    }

    @Override
    public void run() {
        // Cancels the active download only if it is still for the same activation code.
        synchronized (service.mActiveDownloadSessionLock) {
            // No session means the download already ended, so there is nothing to cancel.
            if (service.mActiveDownloadSession == null) {
                return;
            }
            String encodedActivationCode =
                    service.mActiveDownloadSession.getEncodedActivationCode();
            // TextUtils.equals is null-safe and treats two nulls as equal.
            if (TextUtils.equals(
                    encodedActivationCode, activationCode.asEncodedString())) {
                EuiccLog.get().i("Timeout for profile download");
                // 2: timed out.
                service.cancelActiveDownloadSession(2);
            }
        }
    }
}

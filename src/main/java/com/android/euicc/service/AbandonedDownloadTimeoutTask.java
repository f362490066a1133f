/*
 * Runnable that cancels the receiver's service's active download session each time it runs,
 * without checking which download is active.
 */
package com.android.euicc.service;

class AbandonedDownloadTimeoutTask implements Runnable {
    final AbandonedDownloadReceiver receiver;

    AbandonedDownloadTimeoutTask(AbandonedDownloadReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        // 1: canceled by the user.
        receiver.service.cancelActiveDownloadSession(1);
    }
}

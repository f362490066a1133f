/*
 * Pairs a download transaction with a slot id and an encoded activation code, and lets the caller
 * cancel that transaction. The constructor accepts only a transaction already in the authenticated
 * state and rejects any other with IllegalArgumentException. cancel passes the slot id and reason
 * to the transaction and turns each checked failure into an integer code instead of throwing.
 */
package com.android.euicc.smdp;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceException;
import com.android.euicc.service.EuiccServiceImpl;

import java.util.concurrent.ExecutionException;

/**
 * State for a profile download.
 */
public class ProfileDownloadSession {
    public ProfileDownloadTransaction mTransaction;
    public int mSlotId;
    public String mEncodedActivationCode;

    public ProfileDownloadSession(ProfileDownloadTransaction transaction, int slotId,
            String encodedActivationCode) {
        if (transaction.mState != ProfileDownloadTransaction.STATE_AUTHENTICATED) {
            throw new IllegalArgumentException("Transaction must be in AUTHENTICATED state");
        }
        mTransaction = transaction;
        mSlotId = slotId;
        mEncodedActivationCode = encodedActivationCode;
    }

    /**
     * Returns 0 when the transaction cancels without a checked exception; otherwise it logs the
     * failure and returns its code.
     */
    public int cancel(int reason) {
        int errorCode = 0;
        try {
            mTransaction.cancel(mSlotId, reason);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers further up the stack still see the
            // interruption.
            Thread.currentThread().interrupt();
            errorCode = 65537;
            EuiccLog.get().e(e, "Failed to cancel previous download transaction: %d", errorCode);
        } catch (ExecutionException e) {
            // The error code is taken from the wrapped cause through the service helper rather
            // than read directly.
            errorCode = EuiccServiceImpl.getErrorCodeFromExecutionException(e);
            EuiccLog.get().e(e, "Failed to cancel previous download transaction: %d", errorCode);
        } catch (EuiccServiceException e) {
            errorCode = e.mErrorCode;
            EuiccLog.get().e(e, "Failed to cancel previous download transaction: %d", errorCode);
        }
        return errorCode;
    }

    public ProfileDownloadTransaction getTransaction() {
        return mTransaction;
    }

    public String getEncodedActivationCode() {
        return mEncodedActivationCode;
    }
}

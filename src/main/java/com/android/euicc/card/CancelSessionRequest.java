/*
 * Carries a transaction id and a reason code for cancelling a session.
 */
package com.android.euicc.card;

public final class CancelSessionRequest extends BaseRequest {
    public byte[] transactionId;
    public int cancelReason;
}

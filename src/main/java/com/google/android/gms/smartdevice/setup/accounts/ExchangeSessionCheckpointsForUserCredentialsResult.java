/*
 * Pairs the status of a session-checkpoint exchange with the returned UserCredential array; the
 * getter hands back the same array reference, so changes made by a caller are visible through this
 * result.
 */
package com.google.android.gms.smartdevice.setup.accounts;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class ExchangeSessionCheckpointsForUserCredentialsResult implements Result {

    private final Status status;
    private final UserCredential[] userCredentials;

    public ExchangeSessionCheckpointsForUserCredentialsResult(Status status,
            UserCredential[] userCredentials) {
        this.status = status;
        this.userCredentials = userCredentials;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public UserCredential[] getUserCredentials() {
        return userCredentials;
    }
}

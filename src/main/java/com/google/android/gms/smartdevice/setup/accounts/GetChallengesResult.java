/*
 * Pairs a Status with an array of Challenge objects; both are stored as given and returned
 * unchanged by their getters.
 */
package com.google.android.gms.smartdevice.setup.accounts;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class GetChallengesResult implements Result {

    private final Status status;
    private final Challenge[] challenges;

    public GetChallengesResult(Status status, Challenge[] challenges) {
        this.status = status;
        this.challenges = challenges;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public Challenge[] getChallenges() {
        return challenges;
    }
}

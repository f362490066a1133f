/*
 * Pairs a Status with an array of UserBootstrapInfo entries, returning the stored reference
 * unchanged and accepting a null array without any check.
 */
package com.google.android.gms.smartdevice.setup.accounts;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class GetBootstrapUsersResult implements Result {

    private final Status status;
    private final UserBootstrapInfo[] userBootstrapInfos;

    public GetBootstrapUsersResult(Status status, UserBootstrapInfo[] userBootstrapInfos) {
        this.status = status;
        this.userBootstrapInfos = userBootstrapInfos;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public UserBootstrapInfo[] getUserBootstrapInfos() {
        return userBootstrapInfos;
    }
}

// Stand-in for Play services' BaseImplementation.ApiMethodImpl: a GoogleApiClient call with its
// PendingResult. On a device without Play services the client fails it at once (see GoogleApiClient).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public abstract class BaseImplementation$ApiMethodImpl<R extends Result, A> extends BasePendingResult<R>
        implements BaseImplementation$ResultHolder<R> {
    public final Object api;
    public boolean isInChain;

    protected BaseImplementation$ApiMethodImpl(Object api, Object apiClient) {
        this.api = api;
    }

    protected BaseImplementation$ApiMethodImpl(Object owner, Object logEventBuilder, Object apiClient) {
        this.api = owner;
    }

    /** The call itself, run against a connected client; by default the any-client form below. */
    protected void doExecute(A client) throws android.os.RemoteException {
        if (client instanceof com.google.android.gms.common.api.Api$AnyClient) {
            doExecute((com.google.android.gms.common.api.Api$AnyClient) client);
        }
    }

    /** The call written against any client, for calls that cast the client themselves. */
    protected void doExecute(com.google.android.gms.common.api.Api$AnyClient client) throws android.os.RemoteException {}

    /** Runs the call; a binder failure fails the result. */
    public final void run(A client) {
        try {
            doExecute(client);
        } catch (android.os.RemoteException e) {
            setFailedResult(new Status(CommonStatusCodes.INTERNAL_ERROR, e.getLocalizedMessage()));
        }
    }

    @Override
    public final void setFailedResult(Status status) {
        if (status.isSuccess()) {
            throw new IllegalArgumentException("Failed result must not be success");
        }
        setResult(createFailedResult(status));
    }
}

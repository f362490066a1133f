// Stand-in for Play services' VoidCompletionSourceResultHolder: completes a call's task, which has
// no value, from the status the service reports.
package com.google.android.gms.smartdevice.d2d.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation$ResultHolder;
import com.google.android.gms.common.api.internal.TaskUtil;

public class VoidCompletionSourceResultHolder implements BaseImplementation$ResultHolder<Status> {
    /** A TaskCompletionSource, or the class the optimizer merged it into. */
    private final Object completionSource;

    public VoidCompletionSourceResultHolder(Object completionSource) {
        this.completionSource = completionSource;
    }

    protected VoidCompletionSourceResultHolder() {
        this(null);
    }

    @Override
    public void setResult(Status status) {
        TaskUtil.setResultOrApiException(status, null, completionSource);
    }

    @Override
    public void setFailedResult(Status status) {
        TaskUtil.setResultOrApiException(status, null, completionSource);
    }
}

// Stand-in for Play services' TaskApiCall.Builder.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

public class TaskApiCall$Builder<A, R> {
    public RemoteCall execute;
    public Feature[] features;
    public boolean autoResolveMissingFeatures = true;
    public int methodKey;

    public TaskApiCall$Builder() {}

    public TaskApiCall$Builder<A, R> run(RemoteCall<A, ? super com.google.android.gms.tasks.TaskCompletionSource<R>> call) {
        this.execute = call;
        return this;
    }

    public TaskApiCall$Builder<A, R> setFeatures(Feature... features) {
        this.features = features;
        return this;
    }

    public TaskApiCall$Builder<A, R> setMethodKey(int methodKey) {
        this.methodKey = methodKey;
        return this;
    }

    public void setAutoResolveMissingFeatures$ar$ds(boolean autoResolve) {
        this.autoResolveMissingFeatures = autoResolve;
    }

    public void setAutoResolveMissingFeatures$ar$ds() {
        this.autoResolveMissingFeatures = false;
    }

    public TaskApiCall<A, R> build() {
        if (execute == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return new TaskApiCall<>(this);
    }
}

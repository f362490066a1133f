// Stand-in for Play services' TaskApiCall: a call to run on a client, with the features it needs.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

public class TaskApiCall<A, R> {
    /** The builder that made this call; it holds the call's RemoteCall in {@code execute}. */
    public final TaskApiCall$Builder<A, R> this$0;
    public final Feature[] features;
    public final boolean autoResolveMissingFeatures;
    public final int methodKey;

    TaskApiCall(TaskApiCall$Builder<A, R> builder) {
        this.this$0 = builder;
        this.features = builder.features;
        this.autoResolveMissingFeatures = builder.features != null && builder.autoResolveMissingFeatures;
        this.methodKey = builder.methodKey;
    }

    public static <A, R> TaskApiCall$Builder<A, R> builder() {
        return new TaskApiCall$Builder<>();
    }
}

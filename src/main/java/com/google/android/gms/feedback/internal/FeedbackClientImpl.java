/*
 * Connects to the remote feedback service through GmsClient. createServiceInterface wraps the
 * binder that GmsClient supplies in an IFeedbackService$Stub$Proxy. Each request method then casts
 * getService() back to that proxy type and forwards its arguments unchanged. The descriptor, the
 * start action and the queried interface name are the same string. Metric logging only writes to
 * the Android log and never reaches the service.
 */
package com.google.android.gms.feedback.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.feedback.Features;
import com.google.android.gsf.GservicesValue;

public final class FeedbackClientImpl extends GmsClient {
    public final Context context;

    public final boolean usesClientTelemetry() {
        return true;
    }

    public FeedbackClientImpl(Context context, Looper looper, GoogleApiClient$ConnectionCallbacks connectionCallbacks, GoogleApiClient$OnConnectionFailedListener onConnectionFailedListener, ClientSettings clientSettings) {
        super(context, looper, 29, clientSettings, connectionCallbacks, onConnectionFailedListener);
        this.context = context;
        // Runs in the constructor, so GservicesValue is initialized with this context before any
        // request method on the client can be called.
        GservicesValue.init(context);
    }

    protected final IInterface createServiceInterface(IBinder iBinder) {
        IFeedbackService$Stub$Proxy iFeedbackService;
        // A null binder gives a null service interface rather than a proxy around nothing.
        if (iBinder == null) {
            iFeedbackService = null;
        } else {
            // queryLocalInterface returns an object only when the binder belongs to this process.
            // The local object is reused only if it already is the proxy type; in every other case
            // a new proxy wraps the raw binder.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.feedback.internal.IFeedbackService");
            if (localInterface instanceof IFeedbackService$Stub$Proxy) {
                iFeedbackService = (IFeedbackService$Stub$Proxy) localInterface;
            } else {
                iFeedbackService = new IFeedbackService$Stub$Proxy(iBinder);
            }
        }
        return iFeedbackService;
    }

    public final Feature[] getApiFeatures() {
        return Features.ALL_FEATURES;
    }

    public final int getMinApkVersion() {
        return 11925000;
    }

    /**
     * Must stay equal to the name queried in createServiceInterface, so that the lookup of a local
     * interface matches the service's descriptor.
     */
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.feedback.internal.IFeedbackService";
    }

    protected final String getStartServiceAction() {
        return "com.google.android.gms.feedback.internal.IFeedbackService";
    }

    /** Records that a feedback report starts, with its session and category. */
    public final void logStartFeedbackMetric(FeedbackOptions options) {
        // Writes only to logcat under the tag gF_FeedbackClientImpl and makes no service call. A
        // null options argument throws NullPointerException here.
        android.util.Log.i("gF_FeedbackClientImpl", "Start feedback: session " + options.sessionId + ", category " + options.categoryTag);
    }

    /**
     * These request methods rely on getService() returning the object built by
     * createServiceInterface; any other type would make the cast fail.
     */
    public final void startFeedback(FeedbackOptions options) {
        ((IFeedbackService$Stub$Proxy) getService()).startFeedback(options);
    }

    public final void startFeedbackWithTimestamp(FeedbackOptions options, long timestamp) {
        ((IFeedbackService$Stub$Proxy) getService()).startFeedbackWithTimestamp(options, timestamp);
    }

    public final void silentSendFeedback(FeedbackOptions options) {
        ((IFeedbackService$Stub$Proxy) getService()).silentSendFeedback(options);
    }

    public final void saveAsyncFeedbackPsd(Bundle asyncPsd, long timestamp) {
        ((IFeedbackService$Stub$Proxy) getService()).saveAsyncFeedbackPsd(asyncPsd, timestamp);
    }

    public final void saveAsyncFeedbackPsbd(FeedbackOptions options, Bundle psbdMetrics, long timestamp) {
        ((IFeedbackService$Stub$Proxy) getService()).saveAsyncFeedbackPsbd(options, psbdMetrics, timestamp);
    }
}

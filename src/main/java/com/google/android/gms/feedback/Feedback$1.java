/*
 * Builds the Feedback API client: buildClient, given a context, looper, settings, options and the
 * two connection listeners, returns a new FeedbackClientImpl wired to those listeners and
 * settings.
 */
package com.google.android.gms.feedback;

import android.content.Context;
import android.os.Looper;

import androidx.core.view.ViewCompat$Api29Impl;

import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.feedback.internal.FeedbackClientImpl;

final class Feedback$1 extends ViewCompat$Api29Impl {
    public Feedback$1() {
    }

    @Override // androidx.core.view.ViewCompat$Api29Impl
    public final Api$Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient$ConnectionCallbacks connectionCallbacks, GoogleApiClient$OnConnectionFailedListener onConnectionFailedListener) {
        // The options object must be NoOptions or null; any other type throws ClassCastException
        // here, before a client is built.
        Api$ApiOptions$NoOptions noOptions = (Api$ApiOptions$NoOptions) obj;
        // The constructor takes clientSettings last, after the two listeners, unlike the order
        // buildClient receives them in.
        return new FeedbackClientImpl(context, looper, connectionCallbacks, onConnectionFailedListener, clientSettings);
    }
}

/*
 * Supplies the factory the Google API framework calls to create the feedback client. It receives
 * the context, looper, client settings, an options object and the connection listeners, and it
 * builds a FeedbackClientImpl from all of them except the options object.
 */
package com.google.android.gms.feedback;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.SwitchCompat$Api18Impl;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.feedback.internal.FeedbackClientImpl;

/*
 * Provides an implementation of `Api.ClientBuilder` that can create a
 * `FeedbackClientImpl`.
 */
final class FeedbackClientBuilder extends SwitchCompat$Api18Impl {

    @Override
    public final Api$Client buildClient(
            Context context,
            Looper looper,
            ClientSettings settings,
            Object o,
            GoogleApiClient$ConnectionCallbacks connectionCallbacks,
            GoogleApiClient$OnConnectionFailedListener connectionFailedListener) {
        // FeedbackClientImpl takes the two listeners before the settings, which is the reverse of
        // the eSIM client's order. The options argument o is not passed on.
        return new FeedbackClientImpl(
                context,
                looper,
                connectionCallbacks,
                connectionFailedListener,
                settings);
    }
}

/*
 * Supplies the factory that builds the Phenotype API client. buildClient ignores its options
 * argument and passes the context, looper, client settings, connection callbacks and failure
 * listener straight to a new PhenotypeClientImpl.
 */
package com.google.android.gms.phenotype;

import android.content.Context;
import android.os.Looper;

import androidx.core.view.ViewCompat$Api29Impl;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.phenotype.internal.PhenotypeClientImpl;

final class PhenotypeClientBuilder extends ViewCompat$Api29Impl {
    public PhenotypeClientBuilder() {
        super();
    }

    @Override
    public final Api$Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient$ConnectionCallbacks callbacks, GoogleApiClient$OnConnectionFailedListener listener) {
        // Each call creates a new client, and nothing is cached or reused by this builder.
        return new PhenotypeClientImpl(context, looper, clientSettings, callbacks, listener);
    }
}

/*
 * Builds the Phenotype client for the API that Phenotype declares. buildClient passes the context,
 * looper, client settings and both connection callbacks to PhenotypeClientImpl.
 */
package com.google.android.gms.phenotype;

import android.content.Context;
import android.os.Looper;

import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.phenotype.internal.PhenotypeClientImpl;

final class Phenotype$1 extends RoomDatabaseKt__RoomDatabase_androidKt {
    public Phenotype$1() {
        // The argument is passed through to the superclass as it stands.
        super(0);
    }

    @Override
    public final Api$Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
            GoogleApiClient$ConnectionCallbacks connectionCallbacks,
            GoogleApiClient$OnConnectionFailedListener onConnectionFailedListener) {
        // The options argument is dropped; only the other five values reach the new client.
        return new PhenotypeClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}

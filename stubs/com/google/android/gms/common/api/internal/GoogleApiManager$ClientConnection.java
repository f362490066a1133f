// Stand-in for Play services' GoogleApiManager.ClientConnection: one API's client and the calls
// waiting for it to connect. A call runs at once on a connected client; the first call builds the
// client with its API's builder and connects it, and the calls given meanwhile run once it is
// connected, or fail with the reason it could not connect (a phone without Play services, or
// without the service the API binds).
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;
import com.google.android.gms.clearcut.internal.batcher.FairNextFitIncreasingBatchingAlgorithm;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.logging.schema.AggregatedOnDeviceBarcodeDetectionLogEvent;
import java.util.ArrayList;
import java.util.List;

public class GoogleApiManager$ClientConnection implements GoogleApiClient$ConnectionCallbacks, GoogleApiClient$OnConnectionFailedListener {
    public com.google.android.gms.common.api.Api$Client client;
    public final java.util.Map<Object, Object> registeredListeners = new java.util.HashMap<>();
    private final Context context;
    private final Looper looper;
    private final Object api;
    private final Object options;
    private final List<ApiCallRunner> waiting = new ArrayList<>();

    public GoogleApiManager$ClientConnection(Context context, Looper looper, Object api, Object options) {
        this.context = context;
        this.looper = looper;
        this.api = api;
        this.options = options;
    }

    /** Runs the call on the connected client, or keeps it until the client connects. */
    public void execute(ApiCallRunner runner) {
        Api$Client connecting = null;
        synchronized (this) {
            if (client == null || !client.isConnected()) {
                waiting.add(runner);
                if (client != null) {
                    return;
                }
                connecting = client = buildClient();
                runner = null;
            }
        }
        if (runner != null) {
            run(runner);
        } else if (connecting instanceof BaseGmsClient) {
            ((BaseGmsClient) connecting).connect();
        } else {
            onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
        }
    }

    /**
     * The API descriptor holds its client builder: a name and builder pair, or a name, builder and
     * key. A builder of the second kind overrides either of its two buildClient forms, which the
     * form taking the client's callbacks reaches.
     */
    private Api$Client buildClient() {
        Object builder = api instanceof GmsLogger ? ((GmsLogger) api).GmsLogger$ar$prefix
                : api instanceof AggregatedOnDeviceBarcodeDetectionLogEvent
                        ? ((AggregatedOnDeviceBarcodeDetectionLogEvent) api).AggregatedOnDeviceBarcodeDetectionLogEvent$ar$eventCount
                        : null;
        ClientSettings settings = new ClientSettings(null, null);
        if (builder instanceof FairNextFitIncreasingBatchingAlgorithm) {
            return ((FairNextFitIncreasingBatchingAlgorithm) builder).buildClient(context, looper, settings, options, this, this);
        }
        if (builder instanceof RoomDatabaseKt__RoomDatabase_androidKt) {
            return ((RoomDatabaseKt__RoomDatabase_androidKt) builder).buildClient(context, looper, settings, options,
                    (GoogleApiClient$ConnectionCallbacks) this, (GoogleApiClient$OnConnectionFailedListener) this);
        }
        return null;
    }

    private void run(ApiCallRunner runner) {
        try {
            runner.run(this);
        } catch (DeadObjectException e) {
            runner.reportFailure(ApiCallRunner.createFailureStatus(e));
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        onConnectedInternal();
    }

    public void onConnectedInternal() {
        List<ApiCallRunner> calls;
        synchronized (this) {
            calls = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (ApiCallRunner runner : calls) {
            run(runner);
        }
    }

    public void onConnectedInternal(android.os.Bundle connectionHint) {
        onConnectedInternal();
    }

    /** Fails the waiting calls; the next call builds and connects a client again. */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        List<ApiCallRunner> calls;
        synchronized (this) {
            calls = new ArrayList<>(waiting);
            waiting.clear();
            client = null;
        }
        Status status = result.getErrorCode() == ConnectionResult.SERVICE_MISSING
                ? com.google.android.gms.common.api.GoogleApi.serviceMissingStatus()
                : new Status(result, "Google Play services could not connect.");
        for (ApiCallRunner runner : calls) {
            runner.reportFailure(status);
        }
    }

    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult result, java.lang.Object exception) {
        onConnectionFailed(result);
    }

    public void onConnectionSuspendedInternal(int cause) {}
}

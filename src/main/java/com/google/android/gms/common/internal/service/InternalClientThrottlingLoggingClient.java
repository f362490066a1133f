/*
 * GoogleApi client that sends client throttling telemetry to the service. A static block runs once
 * and sets up a shared key, a builder that creates ClientThrottlingLoggingClientImpl, and the
 * named API descriptor that combines them. Each instance is built from a Context with that
 * descriptor, no options and default settings. logThrottlingEvents$ar$ds wraps the data in a task
 * call that requires the throttling telemetry feature and passes it to the base class.
 */
package com.google.android.gms.common.internal.service;

import android.content.Context;
import android.os.Looper;

import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.google.android.gms.clienttelemetry.Features;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.ClientThrottlingLoggingClient;
import com.google.android.gms.common.internal.ClientThrottlingTelemetryData;
import com.google.mlkit.logging.schema.AggregatedOnDeviceBarcodeDetectionLogEvent;

public final class InternalClientThrottlingLoggingClient extends GoogleApi implements ClientThrottlingLoggingClient {
    public static final int com_google_android_gms_common_internal_service_InternalClientThrottlingLoggingClient$ar$NoOp;
    private static final RoomDatabaseKt__RoomDatabase_androidKt CLIENT_KEY;
    private static final RoomDatabaseKt__RoomDatabase_androidKt CLIENT_BUILDER;
    private static final AggregatedOnDeviceBarcodeDetectionLogEvent API;

    static {
        com_google_android_gms_common_internal_service_InternalClientThrottlingLoggingClient$ar$NoOp = 0;
        // Created once, then passed together with the builder into the API descriptor, so every
        // instance shares the same key.
        RoomDatabaseKt__RoomDatabase_androidKt clientKey = new RoomDatabaseKt__RoomDatabase_androidKt(null);
        CLIENT_KEY = clientKey;
        
        // buildClient casts the options to NoOptions and otherwise ignores them, so any other
        // options type would throw ClassCastException. It returns a new implementation bound to
        // the given connection callbacks.
        RoomDatabaseKt__RoomDatabase_androidKt clientBuilder = new RoomDatabaseKt__RoomDatabase_androidKt(0) {
            @Override
            public final Api$Client buildClient(Context context, Looper looper, ClientSettings clientSettings,
                    Object options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
                Api$ApiOptions$NoOptions apiOptions = (Api$ApiOptions$NoOptions) options;
                return new ClientThrottlingLoggingClientImpl(context, looper, clientSettings,
                        connectionCallbacks, connectionFailedListener);
            }
        };
        CLIENT_BUILDER = clientBuilder;
        
        // The descriptor combines the name, builder and key, and the constructor hands it to
        // GoogleApi.
        AggregatedOnDeviceBarcodeDetectionLogEvent api = new AggregatedOnDeviceBarcodeDetectionLogEvent(
                "ClientThrottling.API", clientBuilder, clientKey);
        API = api;
    }

    public InternalClientThrottlingLoggingClient(Context context) {
        super(context, API, Api$ApiOptions.NO_OPTIONS,
                GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final void logThrottlingEvents$ar$ds(ClientThrottlingTelemetryData throttlingTelemetryData) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        // The call is marked as requiring only the throttling telemetry feature.
        builder.features = new Feature[] { Features.CLIENT_THROTTLING_TELEMETRY };
        builder.setAutoResolveMissingFeatures$ar$ds(false);
        // The execute step captures the telemetry data and is built from the lambda class shared
        // with the notification logging client.
        builder.execute = new InternalClientNotificationLoggingClient$$ExternalSyntheticLambda0(
                throttlingTelemetryData, 2);
        // The built call goes to the base class. Its result is discarded, so callers get no
        // indication of whether logging succeeded.
        super.doNonListenerCall(2, builder.build());
    }
}

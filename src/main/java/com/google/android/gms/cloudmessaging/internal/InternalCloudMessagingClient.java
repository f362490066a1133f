/*
 * Implements the cloud messaging client on top of GoogleApi. A static initializer creates a client
 * key and the factory, then combines them into an API descriptor named CloudMessaging.API. Every
 * instance passes that descriptor to GoogleApi with no options and default settings. register
 * packages a request as a task call that lists the REGISTER feature and runs a lambda holding this
 * client and the request.
 */
package com.google.android.gms.cloudmessaging.internal;

import android.content.Context;

import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.google.android.gms.cloudmessaging.CloudMessagingClient;
import com.google.android.gms.cloudmessaging.Features;
import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$$ExternalSyntheticLambda20;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.logging.schema.AggregatedOnDeviceBarcodeDetectionLogEvent;

public final class InternalCloudMessagingClient extends GoogleApi implements CloudMessagingClient {
    private static final AggregatedOnDeviceBarcodeDetectionLogEvent API;
    private static final RoomDatabaseKt__RoomDatabase_androidKt CLIENT_BUILDER;
    private static final RoomDatabaseKt__RoomDatabase_androidKt CLIENT_KEY;

    static {
        RoomDatabaseKt__RoomDatabase_androidKt instance = new RoomDatabaseKt__RoomDatabase_androidKt(null);
        CLIENT_KEY = instance;
        RoomDatabaseKt__RoomDatabase_androidKt instance2 = new CloudMessagingClientFactory();
        CLIENT_BUILDER = instance2;
        // The descriptor is built from the key and factory created just above, so these statements
        // must stay in this order.
        API = new AggregatedOnDeviceBarcodeDetectionLogEvent("CloudMessaging.API", instance2, instance);
    }

    public InternalCloudMessagingClient(Context context) {
        super(context, API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    @Override // com.google.android.gms.cloudmessaging.CloudMessagingClient
    public final Task register(RegisterRequest request) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[]{Features.REGISTER};
        // The lambda receives both this client and the request, which is how the request reaches
        // the call when it executes.
        builder.execute = new InternalEsimTransferClient$$ExternalSyntheticLambda20(this, request, 1);
        builder.methodKey = 39001;
        return doNonListenerCall(0, builder.build());
    }
}

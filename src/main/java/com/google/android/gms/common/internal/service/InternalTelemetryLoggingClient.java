/*
 * Sends telemetry data to the client telemetry service and returns a Task for the send. Its API
 * registration pairs "ClientTelemetry.API" with TelemetryClientBuilder, and the
 * TelemetryLoggingOptions given to the constructor are the options that builder casts in
 * buildClient. log wraps the data in a LoggingRemoteCall with index 3 and submits it through
 * doNonListenerCall.
 */
package com.google.android.gms.common.internal.service;

import android.content.Context;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.google.android.gms.clienttelemetry.Features;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

public final class InternalTelemetryLoggingClient extends GoogleApi
	{
	private static final SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase clientBuilder = new TelemetryClientBuilder();
	/**
	 * As in the notification client, the builder field must come first so that API is not built
	 * with null.
	 */
	private static final RemoteModelManager$RemoteModelManagerRegistration API = new RemoteModelManager$RemoteModelManagerRegistration("ClientTelemetry.API", clientBuilder);

	public InternalTelemetryLoggingClient(Context context, TelemetryLoggingOptions telemetryLoggingOptions)
		{
		super(context, API, telemetryLoggingOptions, GoogleApi$Settings.DEFAULT_SETTINGS);
		}

	public final Task log(TelemetryData alwaysFail)
		{
		TaskApiCall$Builder builder = new TaskApiCall$Builder();
		// The call requires CLIENT_TELEMETRY, and index 3 selects the branch of accept that writes
		// the data to the telemetry proxy.
		builder.features = new Feature[]{Features.CLIENT_TELEMETRY};
		builder.setAutoResolveMissingFeatures$ar$ds(false);
		builder.execute = new LoggingRemoteCall(alwaysFail, 3);
		// The returned Task gets a null result as soon as the one-way send in case 3 returns; no
		// reply from the service is read.
		return doNonListenerCall(2, builder.build());
		}
	}

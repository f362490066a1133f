/*
 * Logs client notification events through a GoogleApi whose static API registration pairs the name
 * "ClientNotification.API" with ClientNotificationClientBuilder. The constructor supplies
 * NO_OPTIONS, the only options type that builder accepts. logNotificationEvent packs the event
 * into a TaskApiCall that runs LoggingRemoteCall case 0 and submits it, but the resulting Task is
 * not handed back to the caller.
 */
package com.google.android.gms.common.internal.service;

import android.content.Context;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.google.android.gms.clienttelemetry.Features;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.common.internal.ClientNotificationEvent;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

public final class InternalClientNotificationLoggingClient extends GoogleApi
	{
	private static final SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase clientBuilder = new ClientNotificationClientBuilder();
	/**
	 * Static fields initialize in textual order, so clientBuilder must stay declared above API; in
	 * the other order API would be built with a null builder.
	 */
	private static final RemoteModelManager$RemoteModelManagerRegistration API = new RemoteModelManager$RemoteModelManagerRegistration("ClientNotification.API", clientBuilder);

	public InternalClientNotificationLoggingClient(Context context)
		{
		super(context, API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
		}

	public final void logNotificationEvent(ClientNotificationEvent execute)
		{
		TaskApiCall$Builder builder = new TaskApiCall$Builder();
		// The call requires CLIENT_NOTIFICATION_TELEMETRY on the service, and index 0 routes
		// accept to the branch that sends the event through the notification proxy.
		builder.features = new Feature[]{Features.CLIENT_NOTIFICATION_TELEMETRY};
		builder.setAutoResolveMissingFeatures$ar$ds(false);
		builder.execute = new LoggingRemoteCall(execute, 0);
		doNonListenerCall(2, builder.build());
		}
	}

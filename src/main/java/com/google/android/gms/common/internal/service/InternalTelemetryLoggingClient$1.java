/*
 * Builds the telemetry logging client: buildClient casts the untyped options argument to
 * TelemetryLoggingOptions and passes it, with the context, looper, client settings and both
 * connection callbacks, straight into a new TelemetryLoggingClientImpl.
 */
package com.google.android.gms.common.internal.service;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.SwitchCompat$Api18Impl;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

final class InternalTelemetryLoggingClient$1 extends SwitchCompat$Api18Impl
{
	@Override
	public final Api$Client buildClient(final Context context, final Looper looper, final ClientSettings clientSettings, final Object o, final ConnectionCallbacks connectionCallbacks, final OnConnectionFailedListener onConnectionFailedListener) {
		// A non-null argument of any other type fails here with ClassCastException, while null
		// passes the cast and reaches the constructor.
		final TelemetryLoggingOptions telemetryLoggingOptions = (TelemetryLoggingOptions)o;
		return new TelemetryLoggingClientImpl(context, looper, clientSettings, telemetryLoggingOptions, connectionCallbacks, onConnectionFailedListener);
	}

	public InternalTelemetryLoggingClient$1() {}
}

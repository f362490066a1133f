/*
 * Entry point for the usage reporting API. It defines the Api descriptor and key, plus a builder
 * that turns connection parameters into a UsageReportingClientImpl. Factory methods hand out
 * InternalUsageReportingClient instances configured with fresh UsageReportingOptions. Static
 * fields initialize in declaration order, so CLIENT_KEY and CLIENT_BUILDER already exist when the
 * static block builds API from them.
 */
package com.google.android.gms.usagereporting;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.usagereporting.internal.UsageReportingApiImpl;
import com.google.android.gms.usagereporting.internal.UsageReportingClientImpl;
import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub;

public class UsageReporting {
    private static final Api$ClientKey CLIENT_KEY = new Api$ClientKey();
    /**
     * Client options are accepted but not passed on. The built client receives only the context,
     * looper, settings and the two callbacks.
     */
    private static final Api$AbstractClientBuilder CLIENT_BUILDER = new Api$AbstractClientBuilder() {
        public UsageReportingClientImpl buildClient(Context context, Looper looper, ClientSettings settings, UsageReporting.UsageReportingOptions options, GoogleApiClient$ConnectionCallbacks callbacks, GoogleApiClient$OnConnectionFailedListener listener) {
            return new UsageReportingClientImpl(context, looper, settings, callbacks, listener);
        }

        // Bridges the untyped builder signature to the typed overload above. An options argument
        // of any other type raises ClassCastException.
        public Api$Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, GoogleApiClient$ConnectionCallbacks callbacks, GoogleApiClient$OnConnectionFailedListener listener) {
            return buildClient(context, looper, settings, (UsageReporting.UsageReportingOptions) options, callbacks, listener);
        }
    };
    @Deprecated
    public static final Api API;
    @Deprecated
    public static final UsageReportingApi UsageReportingApi;

    /** The client as its concrete class, whose opt-in options the app reads. */
    public static InternalUsageReportingClient getClient$ar$class_merging$ar$class_merging(Context context) {
        // The cast holds because getClient always constructs an InternalUsageReportingClient.
        return (InternalUsageReportingClient) getClient(context);
    }

    public static UsageReportingClient getClient(Context context) {
        return new InternalUsageReportingClient(context, new UsageReportingOptions());
    }

    static {
        API = new Api("UsageReporting.API", CLIENT_BUILDER, CLIENT_KEY);
        UsageReportingApi = new UsageReportingApiImpl();
    }

    public static final class UsageReportingOptions implements Api$ApiOptions {
        private ConsentInformation consentInformation = null;
        public IUsageReportingOptInOptionsChangedListener$Stub listener$ar$class_merging$8aa44472_0 = null;

        public UsageReportingOptions() {
        }

        /**
         * Every instance equals every other regardless of consentInformation or listener. The
         * class-based hash keeps those equal instances hashing alike.
         */
        public boolean equals(Object other) {
            return other instanceof UsageReportingOptions;
        }

        public int hashCode() {
            return Objects.hashCode(this.getClass());
        }
    }
}

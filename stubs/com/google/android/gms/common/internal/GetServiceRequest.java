// Stand-in for Play services' GetServiceRequest: what a client asks of the service it binds.
// The app's merged creator reads and writes it field by field.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public class GetServiceRequest {
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final Feature[] EMPTY_FEATURES = new Feature[0];

    public final int version;
    public final int serviceId;
    public final int clientLibraryVersion;
    public final String callingPackage;
    public final IBinder accountAccessorBinder;
    public final Scope[] scopes;
    public final Bundle extraArgs;
    public final Account clientRequestedAccount;
    public final Feature[] clientRequiredFeatures;
    public final Feature[] clientApiFeatures;
    public final boolean requestingConnectionInfo;
    public final int binderPropagationProtocol;
    public final boolean requestingTelemetryConfiguration;
    public final String attributionTag;

    public GetServiceRequest(int version, int serviceId, int clientLibraryVersion, String callingPackage,
            IBinder accountAccessorBinder, Scope[] scopes, Bundle extraArgs, Account clientRequestedAccount,
            Feature[] clientRequiredFeatures, Feature[] clientApiFeatures, boolean requestingConnectionInfo,
            int binderPropagationProtocol, boolean requestingTelemetryConfiguration, String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientLibraryVersion = clientLibraryVersion;
        this.callingPackage = callingPackage;
        // For a version below 2, Play services keeps no binder and takes the account from this
        // accessor, ignoring the account argument; this stub keeps both arguments as given for
        // every version.
        this.accountAccessorBinder = accountAccessorBinder;
        this.scopes = scopes == null ? EMPTY_SCOPES : scopes;
        this.extraArgs = extraArgs == null ? new Bundle() : extraArgs;
        this.clientRequestedAccount = clientRequestedAccount;
        this.clientRequiredFeatures = clientRequiredFeatures == null ? EMPTY_FEATURES : clientRequiredFeatures;
        this.clientApiFeatures = clientApiFeatures == null ? EMPTY_FEATURES : clientApiFeatures;
        this.requestingConnectionInfo = requestingConnectionInfo;
        this.binderPropagationProtocol = binderPropagationProtocol;
        this.requestingTelemetryConfiguration = requestingTelemetryConfiguration;
        this.attributionTag = attributionTag;
    }
}

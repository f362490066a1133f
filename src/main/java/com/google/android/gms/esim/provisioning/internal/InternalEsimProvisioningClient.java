/*
 * Client for the eSIM provisioning service, built on GoogleApi. Each public method checks its
 * inputs where it has any, then builds a TaskApiCall that requires the ESIM_PROVISIONING feature
 * and carries a distinct method key. The call runs through doNonListenerCall, and the returned
 * Task completes when the remote callback reports. The client holds the session listener holders
 * in atomic references, which endProvisioningSession reads and the end-session callback releases.
 */
package com.google.android.gms.esim.provisioning.internal;

import android.content.Context;

import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.esim.Features;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$$ExternalSyntheticLambda1;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$$ExternalSyntheticLambda30;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$$ExternalSyntheticLambda5;
import com.google.android.gms.esim.provisioning.EsimProvisioningClient;
import com.google.android.gms.esim.provisioning.EsimProvisioningSignal;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningData;
import com.google.android.gms.esim.provisioning.request.EsimProvisioningEndSessionRequest;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.mlkit.logging.schema.AggregatedOnDeviceBarcodeDetectionLogEvent;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class InternalEsimProvisioningClient extends GoogleApi implements EsimProvisioningClient {
    public static final int noOp = 0;
    /**
     * Static API wiring: the key and the builder are combined into the API descriptor named
     * "EsimProvisioning.API", which every instance passes to GoogleApi.
     */
    private static final RoomDatabaseKt__RoomDatabase_androidKt CLIENT_KEY;
    private static final RoomDatabaseKt__RoomDatabase_androidKt CLIENT_BUILDER;
    private static final AggregatedOnDeviceBarcodeDetectionLogEvent API;
    /**
     * Holder of the current multi-session listener. endProvisioningSession reads it, and
     * InternalEsimProvisioningClient$4 releases the holder that was read.
     */
    public final AtomicReference multiSessionListenerHolder = new AtomicReference();
    /**
     * Holder of the current session listener. endProvisioningSession reads it together with the
     * multi-session holder.
     */
    public final AtomicReference sessionListenerHolder = new AtomicReference();

    static {
        CLIENT_KEY = new RoomDatabaseKt__RoomDatabase_androidKt(null);
        CLIENT_BUILDER = new ProvisioningClientBuilder();
        API = new AggregatedOnDeviceBarcodeDetectionLogEvent("EsimProvisioning.API", CLIENT_BUILDER, CLIENT_KEY);
    }

    public InternalEsimProvisioningClient(Context context) {
        // The API takes no options and uses the default GoogleApi settings.
        super(context, API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    @Override // com.google.android.gms.esim.provisioning.EsimProvisioningClient
    public final Task activateSubscription(int i, ProfileProvisioningData profileProvisioningData) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        // Declares the feature the remote service must offer for this call. Each method below
        // declares the same feature.
        builder.features = new Feature[]{Features.ESIM_PROVISIONING};
        builder.execute = new InternalEsimTransferClient$$ExternalSyntheticLambda5(i, profileProvisioningData, 3);
        builder.methodKey = 30429;
        return super.doNonListenerCall(0, builder.build());
    }

    @Override // com.google.android.gms.esim.provisioning.EsimProvisioningClient
    public final Task discoverSubscriptions(int sessionType) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[]{Features.ESIM_PROVISIONING};
        // Kind 0 makes SubscriptionDiscoveryCall use the provisioning service rather than the
        // transfer service.
        builder.execute = new SubscriptionDiscoveryCall(sessionType, 0);
        builder.methodKey = 30426;
        return super.doNonListenerCall(0, builder.build());
    }

    @Override // com.google.android.gms.esim.provisioning.EsimProvisioningClient
    public final Task endProvisioningSession(EsimProvisioningEndSessionRequest esimProvisioningEndSessionRequest) {
        // Both holders are snapshots taken at call time, and either may be null if nothing was
        // stored. A holder stored after this point is not part of this call.
        ListenerHolder listenerHolder = (ListenerHolder) this.multiSessionListenerHolder.get();
        ListenerHolder listenerHolder2 = (ListenerHolder) this.sessionListenerHolder.get();
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[]{Features.ESIM_PROVISIONING};
        builder.execute = new InternalEsimTransferClient$$ExternalSyntheticLambda1(this, listenerHolder, listenerHolder2, esimProvisioningEndSessionRequest, 2);
        builder.methodKey = 30425;
        return super.doNonListenerCall(0, builder.build());
    }

    @Override // com.google.android.gms.esim.provisioning.EsimProvisioningClient
    public final Task notifyProvisioningStatus(ProfileProvisioningData profileProvisioningData, int status) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[]{Features.ESIM_PROVISIONING};
        builder.execute = new InternalEsimTransferClient$$ExternalSyntheticLambda5(profileProvisioningData, status, 2);
        builder.methodKey = 30431;
        return super.doNonListenerCall(0, builder.build());
    }

    @Override // com.google.android.gms.esim.provisioning.EsimProvisioningClient
    public final Task retrieveProvisioningCredential$ar$class_merging$ar$class_merging(List list, EsimProvisioningSignal esimProvisioningSignal, TS43CarrierWebPortalActivity$EuiccPortal tS43CarrierWebPortalActivity$EuiccPortal) {
        // Preconditions: the list must be non-null and non-empty, and the callbacks must be
        // non-null.
        StrictModeUtils$VmPolicyBuilderCompatS.checkArgument((list == null || list.isEmpty()) ? false : true, "profileProvisioningDataList cannot be null or empty");
        StrictModeUtils$VmPolicyBuilderCompatS.checkArgument(tS43CarrierWebPortalActivity$EuiccPortal != null, "callbacks cannot be null");
        // The list is cast to ImmutableList, so any other List implementation throws a
        // ClassCastException here.
        Iterator listIterator = ((ImmutableList) list).listIterator(0);
        while (listIterator.hasNext()) {
            ProfileProvisioningData profileProvisioningData = (ProfileProvisioningData) listIterator.next();
            // Each element must be non-null, have profile info, and have a non-empty ICCID. All of
            // these checks run before the listener is registered, so invalid input registers
            // nothing.
            StrictModeUtils$VmPolicyBuilderCompatS.checkArgument(profileProvisioningData != null, "ProfileProvisioningData element cannot be null");
            ProfileInfo profileInfo = profileProvisioningData.profileInfo;
            StrictModeUtils$VmPolicyBuilderCompatS.checkNotNull$ar$ds$4e7b8cd1_1(profileInfo, "profileInfo element cannot be null");
            StrictModeUtils$VmPolicyBuilderCompatS.checkNotEmpty$ar$ds$c11d1227_0(profileInfo.profileIccId, "profile ICCID cannot be null or empty");
        }
        // Registers the callbacks under the tag "provisioningCredentialListener", and the
        // resulting holder is passed into the remote call with the signal and the list.
        ListenerHolder registerListener = registerListener(tS43CarrierWebPortalActivity$EuiccPortal, "provisioningCredentialListener");
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[]{Features.ESIM_PROVISIONING};
        builder.execute = new InternalEsimTransferClient$$ExternalSyntheticLambda30(esimProvisioningSignal, registerListener, list, 3);
        builder.methodKey = 30427;
        return super.doNonListenerCall(0, builder.build());
    }
}

package com.google.android.libraries.flashmanagement.storagestats;

import android.content.Context;

import com.android.libraries.entitlement.CarrierConfig;
import com.android.libraries.entitlement.EsimOdsaOperation;
import com.android.libraries.entitlement.ServiceEntitlementException;
import com.android.libraries.entitlement.ServiceEntitlementRequest;
import com.google.firebase.messaging.TopicsStore;

/**
 * The TS.43 entitlement client of the OIDC activation flows, merged into this holder: context
 * holds the carrier config, dataPartition the last OIDC request and lock the EAP-AKA API. The
 * server calls hand on to the entitlement client, TopicsStore.
 */
public final class DataPartitionSize {
    private final TopicsStore entitlementClient;

    public Object DataPartitionSize$ar$context;
    public Object DataPartitionSize$ar$dataPartition;
    public Object lock;

    public DataPartitionSize(Context context, CarrierConfig carrierConfig, int subId) {
        this.entitlementClient = new TopicsStore(context, carrierConfig, subId);
        this.DataPartitionSize$ar$context = carrierConfig;
        this.lock = entitlementClient.TopicsStore$ar$syncExecutor;
    }

    public DataPartitionSize(Context context, CarrierConfig carrierConfig) {
        this(context, carrierConfig, -1);
    }

    public String acquireOidcAuthenticationEndpoint$ar$ds(ServiceEntitlementRequest request)
            throws ServiceEntitlementException {
        this.DataPartitionSize$ar$dataPartition = request;
        return entitlementClient.acquireOidcAuthenticationEndpoint$ar$ds(request);
    }

    public String performEsimOdsa$ar$ds(ServiceEntitlementRequest request, EsimOdsaOperation operation)
            throws ServiceEntitlementException {
        return entitlementClient.performEsimOdsa$ar$ds(request, operation);
    }
}

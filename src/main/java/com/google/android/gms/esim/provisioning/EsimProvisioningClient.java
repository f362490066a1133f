/*
 * Declares the asynchronous eSIM provisioning operations, each returning a Task, covering
 * discovery, credential retrieval, activation, status reporting and ending a session.
 */
package com.google.android.gms.esim.provisioning;

import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningData;
import com.google.android.gms.esim.provisioning.request.EsimProvisioningEndSessionRequest;
import com.google.android.gms.tasks.Task;

import java.util.List;

public interface EsimProvisioningClient {
    Task activateSubscription(int i, ProfileProvisioningData profileProvisioningData);

    Task discoverSubscriptions(int sessionType);

    Task endProvisioningSession(EsimProvisioningEndSessionRequest esimProvisioningEndSessionRequest);

    Task notifyProvisioningStatus(ProfileProvisioningData profileProvisioningData, int status);

    /**
     * The EsimProvisioningSignal passed here can abort the request, since its cancel runs a local
     * listener and a remote proxy.
     */
    Task retrieveProvisioningCredential$ar$class_merging$ar$class_merging(List list, EsimProvisioningSignal esimProvisioningSignal, TS43CarrierWebPortalActivity$EuiccPortal carrierWebPortal);
}

/*
 * Declares the asynchronous eSIM transfer operations a client offers, with each method returning a
 * Task whose result is delivered later rather than from the call. Calls take transfer data,
 * session requests, subscription info, or signals plus portal or listener objects that let a
 * caller steer or abandon long-running credential and session work.
 */
package com.google.android.gms.esim;

import android.telephony.SubscriptionInfo;

import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal;
import com.android.euicc.ui.activation.WebPortalActivity$EuiccPortal;
import com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient$$ExternalSyntheticLambda1;
import com.google.android.gms.tasks.Task;

import java.util.List;

public interface EsimTransferClient {
    Task activateService(int subscriptionId, ProfileTransferData profileTransferData);

    Task endTransferSession(EsimTransferEndSessionRequest esimTransferEndSessionRequest);

    Task fetchConversionCredential(SubscriptionInfo subscriptionInfo);

    Task fetchConversionCredentialWithConversionRequest(ProfileConversionData profileConversionData, EsimTransferSignal esimTransferSignal);

    Task getQrCodeDeepLinkUrl();

    Task isEsimTransferAvailable(int i);

    Task notifyDownloadStatus(ProfileTransferData profileTransferData, int status);

    /**
     * This overload and the next differ only in the signal type, cancellation signal versus
     * transfer signal, and take the same web portal object.
     */
    Task retrieveCancellableProfileTransferCredential$ar$class_merging$ar$class_merging(ProfileTransferData profileTransferData, EsimTransferCancellationSignal esimTransferCancellationSignal, WebPortalActivity$EuiccPortal webPortal);

    Task retrieveCancellableProfileTransferCredential$ar$class_merging$d6cd9efc_0$ar$class_merging(ProfileTransferData profileTransferData, EsimTransferSignal esimTransferSignal, WebPortalActivity$EuiccPortal webPortal);

    /**
     * The listener has the same type that EsimProvisioningSignal stores and invokes from its
     * cancel method.
     */
    Task retrieveCancellableProfileTransferCredentialList$ar$class_merging$ar$class_merging$ar$class_merging(List list, EsimTransferSignal esimTransferSignal, InternalEsimProvisioningClient$$ExternalSyntheticLambda1 cancelListener);

    Task retrieveCloudProfilesTransferData();

    Task retrievePendingTransferCredentials$ar$class_merging$ar$class_merging(TS43OpenIDAuthFragment$EuiccPortal openIdAuthPortal);

    Task retrieveProfileTransferCredential(ProfileTransferData profileTransferData);

    Task retrieveProfilesTransferData();

    /**
     * Overloaded like the credential calls: one version takes a cancellation signal, the other a
     * transfer signal, and both report through a StartTransferSessionListener.
     */
    Task startCancellableTransferSession(EsimTransferStartSessionRequest esimTransferStartSessionRequest, EsimTransferCancellationSignal esimTransferCancellationSignal, StartTransferSessionListener startTransferSessionListener);

    Task startCancellableTransferSession(EsimTransferStartSessionRequest esimTransferStartSessionRequest, EsimTransferSignal esimTransferSignal, StartTransferSessionListener startTransferSessionListener);

    Task startTransferSession(EsimTransferStartSessionRequest esimTransferStartSessionRequest);

    Task syncProfileCredential(SyncProfileCredentialRequest syncProfileCredentialRequest);

    Task waitForWifiOnSourceDevice$ar$ds();
}

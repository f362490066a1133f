/*
 * Routes task successes for the eSIM setup, transfer and update screens through one
 * OnSuccessListener. The integer given at construction picks the handler, and the target object is
 * cast to the type that handler expects. The QR code flow chains through it: a deep link URL
 * (branch 5) registers a transfer session event listener, whose success runs branch 7. Branch 7
 * shows a loading screen and requests transferable profiles, and their arrival runs branch 6 to
 * pick the next screen. Other branches choose between seamless transfer and download in the setup
 * flow activity, record an in-app update result on a sidecar, report activation, and resume
 * Firebase topic sync.
 */
package com.android.euicc.ui.suw;

import com.google.android.gms.common.api.internal.RegistrationMethods$Builder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v7.view.SuwPreferences;
import android.support.v7.widget.TransferListener;
import android.support.v7.widget.TransferUtils;

import androidx.core.content.ContextCompat;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.ProfileFilter;
import com.android.euicc.service.EuiccFailureListener;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.InAppUpdateSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.telephony.CarrierIdFilter;
import com.android.euicc.ui.activation.EuiccPortalRunnable;
import com.android.euicc.ui.transfer.QrCodeFragment;
import com.android.euicc.ui.transfer.TransferProfileNotFoundActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.TransferRunnable;
import com.android.euicc.ui.transfer.TransferQrCodeActivity;
import com.google.android.euicc.R;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.esim.EsimTransferCancellationSignal;
import com.google.android.gms.esim.EsimTransferStartSessionRequest;
import com.google.android.gms.esim.Features;
import com.google.android.gms.esim.ProfileTransferCredential;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.esim.internal.EsimRegisterCall;
import com.google.android.gms.esim.internal.EsimUnregisterCall;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.consentverifier.logging.UploadLimiterProtoDataStoreFactory;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.setupdesign.GlifLoadingLayout;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.List;

public final class SuwFlowControllerListener implements OnSuccessListener {
    /**
     * Chooses which branch of onSuccess runs; 0 through 7 are the eSIM and update handlers, and
     * every other value takes the Firebase topic branch.
     */
    private final int switchingField;
    /**
     * Receiver of the result; its runtime type must match what the chosen branch casts it to, such
     * as SuwFlowControllerActivity for 0 and 2 or TransferQrCodeActivity for 5 to 7, or a
     * ClassCastException follows.
     */
    public final Object target;

    public SuwFlowControllerListener(Object obj, int i) {
        this.switchingField = i;
        this.target = obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Each branch returns on its own, and the type of obj depends on the branch:
        // ProfilesTransferData for 0 and 6, a String URL for 5, and it is not read at all in 2, 4
        // and 7.
        switch (this.switchingField) {
            case 0: {
                ProfilesTransferData profilesTransferData = (ProfilesTransferData) obj;
                EuiccLog.get().i("Success to get transferable profiles");
                if (profilesTransferData != null) {
                    profilesTransferData.toString();
                }
                EuiccLog.get().i("Transferable profile list : %s", profilesTransferData);
                // size counts the infos of the non-hidden carrier profiles; below it only tells an
                // empty result (zero) apart from a result with nothing usable when falling back to
                // download.
                ImmutableList profileInfos = TransferUtils.getProfileInfoList(TransferUtils.getNonHiddedCarrierProfiles(profilesTransferData));
                int size = profileInfos.size();
                List nonHiddedCarrierProfiles = TransferUtils.getNonHiddedCarrierProfiles(profilesTransferData);
                ImmutableList transferableProfileInfos = TransferUtils.getProfileInfoList(nonHiddedCarrierProfiles);
                int transferableProfilesSize = transferableProfileInfos.size();
                int filteredProfilesCount = 0;
                // A null or empty list skips the stream and leaves filteredProfilesCount at zero.
                if (nonHiddedCarrierProfiles != null && !nonHiddedCarrierProfiles.isEmpty()) {
                    filteredProfilesCount = (int) Collection$_EL.stream(nonHiddedCarrierProfiles)
                            .filter(new ProfileFilter(18)).count();
                } else {
                    EuiccLog.get().i("No ProfilesTransferDataList");
                }
                long transferableProfilesCount = TransferUtils.getTransferableProfilesCount(transferableProfileInfos);
                SuwFlowControllerActivity suwFlowControllerActivity = (SuwFlowControllerActivity) target;
                // Seamless transfer goes ahead when there is at least one profile info and either
                // some profile fails ProfileFilter(18) or at least one counts as transferable.
                // Example: 3 infos, all 3 passing the filter and a transferable count of 0, makes
                // this false and falls through to download; with 2 of 3 passing it goes ahead.
                if (transferableProfilesSize != 0
                        && (transferableProfilesSize != filteredProfilesCount || transferableProfilesCount >= 1L)) {
                    GlifLoadingLayout glifLoadingLayout = suwFlowControllerActivity.mLayout;
                    // With a loading layout present, the transfer waits until its animation
                    // finishes; without one it starts at once.
                    if (glifLoadingLayout != null) {
                        glifLoadingLayout.registerAnimationFinishRunnable(new TransferRunnable(target, profileInfos, 1));
                    } else {
                        suwFlowControllerActivity.startSeamlessTransfer(profileInfos);
                    }
                    // The seamless path logs its outcome against mStartRetrieveProfileTime; the
                    // download path below logs the same kind of event with a different result and
                    // reason.
                    TransferUtils.logEsimTransferEventData(1, suwFlowControllerActivity.mStartRetrieveProfileTime, null, 6, 0);
                    return;
                }
                // The session is ended before switching to download: an empty list gives reason
                // 105 and a non-empty list with nothing usable gives 103, paired with 701 and 702
                // in the log call below.
                int reason = size == 0 ? 105 : 103;
                suwFlowControllerActivity.endTransferSession(reason);
                GlifLoadingLayout glifLoadingLayout = suwFlowControllerActivity.mLayout;
                if (glifLoadingLayout != null) {
                    // Download waits for the loading animation in the same way as the transfer
                    // path above.
                    glifLoadingLayout.registerAnimationFinishRunnable(new EuiccPortalRunnable(target, 15));
                } else {
                    suwFlowControllerActivity.startDownloadEsim();
                }
                TransferUtils.logEsimTransferEventData(1, suwFlowControllerActivity.mStartRetrieveProfileTime, null, 7, size == 0 ? 701 : 702);
                return;
            }
            case 1: {
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                int updateAvailability = appUpdateInfo.updateAvailability;
                EuiccLog.get().i("updateAvailability result:%d", updateAvailability);
                // Success is recorded only when availability equals 2 and the default options
                // yield a pending intent; the info is stored before the state is set to SUCCESS,
                // so it is already in place when the state changes.
                if (appUpdateInfo.updateAvailability == 2
                        && appUpdateInfo.pendingIntent(AppUpdateOptions.defaultOptions$ar$ds()) != null) {
                    ((InAppUpdateSidecar) target).appUpdateInfo = appUpdateInfo;
                    ((SidecarFragment) target).setState(AbstractSidecar.State.SUCCESS, 0);
                    return;
                }
                ((SidecarFragment) target).setState(AbstractSidecar.State.ERROR, 0);
                return;
            }
            case 2:
                EuiccLog.get().i("Successfully started the esim transfer session.");
                EuiccLog.get().d("QA latency - D2D connection start success timestamp: %d", SystemClock.elapsedRealtime());
                // Session start latency is logged as the wall-clock time now minus the start time
                // kept in SuwPreferences.
                TransferUtils.logEsimTransferStartSessionInfo(System.currentTimeMillis() - SuwPreferences.getStartTransferTime(), 1, "0");
                ((SuwFlowControllerActivity) target).getProfilesTransferData();
                return;
            case 3: {
                ProfileTransferCredential profileTransferCredential = (ProfileTransferCredential) obj;
                ((TransferProfileSidecar) target).onSuccessRetrieveActivationCode(profileTransferCredential);
                return;
            }
            case 4: {
                EuiccLog.get().i("Activated the profile successfully");
                EuiccLog.get().d("QA latency - Transfer end timestamp: %d", SystemClock.elapsedRealtime());
                TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) target;
                // Activation is logged against mEsimTransferActivateStartTime with the stored
                // transfer request before the sidecar's transfer state moves on.
                TransferUtils.logEsimTransferEventData(4, transferProfileSidecar.mEsimTransferActivateStartTime, transferProfileSidecar.mProfileTransferRequest, 1, 0);
                transferProfileSidecar.onTransferStateChanged(3, 0);
                return;
            }
            case 5: {
                String str = (String) obj;
                EuiccLog.get().i("Success to get deepLinkUrl : %s", str);
                TransferQrCodeActivity transferQrCodeActivity = (TransferQrCodeActivity) target;
                QrCodeFragment qrCodeFragment = transferQrCodeActivity.fragment;
                // Without a QR fragment nothing happens: no code is shown and no session is
                // registered.
                if (qrCodeFragment != null) {
                    // getClass throws NullPointerException for a null URL before it is stored or
                    // drawn.
                    str.getClass();
                    qrCodeFragment.deeplinkUrl = str;
                    qrCodeFragment.setQrImageView(str);
                    // A fresh listener and cancellation signal are stored on the activity on each
                    // call, so the activity holds the ones tied to this registration.
                    transferQrCodeActivity.listener = new TransferListener();
                    EsimTransferStartSessionRequest esimTransferStartSessionRequest = new EsimTransferStartSessionRequest(1, 1, str, null);
                    transferQrCodeActivity.cancellationSignal = new EsimTransferCancellationSignal();
                    InternalEsimTransferClient client = UploadLimiterProtoDataStoreFactory.getClient((Activity) target);
                    EsimTransferCancellationSignal esimTransferCancellationSignal = transferQrCodeActivity.cancellationSignal;
                    ListenerHolder registerListener = client.registerListener(transferQrCodeActivity.listener, "transferAllowedListener");
                    Preconditions.checkArgument(true, "request can not be null");
                    // The register call bundles the client, the cancellation signal, the request
                    // carrying the deep link URL and the listener holder; unregistering uses the
                    // shared EsimUnregisterCall instance.
                    EsimRegisterCall esimRegisterCall = new EsimRegisterCall(client, esimTransferCancellationSignal, esimTransferStartSessionRequest, registerListener, 0);
                    EsimUnregisterCall esimUnregisterCall = EsimUnregisterCall.INSTANCE;
                    RegistrationMethods$Builder builder = RegistrationMethods.builder();
                    builder.holder = registerListener;
                    // Registration is tied to the ESIM_TRANSFER feature and the fixed method key
                    // 30410.
                    builder.features = new Feature[]{Features.ESIM_TRANSFER};
                    builder.register = esimRegisterCall;
                    builder.unregister = esimUnregisterCall;
                    builder.methodKey = 30410;
                    Task doRegisterEventListener = client.doRegisterEventListener(builder.build());
                    // Success continues in branch 7, which shows the loading screen and asks for
                    // profiles; failure goes to EuiccFailureListener with code 10.
                    doRegisterEventListener.addOnSuccessListener(new SuwFlowControllerListener(target, 7));
                    doRegisterEventListener.addOnFailureListener(new EuiccFailureListener(target, 10));
                }
                return;
            }
            case 6: {
                ProfilesTransferData profilesTransferData = (ProfilesTransferData) obj;
                EuiccLog.get().i("Success to get transferable profiles");
                // If the user has already asked to cancel, the result is dropped and no screen is
                // started or finished.
                if (TransferProfileSidecar.get().isUserRequestedCancel) {
                    return;
                }
                EuiccLog.get().i("Transferable profile list : %s", profilesTransferData);
                TransferQrCodeActivity transferQrCodeActivity = (TransferQrCodeActivity) target;
                int selectedCarrierId = transferQrCodeActivity.selectedCarrierId;
                List profiles;
                List profileTransferDataList;
                if (profilesTransferData != null
                        && (profileTransferDataList = profilesTransferData.profileTransferDataList) != null) {
                    // Any carrier id other than -1 keeps only the profiles that CarrierIdFilter
                    // accepts for that id; -1 uses the non-hidden carrier profiles instead.
                    profiles = selectedCarrierId != -1
                            ? (List) Collection$_EL.stream(profileTransferDataList)
                                    .filter(new CarrierIdFilter(selectedCarrierId, 5))
                                    .collect(Collectors.toList())
                            : TransferUtils.getNonHiddedCarrierProfiles(profilesTransferData);
                } else {
                    EuiccLog.get().i("Empty transferable profiles data list.");
                    // Null data or a null list falls back to the empty list, which leads to the
                    // not-found screen below.
                    profiles = RegularImmutableList.EMPTY;
                }
                ImmutableList profileInfos = TransferUtils.getProfileInfoList(profiles);
                // A transferable count below one, zero included, opens
                // TransferProfileNotFoundActivity; otherwise the seamless transfer intent is built
                // from the profile infos.
                Intent intent = TransferUtils.getTransferableProfilesCount(profileInfos) < 1L
                        ? new Intent((Context) target, TransferProfileNotFoundActivity.class)
                        : TransferUtils.getIntentForSeamlessTransfer((Activity) target, profileInfos, null, false, true);
                // finishActivity runs even if startActivity throws, while
                // activityDestroyedBeforeProfileRetrieve is cleared only after the start succeeds.
                try {
                    transferQrCodeActivity.startActivity(intent);
                    transferQrCodeActivity.activityDestroyedBeforeProfileRetrieve = false;
                } finally {
                    transferQrCodeActivity.finishActivity();
                }
                return;
            }
            case 7: {
                EuiccLog.get().i("Successfully started the esim transfer session.");
                EuiccLog.get().i("getProfilesTransferData");
                EuiccLog.get().d("Set the loading animation");
                TransferQrCodeActivity transferQrCodeActivity = (TransferQrCodeActivity) target;
                // The QR screen is replaced by the loading layout, and mLayout is looked up again
                // in the new content view before its illustration, icon and header are set.
                transferQrCodeActivity.setContentView(R.layout.bc_loading_fragment);
                transferQrCodeActivity.mLayout = (GlifLoadingLayout) transferQrCodeActivity.findViewById(R.id.bc_loading_layout);
                transferQrCodeActivity.mLayout.setIllustrationType("default");
                Drawable drawable = ContextCompat.getDrawable((Context) target, R.drawable.ic_sim_card_alt_32dp_blue);
                transferQrCodeActivity.mLayout.setIcon(drawable);
                transferQrCodeActivity.mLayout.setHeaderText(R.string.get_default_sub_title);
                // Profiles are requested through a client built from the application context;
                // success runs branch 6 and failure goes to EuiccFailureListener with code 9.
                Task task = UploadLimiterProtoDataStoreFactory.getClient(transferQrCodeActivity.getApplicationContext())
                        .retrieveProfilesTransferData();
                task.addOnSuccessListener(new SuwFlowControllerListener(target, 6));
                task.addOnFailureListener(new EuiccFailureListener(target, 9));
                return;
            }
            default:
                TopicsSubscriber topicsSubscriber = (TopicsSubscriber) obj;
                // Topic sync resumes only when auto-init is enabled, a topic operation is pending
                // in the store and no sync is already scheduled or running; it then starts with
                // zero delay, and in every other case nothing happens.
                if (((FirebaseMessaging) this.target).isAutoInitEnabled()) {
                    if (topicsSubscriber.store.getNextTopicOperation() != null) {
                        if (!topicsSubscriber.isSyncScheduledOrRunning()) {
                            topicsSubscriber.syncWithDelaySecondsInternal(0L);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

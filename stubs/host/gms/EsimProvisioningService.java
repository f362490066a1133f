// Stand-in for Play services' eSIM provisioning service (IEsimProvisioningService), which the
// app's InternalEsimProvisioningClient binds with the action
// "com.google.android.gms.esim.provisioning.service.START". It answers from the state a run gives
// it: the profiles of the account's other phone that this phone may share (companion profiles),
// each with the activation code its carrier gives at the SM-DP+, and the profiles whose carrier
// refuses. It keeps what the app tells it: activated profiles, provisioning statuses and ended
// sessions. The answers go to the call's callback binders on the service's own thread, as Play
// services answers on its binder threads.
package host.gms;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.esim.DeviceInfo;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningData;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData$Builder;
import com.google.android.gms.esim.provisioning.model.ProvisioningCredential;
import com.google.android.gms.esim.provisioning.model.SubscriptionsProvisioningData;
import com.google.android.gms.esim.provisioning.request.EsimProvisioningEndSessionRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EsimProvisioningService extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.esim.provisioning.internal.IEsimProvisioningService";

    private final ExecutorService thread = Executors.newSingleThreadExecutor();
    private final Map<String, ProfileProvisioningData> companionProfiles = new LinkedHashMap<>();
    private final Map<String, String> activationCodes = new HashMap<>();
    private final Set<String> refused = new HashSet<>();
    private final Set<String> handedOver = new HashSet<>();

    public final List<String> activated = new ArrayList<>();
    public final Map<String, List<Integer>> statuses = new LinkedHashMap<>();
    public final List<EsimProvisioningEndSessionRequest> endedSessions = new ArrayList<>();

    // ---- The state a run gives it.

    /** A profile of the account's other phone, which its carrier lets this phone share. */
    public synchronized ProfileProvisioningData addCompanionProfile(String iccid, String carrierName, int carrierId,
            String activationCode) {
        ProfileProvisioningMetaData$Builder metaData = new ProfileProvisioningMetaData$Builder();
        metaData.provisioningMode = 2;
        metaData.profileRole = 1;
        ProfileProvisioningData data = new ProfileProvisioningData(new DeviceInfo("Old Phone", null, null, null, null),
                new ProfileInfo(iccid, 2, 2, 1, carrierName, null, carrierId, carrierName, null, -1),
                metaData.build(), UUID.randomUUID().toString(), 0L);
        companionProfiles.put(iccid, data);
        activationCodes.put(iccid, activationCode);
        return data;
    }

    /** The companion profiles as the service discovers them for this phone. */
    public synchronized SubscriptionsProvisioningData discovered() {
        return new SubscriptionsProvisioningData(System.currentTimeMillis(), new ArrayList<>(companionProfiles.values()));
    }

    /** The carrier refuses to provision the profile on this phone. */
    public synchronized void refuse(String iccid) {
        refused.add(iccid);
    }

    // ---- The binder calls.

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        IBinder callback = data.readStrongBinder();
        switch (code) {
            case 2: { // endProvisioningSession
                EsimProvisioningEndSessionRequest request = Codecs.createParcelable(data, EsimProvisioningEndSessionRequest.CREATOR);
                later(() -> {
                    endedSessions.add(request);
                    answerStatus(callback, Status.RESULT_SUCCESS);
                });
                break;
            }
            case 3: // discoverSubscriptions, for a session type
                data.readInt();
                later(() -> EsimTransferService.answer(callback, 1, p -> {
                    Codecs.writeParcelable(p, Status.RESULT_SUCCESS);
                    Codecs.writeParcelable(p, discovered());
                }));
                break;
            case 4: { // retrieveProvisioningCredential: the profiles, then the credential listener
                List<ProfileProvisioningData> profiles = data.createTypedArrayList(ProfileProvisioningData.CREATOR);
                IBinder listener = data.readStrongBinder();
                later(() -> {
                    for (ProfileProvisioningData profile : profiles) {
                        String iccid = profile.profileInfo.profileIccId;
                        Status status = credentialStatus(iccid);
                        if (status.isSuccess()) {
                            handedOver.add(iccid);
                            EsimTransferService.answer(listener, 2, p -> {
                                p.writeString(iccid);
                                Codecs.writeParcelable(p, new ProvisioningCredential(activationCodes.get(iccid), false, null,
                                        false, null, null, 0, null));
                            });
                        }
                        answerStatus(callback, status);
                    }
                });
                reply.writeNoException();
                reply.writeStrongBinder(new Binder()); // the call's signal; a cancel ends nothing here
                return true;
            }
            case 6: { // activateSubscription, for the subscription the provisioned profile became
                data.readInt();
                ProfileProvisioningData profile = Codecs.createParcelable(data, ProfileProvisioningData.CREATOR);
                later(() -> {
                    String iccid = profile.profileInfo.profileIccId;
                    if (handedOver.contains(iccid)) {
                        activated.add(iccid);
                    }
                    answerStatus(callback, handedOver.contains(iccid) ? Status.RESULT_SUCCESS
                            : new Status(EsimTransferService.REFUSED, "No provisioned profile " + iccid));
                });
                break;
            }
            case 8: { // notifyProvisioningStatus
                ProfileProvisioningData profile = Codecs.createParcelable(data, ProfileProvisioningData.CREATOR);
                int status = data.readInt();
                later(() -> {
                    statuses.computeIfAbsent(profile.profileInfo.profileIccId, k -> new ArrayList<>()).add(status);
                    answerStatus(callback, Status.RESULT_SUCCESS);
                });
                break;
            }
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    private Status credentialStatus(String iccid) {
        if (!companionProfiles.containsKey(iccid)) {
            return new Status(EsimTransferService.REFUSED, "No companion profile " + iccid);
        }
        if (refused.contains(iccid)) {
            return new Status(EsimTransferService.REFUSED, "The carrier refused to provision " + iccid);
        }
        return Status.RESULT_SUCCESS;
    }

    /** Runs the answer on the service's thread, holding the service's state. */
    private void later(Runnable work) {
        thread.execute(() -> {
            synchronized (EsimProvisioningService.this) {
                work.run();
            }
        });
    }

    private static void answerStatus(IBinder callback, Status status) {
        EsimTransferService.answer(callback, 1, p -> Codecs.writeParcelable(p, status));
    }
}

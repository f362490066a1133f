// Stand-in for Play services' eSIM transfer service (IEsimTransferService), which the app's
// InternalEsimTransferClient binds with the action "com.google.android.gms.esim.service.START".
// It answers from the state a run gives it: the old phone that joins a transfer session (its model
// and its profiles, each with the activation code its carrier gives at the SM-DP+), the carriers'
// answers (a credential refused, held until the transfer signal's status changes, or delayed: the
// transfer finishes later, which Play services tells the app in place of the credential, and keeps
// pending until the carrier releases it; the app's pending-transfer recovery asks for it), the physical
// SIMs a carrier converts (the activation code by subscription id), the profiles backed up in the
// cloud and whether transfer is available. Sessions that show the old phone a QR code wait for it;
// setup wizard sessions run over the wizard's pairing. It keeps what the app tells it: activated
// profiles, download statuses, synced credentials and ended sessions. The answers go to the call's
// callback binder on the service's own thread, as Play services answers on its binder threads.
package host.gms;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.telephony.SubscriptionInfo;

import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.esim.CarrierInfo;
import com.google.android.gms.esim.ConversionCredentialData;
import com.google.android.gms.esim.DeviceInfo;
import com.google.android.gms.esim.EsimTransferEndSessionRequest;
import com.google.android.gms.esim.EsimTransferStartSessionRequest;
import com.google.android.gms.esim.ProfileConversionData;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferCredential;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMetaData;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.esim.RetrievePendingTransferCredentialsUpdate;
import com.google.android.gms.esim.SyncProfileCredentialRequest;

import java.security.SecureRandom;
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
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public class EsimTransferService extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.esim.internal.IEsimTransferService";
    /** The status of an answer that the service or a carrier refuses (CommonStatusCodes.ERROR). */
    public static final int REFUSED = 13;
    private static final int CANCELED = 16;

    private final ExecutorService thread = Executors.newSingleThreadExecutor();
    private final SecureRandom random = new SecureRandom();

    private String oldPhoneModel;
    private final Map<String, ProfileTransferData> oldPhoneProfiles = new LinkedHashMap<>();
    private final Map<String, String> activationCodes = new HashMap<>();
    private final Set<String> refused = new HashSet<>();
    private final Set<String> heldUntilSignal = new HashSet<>();
    private final Set<String> delayed = new HashSet<>();
    private final Set<String> waiting = new HashSet<>();
    private final Map<String, ProfileTransferData> pending = new LinkedHashMap<>();
    private final Map<Integer, ProfileTransferData> conversions = new HashMap<>();
    private final List<ProfileTransferData> cloudProfiles = new ArrayList<>();
    private boolean transferAvailable = true;
    private boolean sessionConnected;
    private boolean oldPhoneOffWifi;

    private final Set<String> handedOver = new HashSet<>();
    public final List<String> activated = new ArrayList<>();
    public final Map<String, Integer> downloadStatuses = new LinkedHashMap<>();
    public final List<SyncProfileCredentialRequest> syncedCredentials = new ArrayList<>();
    public final List<EsimTransferEndSessionRequest> endedSessions = new ArrayList<>();

    // ---- The state a run gives it.

    /** An old phone of this model joins every transfer session the app opens. */
    public synchronized void oldPhone(String model) {
        oldPhoneModel = model;
    }

    /** The old phone is not on Wi-Fi when the app waits for it to be. */
    public synchronized void oldPhoneOffWifi() {
        oldPhoneOffWifi = true;
    }

    /** An eSIM profile enabled on the old phone; its carrier hands the activation code out for the transfer. */
    public synchronized ProfileTransferData addOldPhoneProfile(String iccid, String carrierName, int carrierId, String activationCode) {
        return addOldPhoneProfile(iccid, carrierName, carrierId, activationCode, 2);
    }

    /** The same, moved by this transfer type (8 and 3 only over Wi-Fi). */
    public synchronized ProfileTransferData addOldPhoneProfile(String iccid, String carrierName, int carrierId, String activationCode,
            int transferType) {
        ProfileTransferData data = new ProfileTransferData(
                new DeviceInfo(oldPhoneModel, "35" + iccid.substring(iccid.length() - 13), null, null, null),
                new ProfileInfo(iccid, 2, 2, 1, carrierName, null, carrierId, carrierName, null, -1),
                new ProfileTransferMetaData(transferType, null, 0, null, null, 0L, null, null, 0L, null, null, 0, null, false, null,
                        null, null, 0, carrier(carrierId, carrierName)),
                UUID.randomUUID().toString(), 0L);
        oldPhoneProfiles.put(iccid, data);
        activationCodes.put(iccid, activationCode);
        return data;
    }

    /** The carrier's transfer settings as Play services holds them: a transfer by temporary token. */
    private static CarrierInfo carrier(int carrierId, String carrierName) {
        return new CarrierInfo(carrierId, carrierName, "", 2, 2, "", 0, "", "", "", 30, 0, 0, 0, false, false, false,
                "androidTransfer", "", false, true, "", false, 10, false, false, false, false, false, false, 0L, false,
                new ArrayList<>(), new ArrayList<>());
    }

    /** The old phone's profile as Play services offers it for transfer. */
    public synchronized ProfileTransferData offered(String iccid) {
        return oldPhoneProfiles.get(iccid);
    }

    /** The carrier refuses to hand out the profile's activation code. */
    public synchronized void refuse(String iccid) {
        refused.add(iccid);
    }

    /** The carrier holds the profile's activation code until the transfer signal's status changes. */
    public synchronized void holdUntilSignal(String iccid) {
        heldUntilSignal.add(iccid);
    }

    /** The carrier answers that the profile's download is delayed: the transfer finishes later. */
    public synchronized void delay(String iccid) {
        delayed.add(iccid);
    }

    /**
     * The carrier converts the physical SIM of this subscription into an eSIM profile, which it
     * offers under this activation code.
     */
    public synchronized void convertible(int subscriptionId, String iccid, String carrierName, int carrierId,
            String activationCode) {
        conversions.put(subscriptionId, new ProfileTransferData(null,
                new ProfileInfo(iccid, 2, 1, 1, carrierName, null, carrierId, carrierName, null, subscriptionId),
                new ProfileTransferMetaData(2, activationCode, 0, null, null, 0L, null, null, 0L, null, null, 0, null, false,
                        null, null, null, 0, carrier(carrierId, carrierName)),
                UUID.randomUUID().toString(), 0L));
    }

    /** A profile of another phone, reachable through the cloud, which keeps it for this account. */
    public synchronized void addCloudProfile(String iccid, String carrierName, int carrierId, String deviceModel) {
        cloudProfiles.add(new ProfileTransferData(
                new DeviceInfo(deviceModel, null, null, null, null, 0, 1, new ArrayList<>(), "device-" + iccid),
                new ProfileInfo(iccid, 2, 2, 1, carrierName, null, carrierId, carrierName, null, -1),
                new ProfileTransferMetaData(2, null, 0, null, null, 0L, null, null, 0L, null, null, 0, null, false, null,
                        null, null, 0, carrier(carrierId, carrierName)),
                UUID.randomUUID().toString(), 0L));
    }

    public synchronized void setTransferAvailable(boolean available) {
        transferAvailable = available;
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
            case 1: // retrieveProfilesTransferData
                later(() -> answerProfiles(callback, sessionConnected ? oldPhoneProfiles.values() : null));
                break;
            case 2: { // retrieveProfileTransferCredential
                ProfileTransferData profile = Codecs.createParcelable(data, ProfileTransferData.CREATOR);
                later(() -> {
                    Status status = credentialStatus(profile);
                    answer(callback, 1, p -> {
                        Codecs.writeParcelable(p, status);
                        Codecs.writeParcelable(p, status.isSuccess() ? handOver(profile) : null);
                    });
                });
                break;
            }
            case 3: { // activateService, for the subscription that the transferred profile became
                data.readInt();
                ProfileTransferData profile = Codecs.createParcelable(data, ProfileTransferData.CREATOR);
                later(() -> answerStatus(callback, activate(profile)));
                break;
            }
            case 4: { // syncProfileCredential
                SyncProfileCredentialRequest request = Codecs.createParcelable(data, SyncProfileCredentialRequest.CREATOR);
                later(() -> {
                    syncedCredentials.add(request);
                    answerStatus(callback, Status.RESULT_SUCCESS);
                });
                break;
            }
            case 6: // startTransferSession
                startSession(callback, Codecs.createParcelable(data, EsimTransferStartSessionRequest.CREATOR), null);
                break;
            case 7: { // endTransferSession
                EsimTransferEndSessionRequest request = Codecs.createParcelable(data, EsimTransferEndSessionRequest.CREATOR);
                later(() -> {
                    endedSessions.add(request);
                    sessionConnected = false;
                    answerStatus(callback, Status.RESULT_SUCCESS);
                });
                break;
            }
            case 8: // getQrCodeDeepLinkUrl
                later(() -> answer(callback, 1, p -> {
                    Codecs.writeParcelable(p, Status.RESULT_SUCCESS);
                    p.writeString(newDeepLink());
                }));
                break;
            case 10: // startCancellableTransferSession, cancellation signal
            case 20: { // startCancellableTransferSession, transfer signal
                EsimTransferStartSessionRequest request = Codecs.createParcelable(data, EsimTransferStartSessionRequest.CREATOR);
                IBinder listener = data.readStrongBinder();
                reply.writeNoException();
                reply.writeStrongBinder(startSession(callback, request, listener));
                return true;
            }
            case 11: // retrieveCancellableProfileTransferCredential, cancellation signal
            case 21: { // retrieveCancellableProfileTransferCredential, transfer signal
                ProfileTransferData profile = Codecs.createParcelable(data, ProfileTransferData.CREATOR);
                IBinder verified = data.readStrongBinder();
                reply.writeNoException();
                reply.writeStrongBinder(retrieveCredential(callback, profile, verified));
                return true;
            }
            case 12: // isEsimTransferAvailable
                data.readInt();
                later(() -> answer(callback, 1, p -> {
                    Codecs.writeParcelable(p, Status.RESULT_SUCCESS);
                    Codecs.writeBoolean(p, transferAvailable);
                }));
                break;
            case 13: { // fetchConversionCredential
                SubscriptionInfo subscription = Codecs.createParcelable(data, SubscriptionInfo.CREATOR);
                later(() -> answerConversion(callback, subscription.getSubscriptionId()));
                break;
            }
            case 14: // waitForWifiOnSourceDevice
                data.readLong();
                later(() -> answer(callback, 1, p -> {
                    Codecs.writeParcelable(p, Status.RESULT_SUCCESS);
                    Codecs.writeBoolean(p, sessionConnected && !oldPhoneOffWifi);
                }));
                break;
            case 15: { // retrievePendingTransferCredentials: the updates go to the listener, then the status
                IBinder listener = data.readStrongBinder();
                later(() -> {
                    List<RetrievePendingTransferCredentialsUpdate> updates = new ArrayList<>();
                    for (ProfileTransferData profile : pending.values()) {
                        // 1: the carrier still delays the profile; 2: its credential is released.
                        int type = delayed.contains(profile.profileInfo.profileIccId) ? 1 : 2;
                        updates.add(new RetrievePendingTransferCredentialsUpdate(type, handOver(profile), profile));
                    }
                    answer(listener, 1, p -> p.writeTypedList(updates));
                    answerStatus(callback, Status.RESULT_SUCCESS);
                });
                break;
            }
            case 16: { // notifyDownloadStatus
                ProfileTransferData profile = Codecs.createParcelable(data, ProfileTransferData.CREATOR);
                int status = data.readInt();
                later(() -> {
                    downloadStatuses.put(profile.profileInfo.profileIccId, status);
                    answerStatus(callback, Status.RESULT_SUCCESS);
                });
                break;
            }
            case 17: { // fetchConversionCredentialWithConversionRequest
                ProfileConversionData request = Codecs.createParcelable(data, ProfileConversionData.CREATOR);
                later(() -> answerConversion(callback, request.subscriptonId));
                break;
            }
            case 18: // retrieveCloudProfilesTransferData
                later(() -> answerProfiles(callback, cloudProfiles));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    // ---- Sessions with the old phone.

    private String newDeepLink() {
        return "esim-transfer://session#s=" + Long.toHexString(random.nextLong()) + "&p=" + Integer.toHexString(random.nextInt());
    }

    /**
     * Opens a session: a QR code's link for the old phone when the app brings none; then, when an
     * old phone is there, it joins and the session starts. Without one the session waits until
     * the app cancels it. A session over the setup wizard's pairing starts at once, with the old
     * phone if there is one. Returns the session's signal.
     */
    private IBinder startSession(IBinder callback, EsimTransferStartSessionRequest request, IBinder listener) {
        Signal signal = new Signal(callback, null);
        // Setup wizard sessions (types 0 and 3) run over the pairing the wizard already made;
        // the others show the old phone a QR code to scan.
        boolean paired = request.esimTransferSessionType == 0 || request.esimTransferSessionType == 3;
        later(() -> {
            if (listener != null && !paired && request.deepLinkUrl == null && request.esimTransferSessionType != 4) {
                String link = newDeepLink();
                answer(listener, 2, p -> p.writeString(link));
            }
            if (!paired && oldPhoneModel == null || signal.answered) {
                return;
            }
            sessionConnected = oldPhoneModel != null;
            if (listener != null && sessionConnected) {
                answer(listener, 1, p -> { });
                answer(listener, 3, p -> {
                    p.writeInt(0);
                    p.writeString(oldPhoneModel);
                    p.writeString("Android");
                });
            }
            signal.answer(Status.RESULT_SUCCESS);
        });
        return signal;
    }

    // ---- Credentials.

    private Status credentialStatus(ProfileTransferData profile) {
        String iccid = profile.profileInfo.profileIccId;
        if (!oldPhoneProfiles.containsKey(iccid)) {
            return new Status(REFUSED, "No old phone offers the profile " + iccid);
        }
        if (refused.contains(iccid)) {
            return new Status(REFUSED, "The carrier refused the transfer of " + iccid);
        }
        return Status.RESULT_SUCCESS;
    }

    private ProfileTransferCredential handOver(ProfileTransferData profile) {
        String iccid = profile.profileInfo.profileIccId;
        if (delayed.contains(iccid)) {
            pending.put(iccid, oldPhoneProfiles.get(iccid));
            return new ProfileTransferCredential(null, false, null, true, null, null, 0, null);
        }
        handedOver.add(iccid);
        return new ProfileTransferCredential(activationCodes.get(iccid), false, null, false, null, null, 0, null);
    }

    /**
     * Registers the transfer listener and answers the credential through it: at once, or, for a
     * profile the carrier holds, once the transfer signal's status changes after the hold ends.
     */
    private IBinder retrieveCredential(IBinder callback, ProfileTransferData profile, IBinder verified) {
        String iccid = profile.profileInfo.profileIccId;
        AtomicBoolean delivered = new AtomicBoolean();
        Runnable deliver = () -> {
            if (heldUntilSignal.contains(iccid)) {
                waiting.add(iccid);
            } else if (!delivered.getAndSet(true)) {
                waiting.remove(iccid);
                answer(verified, 2, p -> Codecs.writeParcelable(p, handOver(profile)));
            }
        };
        Signal signal = new Signal(callback, deliver);
        later(() -> {
            Status status = credentialStatus(profile);
            signal.answer(status);
            if (status.isSuccess()) {
                deliver.run();
            }
        });
        return signal;
    }

    /**
     * The carrier hands out the held or delayed activation code: the app learns of a held one by the
     * transfer signal, of a delayed one when it asks for pending transfer credentials.
     */
    public synchronized void release(String iccid) {
        heldUntilSignal.remove(iccid);
        delayed.remove(iccid);
    }

    /** Whether a request for the profile's credential waits for the transfer signal. */
    public synchronized boolean waitsForSignal(String iccid) {
        return waiting.contains(iccid);
    }

    private Status activate(ProfileTransferData profile) {
        String iccid = profile == null ? null : profile.profileInfo.profileIccId;
        if (!handedOver.contains(iccid)) {
            return new Status(REFUSED, "No transferred profile " + iccid);
        }
        activated.add(iccid);
        pending.remove(iccid);
        return Status.RESULT_SUCCESS;
    }

    private void answerConversion(IBinder callback, int subscriptionId) {
        ProfileTransferData conversion = conversions.get(subscriptionId);
        Status status = conversion == null ? new Status(REFUSED, "The carrier does not convert subscription " + subscriptionId)
                : Status.RESULT_SUCCESS;
        if (conversion != null) {
            // The converted profile is handed over with its credential, so its activation follows.
            handedOver.add(conversion.profileInfo.profileIccId);
        }
        answer(callback, 1, p -> {
            Codecs.writeParcelable(p, status);
            Codecs.writeParcelable(p, conversion == null ? null : new ConversionCredentialData(
                    conversion.profileTransferMetaData.profileActivationCode, conversion, false, null, null, null, 0));
        });
    }

    private void answerProfiles(IBinder callback, java.util.Collection<ProfileTransferData> profiles) {
        answer(callback, 1, p -> {
            Codecs.writeParcelable(p, profiles == null ? new Status(REFUSED, "No transfer session") : Status.RESULT_SUCCESS);
            Codecs.writeParcelable(p, profiles == null ? null
                    : new ProfilesTransferData(System.currentTimeMillis(), new ArrayList<>(profiles)));
        });
    }

    // ---- Answering.

    /** Runs the answer on the service's thread, holding the service's state. */
    private void later(Runnable work) {
        thread.execute(() -> {
            synchronized (EsimTransferService.this) {
                work.run();
            }
        });
    }

    private static void answerStatus(IBinder callback, Status status) {
        answer(callback, 1, p -> Codecs.writeParcelable(p, status));
    }

    /** Calls the app's callback binder: its interface token, then the values. */
    static void answer(IBinder callback, int code, Consumer<Parcel> values) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(callback.getInterfaceDescriptor());
            values.accept(data);
            callback.transact(code, data, reply, 0);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * The signal the service hands back for a cancellable call, with the call's status callback:
     * the status is answered once, and a cancel before that answers CANCELED. A status change runs
     * the call's check again.
     */
    final class Signal extends Binder {
        private final IBinder callback;
        private final Runnable onStatusChanged;
        boolean answered;

        Signal(IBinder callback, Runnable onStatusChanged) {
            this.callback = callback;
            this.onStatusChanged = onStatusChanged;
        }

        void answer(Status status) {
            if (!answered) {
                answered = true;
                answerStatus(callback, status);
            }
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                later(() -> answer(new Status(CANCELED, "Canceled")));
                return true;
            }
            if (code == 2 && onStatusChanged != null) {
                later(onStatusChanged);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}

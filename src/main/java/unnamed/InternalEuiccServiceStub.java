/*
 * Server side of the internal eUICC binder interface: dispatchTransaction decodes a transaction
 * code and its arguments from the incoming parcel, calls the matching method and writes the reply.
 * Profile, nickname, discovery and reset calls delegate to the EuiccServiceImpl held in service.
 * The notification and EuiccInfo2 methods instead look up the EID for the slot, build a request,
 * send it through the service's card handler with a numeric command, and read the answer from a
 * ResponseHolder. Card and execution failures are logged and rethrown as RemoteException so they
 * reach the caller in the binder reply.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccNotification;
import android.util.ArraySet;

import com.android.euicc.service.EuiccServiceImpl;

import j$.util.stream.Collectors;
import j$.util.stream.Stream;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public final class InternalEuiccServiceStub extends RemoteStub
        implements InternalEuiccService {

    /**
     * Supplies profile loading, the card handler, download state and operation gating to the
     * methods below.
     */
    EuiccServiceImpl service;

    public InternalEuiccServiceStub(EuiccServiceImpl service) {
        // This descriptor is the same string InternalEuiccServiceConnection passes to
        // queryLocalInterface when it looks for this stub.
        super("com.android.euicc.service.IInternalEuiccService");

        this.service = service;
    }

    @Override
    public EuiccProfileInfo[] getEuiccProfiles(int slotId) throws RemoteException {
        EuiccProfileInfo[] profiles;
        Logger.getInstance().info("IInternalEuiccService.getEuiccProfiles: slotId = %d.", slotId);
        try {
            // Both exception types become a RemoteException carrying only the message, so the
            // cause is kept only in the log.
            profiles = service.loadProfiles(slotId);
        } catch (ExecutionException | CardOperationException e) {
            Logger.getInstance().error(e, "Failed to get all profiles.");
            throw new RemoteException(e.getMessage());
        }
        return profiles;
    }

    @Override
    public int setNickname(int slotId, String iccId, String nickname) {
        Logger.getInstance().info("IInternalEuiccService.setNickname: slotId = %d iccId = %s, nickname = %s.",
                slotId, SetupMetricsUtils.redactPii(iccId), nickname);
        // Returns the implementation's result code unchanged instead of throwing on a failed
        // update.
        return service.onUpdateSubscriptionNickname(slotId, iccId, nickname);
    }

    @Override
    public List getAllNotifications(int slotId) throws RemoteException {
        EuiccNotification[] notificationArray;
        Logger.getInstance().info("IInternalEuiccService.getAllNotifications: slotId = %d.", slotId);
        // A slot with no EID is rejected before any card work, so the card handler is never
        // reached for it.
        String eid = EuiccServiceImpl.getEidForSlot(slotId);
        if (eid == null) {
            throw new RemoteException("No eid found for slot Id: " + slotId);
        }
        try {
            CardRequestHandler handler = service.cardHandler;
            ThreadChecks.ensureBackgroundThread();
            Logger.getInstance().info("listNotifications: cardId = %s, notificationEvents = %d",
                    SetupMetricsUtils.redactEid(eid), 15);
            ResponseHolder response = new ResponseHolder();
            // The latch goes to prepareRequest along with the request and is counted down in
            // finally, so it is released whether getResult returns or throws.
            CountDownLatch latch = new CountDownLatch(1);
            try {
                IntRequest request = new IntRequest();
                handler.prepareRequest(request, eid, response, latch);
                // Mask of all notification events.
                request.value = 15;
                handler.sendRequest(20, request);
                notificationArray = (EuiccNotification[]) response.getResult();
            } finally {
                latch.countDown();
            }
        } catch (CardOperationException e) {
            Logger.getInstance().error(e, "Failed to get all notifications");
            throw new RemoteException(e.getMessage());
        }
        // Arrays.asList gives a fixed-size list backed by the array, which NotificationSender can
        // still sort in place but cannot add to or remove from.
        return Arrays.asList(notificationArray);
    }

    @Override
    public EuiccNotification retrieveNotification(int slotId, int seqNumber) throws RemoteException {
        Logger.getInstance().info("IInternalEuiccService.retrieveNotification: slotId = %d, seq = %d.", slotId, seqNumber);
        String eid = EuiccServiceImpl.getEidForSlot(slotId);
        if (eid == null) {
            throw new RemoteException("No eid found for slot Id: " + slotId);
        }
        try {
            CardRequestHandler handler = service.cardHandler;
            ThreadChecks.ensureBackgroundThread();
            Logger.getInstance().info("retrieveNotification: cardId = %s, seqNumber = %d",
                    SetupMetricsUtils.redactEid(eid), seqNumber);
            ResponseHolder response = new ResponseHolder();
            CountDownLatch latch = new CountDownLatch(1);
            try {
                IntRequest request = new IntRequest();
                handler.prepareRequest(request, eid, response, latch);
                // The sequence number travels in the same int field that getAllNotifications uses
                // for its event mask.
                request.value = seqNumber;
                handler.sendRequest(22, request);
                // Returning inside try still runs the finally, so the latch is released after the
                // result is read.
                return (EuiccNotification) response.getResult();
            } finally {
                latch.countDown();
            }
        } catch (CardOperationException e) {
            Logger.getInstance().error(e, "Failed to retrieve notification: " + seqNumber);
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public void removeNotification(int slotId, int seqNumber) throws RemoteException {
        Logger.getInstance().info("IInternalEuiccService.removeNotification: slotId = %d, seq = %d.", slotId, seqNumber);
        String eid = EuiccServiceImpl.getEidForSlot(slotId);
        if (eid == null) {
            throw new RemoteException("No eid found for slot Id: " + slotId);
        }
        try {
            CardRequestHandler handler = service.cardHandler;
            ThreadChecks.ensureBackgroundThread();
            Logger.getInstance().info("removeNotificationFromList: cardId = %s, seqNumber = %d",
                    SetupMetricsUtils.redactEid(eid), seqNumber);
            ResponseHolder response = new ResponseHolder();
            CountDownLatch latch = new CountDownLatch(1);
            try {
                IntRequest request = new IntRequest();
                handler.prepareRequest(request, eid, response, latch);
                request.value = seqNumber;
                handler.sendRequest(23, request);
                // removeNotification returns nothing, so the value from getResult is dropped.
                response.getResult();
            } finally {
                latch.countDown();
            }
        } catch (CardOperationException e) {
            Logger.getInstance().error(e, "Failed to remove notification for seqNumber: " + seqNumber);
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public void disableTestProfile(int slotId) throws RemoteException {
        Logger.getInstance().info("IInternalEuiccService.disableTestProfile: slotId = %d.", slotId);
        // Slot -1 only checks that some eUICC is active, while a specific slot must be of type 1
        // and active. If slot info cannot be read, the error is logged and the method goes on as
        // if the check passed.
        if (slotId == -1) {
            try {
                if (!EuiccApp.instance.getSlotManager().isEuiccActive()) {
                    throw new RemoteException("No eUICC is active");
                }
            } catch (SlotInfoException e) {
                Logger.getInstance().error(e, "Cannot get slot info., assume eSIM slot is activated.");
            }
        } else {
            try {
                SlotInfo slotInfo = EuiccApp.instance.getSlotManager().getSlotInfo(slotId);
                if (slotInfo.type != 1 || !slotInfo.isActive) {
                    throw new RemoteException("Slot is not an active eUICC");
                }
            } catch (SlotInfoException e) {
                Logger.getInstance().error(e, "Cannot get slot info., assume eSIM slot is activated.");
            }
        }
        EuiccProfileInfo[] euiccProfileInfoArr;
        try {
            // Any load failure is reported as no available profile, and the original message is
            // dropped.
            euiccProfileInfoArr = service.loadProfiles(slotId);
        } catch (ExecutionException | CardOperationException e2) {
            throw new RemoteException("No available profile.");
        }
        EuiccProfileInfo activeProdileInfo = null;
        // Takes the first profile whose state is 1. If there is none, nothing is switched and the
        // method returns quietly.
        for (EuiccProfileInfo profileInfo : euiccProfileInfoArr) {
            if (profileInfo.getState() == 1) {
                activeProdileInfo = profileInfo;
                break;
            }
        }
        if (activeProdileInfo == null) {
            return;
        }
        // Only an active profile of class 0 leads to restoring the profiles recorded before test
        // mode; any other class returns with no change.
        if (activeProdileInfo.getProfileClass() == 0) {
            Set<String> enabledIccids;
            try {
                // A missing preference yields an empty ArraySet, so the loop below then does
                // nothing.
                enabledIccids = EuiccPreferences.getPreferences()
                        .getStringSet("enabled_profile_before_test_mode", new ArraySet<>());
            } catch (ClassCastException e) {
                // Older versions stored a single ICCID as a string.
                String enabledIccid = EuiccPreferences.getPreferences()
                        .getString("enabled_profile_before_test_mode", null);
                enabledIccids = enabledIccid == null
                        ? new ArraySet<>()
                        : Stream.of(enabledIccid).collect(Collectors.toSet());
            }
            // For each recorded ICCID, a linear search finds it among the loaded profiles. An
            // ICCID still on the card is switched to, and one that is gone passes null instead.
            // Example: recorded {A, B} with only A loaded calls onSwitchToSubscription with A,
            // then with null.
            for (String iccid : enabledIccids) {
                int index = -1;
                int i = 0;
                while (true) {
                    if (i >= euiccProfileInfoArr.length) {
                        break;
                    } else if (euiccProfileInfoArr[i].getIccid().equals(iccid)) {
                        index = i;
                        break;
                    } else {
                        i++;
                    }
                }
                int result = service.onSwitchToSubscription(slotId, index >= 0 ? iccid : null, false);
                // Any nonzero code stops the loop at once, so later recorded ICCIDs are not
                // processed.
                if (result != 0) {
                    throw new RemoteException("Cannot disable profile with resultCode " + result);
                }
            }
        }
    }

    @Override
    public List executeDiscoveryJob() {
        Logger.getInstance().info("IInternalEuiccService.executeDiscoveryJob");
        // activeDownload is checked under downloadLock. While a download runs, the job with id 3
        // is cancelled and null is returned, and dispatchTransaction writes that as a null list.
        synchronized (service.downloadLock) {
            if (service.activeDownload != null) {
                Logger.getInstance().warn("Active download in progress. Ending Discovery Job");
                Context context = EuiccApp.instance;
                JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
                if (jobScheduler != null) {
                    jobScheduler.cancel(3);
                }
                return null;
            }
        }
        // Always uses the default slot rather than a caller-given one, with false as the second
        // argument.
        return service.onGetDefaultDownloadableSubscriptionList(EuiccApp.instance.getSlotManager().getDefaultSlotId(), false).getDownloadableSubscriptions();
    }

    @Override
    public byte[] getEuiccInfo2(int slotId) throws RemoteException {
        byte[] euiccInfo2;
        Logger.getInstance().info("IInternalEuiccService.getEuiccInfo2: slotId = %d.", slotId);
        String eid = EuiccServiceImpl.getEidForSlot(slotId);
        if (eid == null) {
            throw new RemoteException("No eid found for slot Id: " + slotId);
        }
        try {
            CardRequestHandler handler = service.cardHandler;
            ThreadChecks.ensureBackgroundThread();
            Logger.getInstance().info("requestEuiccInfo2: cardId = %s", SetupMetricsUtils.redactEid(eid));
            ResponseHolder response = new ResponseHolder();
            CountDownLatch latch = new CountDownLatch(1);
            try {
                // Unlike the notification requests, this request sets no int value; it is sent
                // with command 15 and its result is cast to a byte array.
                NoArgRequest request = new NoArgRequest();
                handler.prepareRequest(request, eid, response, latch);
                handler.sendRequest(15, request);
                euiccInfo2 = (byte[]) response.getResult();
            } finally {
                latch.countDown();
            }
        } catch (CardOperationException e) {
            Logger.getInstance().error(e, "Failed to retrieve EuiccInfo2");
            throw new RemoteException(e.getMessage());
        }
        return euiccInfo2;
    }

    @Override
    public boolean sendPendingNotifications() {
        Logger.getInstance().info("IInternalEuiccService.sendPendingNotifications");
        // The flag is passed back as is; NotificationSendRunnable treats true as a reason to
        // schedule another attempt.
        return service.sendPendingNotifications();
    }

    @Override
    public DownloadableSubscription getLastAttemptedDownloadableSubscription() {
        Logger.getInstance().info("IInternalEuiccService.getLastAttemptedDownloadableSubscription");
        return service.lastAttemptedSubscription;
    }

    @Override
    public int resetTestMemory(int slotId) {
        Logger.getInstance().info("IInternalEuiccService.resetTestMemory");
        try {
            // The finally calls endOperation on every path out of this block, both after
            // resetMemory and after the early return of 393222.
            if (!service.tryBeginOperation()) {
                Logger.getInstance().severe("Profile download is in progress. Failed to reset test memory.");
                return 393222;
            }
            return service.resetMemory(slotId, 2);
        } finally {
            service.endOperation();
        }
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1) throws RemoteException {
        // Each case reads the arguments in the order the caller wrote them and calls
        // RemoteProxy.checkNoRemainingData. It then calls the method and writes a no-exception
        // header followed by the result. A RemoteException from the method propagates before
        // writeNoException, and unknown codes return false.
        switch (i) {
            case 1:
                int profilesSlotId = parcel.readInt();
                RemoteProxy.checkNoRemainingData(parcel);
                EuiccProfileInfo[] result = getEuiccProfiles(profilesSlotId);
                parcel1.writeNoException();
                // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the array elements
                // as a return value.
                parcel1.writeTypedArray(result, 1);
                return true;
            case 2:
                int nicknameSlotId = parcel.readInt();
                String iccId = parcel.readString();
                String nickname = parcel.readString();
                RemoteProxy.checkNoRemainingData(parcel);
                int result2 = setNickname(nicknameSlotId, iccId, nickname);
                parcel1.writeNoException();
                parcel1.writeInt(result2);
                return true;
            case 3:
                int notificationsSlotId = parcel.readInt();
                RemoteProxy.checkNoRemainingData(parcel);
                List result3 = getAllNotifications(notificationsSlotId);
                parcel1.writeNoException();
                parcel1.writeTypedList(result3);
                return true;
            case 4:
                int retrieveSlotId = parcel.readInt();
                int retrieveSeq = parcel.readInt();
                RemoteProxy.checkNoRemainingData(parcel);
                EuiccNotification result4 = retrieveNotification(retrieveSlotId, retrieveSeq);
                parcel1.writeNoException();
                RemoteProxy.writeParcelable(parcel1, result4);
                return true;
            case 5:
                int removeSlotId = parcel.readInt();
                int removeSeq = parcel.readInt();
                RemoteProxy.checkNoRemainingData(parcel);
                removeNotification(removeSlotId, removeSeq);
                parcel1.writeNoException();
                return true;
            case 6:
                int versionSlotId = parcel.readInt();
                RemoteProxy.checkNoRemainingData(parcel);
                // Card version is handled inline here: the slot id is only logged, and a load
                // failure is sent back as a null parcelable rather than as an exception.
                Logger.getInstance().info("IInternalEuiccService.getCardVersion with slotId = %d.", versionSlotId);
                EuiccSpecVersion result5;
                try {
                    result5 = service.loadCardVersion();
                } catch (CardOperationException e) {
                    Logger.getInstance().error(e, "Failed to load eUICC card");
                    result5 = null;
                }
                parcel1.writeNoException();
                RemoteProxy.writeParcelable(parcel1, result5);
                return true;
            case 7:
                int supportedSlotId = parcel.readInt();
                EuiccSpecVersion supportedVersion =
                        (EuiccSpecVersion) RemoteProxy.readParcelable(parcel, EuiccSpecVersion.CREATOR);
                RemoteProxy.checkNoRemainingData(parcel);
                boolean result6;
                Logger.getInstance().info("IInternalEuiccService.isSupported: slotId = %d.", supportedSlotId);
                if (supportedVersion == null) {
                    Logger.getInstance().info("IInternalEuiccService.isSupported: no card version.");
                    result6 = false;
                } else {
                    Logger.getInstance().info("IInternalEuiccService.isSupported: euiccSpecVersion = %s.", supportedVersion.toString());
                    // A preference picks whether the current or the legacy version range decides
                    // support; a missing version is answered as unsupported.
                    result6 = EuiccPreferences.useCurrentVersionRange()
                            ? VersionConstants.currentVersionRange.supports(supportedVersion)
                            : VersionConstants.legacyVersionRange.supports(supportedVersion);
                }
                parcel1.writeNoException();
                // Booleans cross the binder as int 1 or 0.
                parcel1.writeInt(result6 ? 1 : 0);
                return true;
            case 8:
                int testSlotId = parcel.readInt();
                RemoteProxy.checkNoRemainingData(parcel);
                disableTestProfile(testSlotId);
                parcel1.writeNoException();
                return true;
            case 9:
                // Cases 9, 11 and 12 read no arguments and do not call checkNoRemainingData.
                List result7 = executeDiscoveryJob();
                parcel1.writeNoException();
                parcel1.writeTypedList(result7);
                return true;
            case 10:
                int infoSlotId = parcel.readInt();
                RemoteProxy.checkNoRemainingData(parcel);
                byte[] result8 = getEuiccInfo2(infoSlotId);
                parcel1.writeNoException();
                parcel1.writeByteArray(result8);
                return true;
            case 11:
                DownloadableSubscription result9 = getLastAttemptedDownloadableSubscription();
                parcel1.writeNoException();
                RemoteProxy.writeParcelable(parcel1, result9);
                return true;
            case 12:
                boolean result10 = sendPendingNotifications();
                parcel1.writeNoException();
                parcel1.writeInt(result10 ? 1 : 0);
                return true;
            case 13:
                int resetSlotId = parcel.readInt();
                RemoteProxy.checkNoRemainingData(parcel);
                int result11 = resetTestMemory(resetSlotId);
                parcel1.writeNoException();
                parcel1.writeInt(result11);
                return true;
            default:
                return false;
        }
    }

    /**
     * Leaves service null, so only the one-argument constructor yields a stub whose methods can
     * reach EuiccServiceImpl.
     */
    public InternalEuiccServiceStub() {
        super("com.android.euicc.service.IInternalEuiccService");
    }
}

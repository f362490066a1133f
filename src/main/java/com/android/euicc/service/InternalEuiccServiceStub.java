/*
 * Binder stub that serves internal eUICC requests by delegating to one shared EuiccServiceImpl. It
 * reads profiles, notifications, EuiccInfo2 and the card version, sets nicknames, resets test
 * memory, and leaves test-profile mode. Notification and EuiccInfo2 calls first resolve the slot's
 * EID and throw RemoteException when there is none. They then use the service's blocking card
 * manager and turn its EuiccServiceException into RemoteException, keeping only the message. The
 * discovery job checks the service's active download session under its lock, and the test-memory
 * reset runs only after taking the service's write lock.
 */
package com.android.euicc.service;

import android.os.RemoteException;
import android.service.euicc.EuiccProfileInfo;
import android.service.euicc.EuiccService;
import android.service.euicc.GetDefaultDownloadableSubscriptionListResult;
import android.telephony.SubscriptionManager;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccNotification;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.EuiccSpecVersion;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.Pii;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.util.SpecVersion;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import lombok.SneakyThrows;

/**
 * Internal service API.
 */
class InternalEuiccServiceStub extends IInternalEuiccService.Stub {

    final EuiccServiceImpl service;

    InternalEuiccServiceStub(EuiccServiceImpl service) {
        this.service = service;
    }

    @Override
    @SneakyThrows
    public void disableTestProfile(int slotId) {
        EuiccLog.get().i("IInternalEuiccService.disableTestProfile: slotId = %d.", slotId);
        try {
            // INVALID_SIM_SLOT_INDEX names no particular slot, so the only requirement is that
            // some eUICC is active.
            if (slotId == SubscriptionManager.INVALID_SIM_SLOT_INDEX) {
                if (!EuiccApplication.get().getUiccSlotsManager().isAnyEuiccActive()) {
                    throw new RemoteException("No eUICC is active");
                }
            } else {
                PhysicalUiccSlotStatus slot =
                        EuiccApplication.get().getUiccSlotsManager().getPhysicalSlot(slotId);
                // Slot state 1 is active.
                if (slot.getSlotState() != 1
                        || !slot.isEuicc()) {
                    throw new RemoteException("Slot is not an active eUICC");
                }
            }
        } catch (UiccSlotsException e) {
            // A failed slot lookup is only logged, and the method goes on as if the slot were an
            // active eUICC.
            EuiccLog.get()
                    .e(e, "Cannot get slot info., assume eSIM slot is activated.");
        }

        EuiccProfileInfo[] profiles;
        try {
            profiles = service.getProfileInfoList(slotId);
        } catch (ExecutionException | EuiccServiceException e) {
            // Profile-list failures become a RemoteException without the original cause attached.
            throw new RemoteException("No available profile.");
        }
        for (final EuiccProfileInfo profile : profiles) {
            if (profile.getState() != EuiccProfileInfo.PROFILE_STATE_ENABLED) {
                // Only the first enabled profile is handled.
                continue;
            }
            if (profile.getProfileClass() == EuiccProfileInfo.PROFILE_CLASS_TESTING) {
                // Each stored ICCID leads to its own switch call, in set iteration order. With an
                // empty set nothing is switched and the test profile stays enabled.
                for (final String previousProfileIccid :
                        (Set<String>) EuiccPrefs.getEnabledProfileBeforeTestMode()) {
                    String profileIccid = previousProfileIccid;

                    // Don't re-enable a profile that is no longer on the eUICC.
                    if (EuiccServiceImpl.indexOfProfile(profileIccid, profiles) < 0) {
                        profileIccid = null;
                    }

                    // Switch back to the profile enabled before test mode. If it fails, abort
                    // the cleanup process and report the result code.
                    int result = service.onSwitchToSubscription(
                            slotId, profileIccid, false /* forceDeactivateSim */);
                    // Any nonzero result stops the loop at once, so stored ICCIDs after the
                    // failing one are not processed.
                    if (result != 0) {
                        throw new RemoteException(
                                "Cannot disable profile with resultCode " + result);
                    }
                }
            }
            // This break is reached for the first enabled profile whether or not it is a test
            // profile, so later enabled profiles are never examined.
            break;
        }
    }

    @Override
    public List executeDiscoveryJob() {
        EuiccLog.get().i("IInternalEuiccService.executeDiscoveryJob");

        // The check holds mActiveDownloadSessionLock so it sees a consistent session. While a
        // download is active, the discovery job is cancelled and null is returned instead of a
        // list.
        synchronized (service.mActiveDownloadSessionLock) {
            if (service.mActiveDownloadSession != null) {
                EuiccLog.get().w("Active download in progress. Ending Discovery Job");
                ProfileDiscoveryService.cancelJob(EuiccApplication.get());
                return null;
            }
        }

        // Discovery always targets the first active eUICC slot without forcing SIM deactivation; a
        // null service result gives a null list.
        int defaultSlotId =
                EuiccApplication.get().getUiccSlotsManager().getFirstActiveEuiccSlotId();
        GetDefaultDownloadableSubscriptionListResult result =
                service.onGetDefaultDownloadableSubscriptionList(
                        defaultSlotId, false /* forceDeactivateSim */);
        return result != null ? result.getDownloadableSubscriptions() : null;
    }

    @Override
    public List getAllNotifications(int slotId) throws RemoteException {
        EuiccLog.get().i("IInternalEuiccService.getAllNotifications: slotId = %d.", slotId);
        String eid = EuiccServiceImpl.getEidFromSlotId(slotId);
        if (eid == null) {
            throw new RemoteException("No eid found for slot Id: " + slotId);
        }
        EuiccNotification[] notifications;
        try {
            // The mask ORs all four event types, so install, enable, delete and disable
            // notifications are listed together.
            notifications =
                    service.mBlockingEuiccCardManager.listNotifications(
                            eid,
                            EuiccNotification.EVENT_INSTALL
                                    | EuiccNotification.EVENT_ENABLE
                                    | EuiccNotification.EVENT_DELETE
                                    | EuiccNotification.EVENT_DISABLE);
        } catch (EuiccServiceException e) {
            EuiccLog.get().e(e, "Failed to get all notifications");
            throw new RemoteException(e.getMessage());
        }
        // Arrays.asList returns a fixed-size view of the array, so add or remove on the result
        // throws.
        return Arrays.asList(notifications);
    }

    @Override
    public EuiccSpecVersion getCardVersion(int slotId) {
        EuiccLog.get().i("IInternalEuiccService.getCardVersion with slotId = %d.", slotId);
        try {
            // slotId is only logged, because readCardVersion takes no slot; a failure returns null
            // instead of throwing.
            return service.readCardVersion();
        } catch (EuiccServiceException e) {
            EuiccLog.get().e(e, "Failed to load eUICC card");
            return null;
        }
    }

    @Override
    public byte[] getEuiccInfo2(int slotId) throws RemoteException {
        EuiccLog.get().i("IInternalEuiccService.getEuiccInfo2: slotId = %d.", slotId);
        String eid = EuiccServiceImpl.getEidFromSlotId(slotId);
        if (eid == null) {
            throw new RemoteException("No eid found for slot Id: " + slotId);
        }
        try {
            return service.mBlockingEuiccCardManager.requestEuiccInfo2(eid);
        } catch (EuiccServiceException e) {
            EuiccLog.get().e(e, "Failed to retrieve EuiccInfo2");
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public EuiccProfileInfo[] getEuiccProfiles(int slotId) throws RemoteException {
        EuiccLog.get().i("IInternalEuiccService.getEuiccProfiles: slotId = %d.", slotId);
        try {
            return service.getProfileInfoList(slotId);
        } catch (ExecutionException | EuiccServiceException e) {
            EuiccLog.get().e(e, "Failed to get all profiles.");
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public DownloadableSubscription getLastAttemptedDownloadableSubscription() {
        EuiccLog.get()
                .i("IInternalEuiccService.getLastAttemptedDownloadableSubscription");
        // Returns the service's field as it is, with no copy and no lock.
        return service.mLastAttemptedDownload;
    }

    @Override
    public boolean isSupported(int slotId, EuiccSpecVersion euiccSpecVersion) {
        EuiccLog.get().i("IInternalEuiccService.isSupported: slotId = %d.", slotId);

        // A null version counts as unsupported; otherwise SpecVersion decides, and slotId is only
        // logged.
        if (euiccSpecVersion == null) {
            EuiccLog.get().i("IInternalEuiccService.isSupported: no card version.");
            return false;
        }
        EuiccLog.get()
                .i(
                        "IInternalEuiccService.isSupported: euiccSpecVersion = %s.",
                        euiccSpecVersion.toString());

        return SpecVersion.isVersionSupported(euiccSpecVersion);
    }

    @Override
    public void removeNotification(int slotId, int seqNumber) throws RemoteException {
        EuiccLog.get()
                .i(
                        "IInternalEuiccService.removeNotification: slotId = %d, seq = %d.",
                        slotId, seqNumber);
        String eid = EuiccServiceImpl.getEidFromSlotId(slotId);
        if (eid == null) {
            throw new RemoteException("No eid found for slot Id: " + slotId);
        }
        try {
            service.mBlockingEuiccCardManager.removeNotificationFromList(eid, seqNumber);
        } catch (EuiccServiceException e) {
            EuiccLog.get()
                    .e(e, "Failed to remove notification for seqNumber: " + seqNumber);
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public int resetTestMemory(int slotId) {
        EuiccLog.get().i("IInternalEuiccService.resetTestMemory");
        try {
            // When lockWriteLock returns false, nothing is erased and the error path below is
            // taken.
            if (service.lockWriteLock()) {
                return service.onEraseSubscriptionsInternal(
                        slotId, EuiccService.RESET_OPTION_DELETE_FIELD_LOADED_TEST_PROFILES);
            }
            EuiccLog.get()
                    .e("Profile download is in progress. Failed to reset test memory.");
        } finally {
            // unlockWriteLock runs in finally on both paths, including when lockWriteLock returned
            // false.
            service.unlockWriteLock();
        }
        // Reached only when the write lock could not be taken; a successful erase returns from
        // inside the try.
        return 393222;
    }

    @Override
    public EuiccNotification retrieveNotification(int slotId, int seqNumber)
            throws RemoteException {
        EuiccLog.get()
                .i(
                        "IInternalEuiccService.retrieveNotification: slotId = %d, seq = %d.",
                        slotId, seqNumber);
        String eid = EuiccServiceImpl.getEidFromSlotId(slotId);
        if (eid == null) {
            throw new RemoteException("No eid found for slot Id: " + slotId);
        }
        try {
            return service.mBlockingEuiccCardManager.retrieveNotification(eid, seqNumber);
        } catch (EuiccServiceException e) {
            EuiccLog.get().e(e, "Failed to retrieve notification: " + seqNumber);
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public boolean sendPendingNotifications() {
        EuiccLog.get().i("IInternalEuiccService.sendPendingNotifications");
        // Returns the service's boolean unchanged.
        return service.sendAllPendingNotifications();
    }

    @Override
    public int setNickname(int slotId, String iccid, String name) {
        EuiccLog.get()
                .i(
                        "IInternalEuiccService.setNickname: slotId = %d iccId = %s, nickname = %s.",
                        slotId, Pii.iccid(iccid), name);
        // The nickname is passed on unchanged, and the returned int is the service's result code.
        return service.onUpdateSubscriptionNickname(slotId, iccid, name);
    }
}

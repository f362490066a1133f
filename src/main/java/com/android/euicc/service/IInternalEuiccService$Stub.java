/*
 * Serves the internal eUICC binder interface: dispatchTransaction$ar$ds reads each call's
 * arguments from the parcel by transaction code, invokes the matching method, and writes a
 * no-exception header followed by the result. Most methods delegate to the shared
 * EuiccServiceImpl. The notification methods talk to the card through its
 * BlockingEuiccCardManager: each resolves the slot's EID, builds a ResetMemoryRequest, binds it to
 * a ResultRetriever and a one-count latch, sends it with a command code and then reads the result.
 * EuiccServiceException from the service or card is logged and rethrown as RemoteException, so the
 * caller sees the failure.
 */
package com.android.euicc.service;

import _COROUTINE._BOUNDARY;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.service.euicc.EuiccProfileInfo;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccNotification;
import android.text.TextUtils;
import android.util.ArraySet;

import com.android.euicc.logging.Pii;

import com.android.euicc.EuiccApplication;
import com.android.euicc.card.BlockingEuiccCardManager;
import com.android.euicc.card.ResetMemoryRequest;
import com.android.euicc.card.ResultRetriever;
import com.android.euicc.data.EuiccSpecVersion;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.util.SpecVersion;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;

import j$.util.stream.Collectors;
import j$.util.stream.Stream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public final class IInternalEuiccService$Stub extends BaseStub implements IInternalEuiccService {
  /**
   * Shared backing service; every transaction except code 7 can reach it.
   */
  final EuiccServiceImpl service;

  /**
   * Uses the same descriptor string the proxy passes, so both ends name the same interface.
   */
  public IInternalEuiccService$Stub(EuiccServiceImpl service) {
    super("com.android.euicc.service.IInternalEuiccService");
    this.service = service;
  }

  /**
   * Builds a stub with no backing service; the field stays null.
   */
  public IInternalEuiccService$Stub() {
    super("com.android.euicc.service.IInternalEuiccService");
    this.service = null;
  }

  /**
   * Arguments are read in the order the caller wrote them. For each code that takes arguments,
   * Codecs.enforceNoDataAvail is called after the last read, so leftover bytes are not silently
   * accepted. Codes 11 and 12 read nothing and skip that check. Any code outside 1 to 14 returns
   * false, leaving the transaction unhandled here.
   */
  @Override
  protected final boolean dispatchTransaction$ar$ds(int code, Parcel data, Parcel reply) throws RemoteException {
    // Holds the isSupported answer for code 7; it stays 0 unless the card version falls in the
    // range chosen below.
    int flags = 0;
    switch (code) {
        case 1:
            int slotId = data.readInt();
            Codecs.enforceNoDataAvail(data);
            EuiccProfileInfo[] euiccProfiles = getEuiccProfiles(slotId);
            reply.writeNoException();
            reply.writeTypedArray(euiccProfiles, 1);
            return true;
        case 2:
            int slotId2 = data.readInt();
            String iccid = data.readString();
            String nickname = data.readString();
            Codecs.enforceNoDataAvail(data);
            int nickname2 = setNickname(slotId2, iccid, nickname);
            reply.writeNoException();
            reply.writeInt(nickname2);
            return true;
        case 3:
            int slotId3 = data.readInt();
            Codecs.enforceNoDataAvail(data);
            List allNotifications = getAllNotifications(slotId3);
            reply.writeNoException();
            reply.writeTypedList(allNotifications);
            return true;
        case 4:
            int slotId4 = data.readInt();
            int seq = data.readInt();
            Codecs.enforceNoDataAvail(data);
            EuiccNotification notification = retrieveNotification(slotId4, seq);
            reply.writeNoException();
            Codecs.writeParcelableAsReturnValue(reply, notification);
            return true;
        case 5:
            int slotId5 = data.readInt();
            int seq2 = data.readInt();
            Codecs.enforceNoDataAvail(data);
            removeNotification(slotId5, seq2);
            reply.writeNoException();
            return true;
        case 6:
            int slotId6 = data.readInt();
            Codecs.enforceNoDataAvail(data);
            // Code 6 reads the slot id only for the log, because readCardVersion takes no slot. On
            // EuiccServiceException the version stays null and the reply still carries no
            // exception, so the caller receives a null version rather than an error.
            EuiccLog.get().i("IInternalEuiccService.getCardVersion with slotId = %d.", slotId6);
            EuiccSpecVersion euiccSpecVersion = null;
            try {
                euiccSpecVersion = this.service.readCardVersion();
            } catch (EuiccServiceException e) {
                EuiccLog.get().e(e, "Failed to load eUICC card");
            }
            reply.writeNoException();
            Codecs.writeParcelableAsReturnValue(reply, euiccSpecVersion);
            return true;
        case 7:
            int slotId7 = data.readInt();
            // The card version arrives as a nullable parcelable; a null version leaves the answer
            // at 0.
            EuiccSpecVersion euiccSpecVersion2 = (EuiccSpecVersion) Codecs.createParcelable(data, EuiccSpecVersion.CREATOR);
            Codecs.enforceNoDataAvail(data);
            EuiccLog.get().i("IInternalEuiccService.isSupported: slotId = %d.", slotId7);
            if (euiccSpecVersion2 == null) {
                EuiccLog.get().i("IInternalEuiccService.isSupported: no card version.");
            } else {
                EuiccLog.get().i("IInternalEuiccService.isSupported: euiccSpecVersion = %s.", euiccSpecVersion2.toString());
                // Test mode checks against V2_VER_RANGE_TEST_MODE instead of V2_VER_RANGE. For
                // example, a version inside V2_VER_RANGE_TEST_MODE but outside V2_VER_RANGE gives
                // 1 only while EuiccPrefs.isInTestMode() is true, and 0 otherwise.
                if (EuiccPrefs.isInTestMode()) {
                    if (SpecVersion.V2_VER_RANGE_TEST_MODE.includes(euiccSpecVersion2)) {
                        flags = 1;
                    }
                } else if (SpecVersion.V2_VER_RANGE.includes(euiccSpecVersion2)) {
                    flags = 1;
                }
            }
            reply.writeNoException();
            reply.writeInt(flags);
            return true;
        case 8:
            int slotId8 = data.readInt();
            Codecs.enforceNoDataAvail(data);
            disableTestProfile(slotId8);
            reply.writeNoException();
            return true;
        case 9:
            int slotId9 = data.readInt();
            Codecs.enforceNoDataAvail(data);
            // While a download is active executeDiscoveryJob returns null, and that null is
            // written as a null typed list.
            List executeDiscoveryJob = executeDiscoveryJob(slotId9);
            reply.writeNoException();
            reply.writeTypedList(executeDiscoveryJob);
            return true;
        case 10:
            int slotId10 = data.readInt();
            Codecs.enforceNoDataAvail(data);
            byte[] euiccInfo2 = getEuiccInfo2(slotId10);
            reply.writeNoException();
            reply.writeByteArray(euiccInfo2);
            return true;
        case 11:
            // Codes 11 and 12 take no arguments, so nothing is read from data.
            DownloadableSubscription lastAttemptedDownloadableSubscription = getLastAttemptedDownloadableSubscription();
            reply.writeNoException();
            Codecs.writeParcelableAsReturnValue(reply, lastAttemptedDownloadableSubscription);
            return true;
        case 12:
            boolean sendPendingNotifications = sendPendingNotifications();
            reply.writeNoException();
            reply.writeInt(sendPendingNotifications ? 1 : 0);
            return true;
        case 13:
            int slotId11 = data.readInt();
            Codecs.enforceNoDataAvail(data);
            int resetTestMemory = resetTestMemory(slotId11);
            reply.writeNoException();
            reply.writeInt(resetTestMemory);
            return true;
        case 14:
            int slotId12 = data.readInt();
            ArrayList<String> iccidsToDelete = data.createStringArrayList();
            Codecs.enforceNoDataAvail(data);
            int deleteTestProfiles = deleteTestProfiles(slotId12, iccidsToDelete);
            reply.writeNoException();
            reply.writeInt(deleteTestProfiles);
            return true;
        default:
            return false;
    }
  }

  /**
   * Checks the active download session under mActiveDownloadSessionLock. While a session exists,
   * it cancels this slot's scheduled discovery job, flags token registration for a later retry and
   * returns null instead of a list. The lock is released before the fallback call, so the
   * subscription-list fetch itself runs outside it.
   */
  public final List executeDiscoveryJob(int slotId) throws RemoteException {
    EuiccLog.get().i("IInternalEuiccService.executeDiscoveryJob");
    synchronized (this.service.mActiveDownloadSessionLock) {
      if (this.service.mActiveDownloadSession != null) {
        EuiccLog.get().w("Active download in progress. Ending Discovery Job");
        // Cancel the scheduled discovery job and retry token registration later.
        Context context = EuiccApplication.sInstance;
        int jobId = ProfileDiscoveryService.getJobId(slotId);
        EuiccLog.get().i("cancelJob with jobId: " + jobId);
        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
        // getSystemService may return null; then no job is cancelled, but the retry flag is still
        // set.
        if (jobScheduler != null) {
          jobScheduler.cancel(jobId);
        }
        RecyclerView$Api35Impl.setTokenRegistrationRetryRequired(slotId, true);
        return null;
      }
    }
    // The card used is the first active eUICC slot, whatever slotId is; slotId is passed only as
    // the last argument, with false as the middle one.
    return this.service.onGetDefaultDownloadableSubscriptionList(EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getFirstActiveEuiccSlotId(), false, slotId).getDownloadableSubscriptions();
  }

  /**
   * Resolves the slot's EID, then asks the card for its notification list with event mask 15
   * through command 20, and returns it as a list. A slot without an EID gives RemoteException
   * before any card request is built.
   */
  public final List getAllNotifications(int slotId) throws RemoteException {
    EuiccLog.get().i("IInternalEuiccService.getAllNotifications: slotId = %d.", slotId);
    String cardId = EuiccServiceImpl.getEidFromSlotId(slotId);
    if (cardId == null) {
      throw new RemoteException(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(slotId, "No eid found for slot Id: "));
    }
    EuiccNotification[] notifications;
    try {
      BlockingEuiccCardManager cardManager = this.service.mBlockingEuiccCardManager;
      RecyclerView$Api35Impl.assertNotOnMainThread();
      EuiccLog.get().i("listNotifications: cardId = %s, notificationEvents = %d", Pii.s(cardId), 15);
      ResultRetriever resultRetriever = new ResultRetriever();
      CountDownLatch countDownLatch = new CountDownLatch(1);
      try {
        ResetMemoryRequest request = new ResetMemoryRequest();
        // initRequest ties the request to this card, to the retriever that will hold the answer
        // and to the latch; the option field is set afterwards, before sendRequest.
        cardManager.initRequest(request, cardId, resultRetriever, countDownLatch);
        // The request's option field carries the notification event mask.
        request.resetOptions = 15;
        cardManager.sendRequest(20, request);
        notifications = (EuiccNotification[]) resultRetriever.retrieveResult();
      } finally {
        // Counting down in finally releases the latch whether retrieveResult returned or threw.
        countDownLatch.countDown();
      }
    } catch (EuiccServiceException e) {
      EuiccLog.get().e(e, "Failed to get all notifications");
      throw new RemoteException(e.getMessage());
    }
    // Arrays.asList wraps the card's array as a fixed-size list backed by that array.
    return Arrays.asList(notifications);
  }

  /**
   * Returns the card's EuiccInfo2 as raw bytes from the card manager; a slot without an EID gives
   * RemoteException.
   */
  public final byte[] getEuiccInfo2(int slotId) throws RemoteException {
    EuiccLog.get().i("IInternalEuiccService.getEuiccInfo2: slotId = %d.", slotId);
    String cardId = EuiccServiceImpl.getEidFromSlotId(slotId);
    if (cardId == null) {
      throw new RemoteException(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(slotId, "No eid found for slot Id: "));
    }
    try {
      return this.service.mBlockingEuiccCardManager.requestEuiccInfo2(cardId);
    } catch (EuiccServiceException e) {
      EuiccLog.get().e(e, "Failed to retrieve EuiccInfo2");
      throw new RemoteException(e.getMessage());
    }
  }

  /**
   * Delegates to getProfileInfoList and turns its EuiccServiceException into a RemoteException
   * with the same message.
   */
  public final EuiccProfileInfo[] getEuiccProfiles(int slotId) throws RemoteException {
    EuiccLog.get().i("IInternalEuiccService.getEuiccProfiles: slotId = %d.", slotId);
    try {
      return this.service.getProfileInfoList(slotId);
    } catch (EuiccServiceException e) {
      EuiccLog.get().e(e, "Failed to get all profiles.");
      throw new RemoteException(e.getMessage());
    }
  }

  /**
   * Returns the service's mLastAttemptedDownload as is; an unset field is sent back as a null
   * parcelable.
   */
  public final DownloadableSubscription getLastAttemptedDownloadableSubscription() {
    EuiccLog.get().i("IInternalEuiccService.getLastAttemptedDownloadableSubscription");
    return this.service.mLastAttemptedDownload;
  }

  /**
   * Follows the same request pattern as getAllNotifications, with command 23 and the sequence
   * number in the option field. The card's result is read and then discarded, and any
   * EuiccServiceException is logged with the sequence number and rethrown as RemoteException.
   */
  public final void removeNotification(int slotId, int seq) throws RemoteException {
    EuiccLog.get().i("IInternalEuiccService.removeNotification: slotId = %d, seq = %d.", slotId, seq);
    String cardId = EuiccServiceImpl.getEidFromSlotId(slotId);
    if (cardId == null) {
      throw new RemoteException(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(slotId, "No eid found for slot Id: "));
    }
    try {
      BlockingEuiccCardManager cardManager = this.service.mBlockingEuiccCardManager;
      RecyclerView$Api35Impl.assertNotOnMainThread();
      EuiccLog.get().i("removeNotificationFromList: cardId = %s, seqNumber = %d", Pii.s(cardId), seq);
      ResultRetriever resultRetriever = new ResultRetriever();
      CountDownLatch countDownLatch = new CountDownLatch(1);
      try {
        ResetMemoryRequest request = new ResetMemoryRequest();
        cardManager.initRequest(request, cardId, resultRetriever, countDownLatch);
        // The request's option field carries the notification sequence number.
        request.resetOptions = seq;
        cardManager.sendRequest(23, request);
        resultRetriever.retrieveResult();
      } finally {
        countDownLatch.countDown();
      }
    } catch (EuiccServiceException e) {
      EuiccLog.get().e(e, _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(seq, "Failed to remove notification for seqNumber: "));
      throw new RemoteException(e.getMessage());
    }
  }

  /**
   * Takes the service's write lock; if lockWriteLock returns false, it returns 393222 without
   * erasing anything. Otherwise it erases with option 2 and false and returns that result code.
   * unlockWriteLock runs in finally after either branch.
   */
  public final int resetTestMemory(int slotId) throws RemoteException {
    EuiccLog.get().i("IInternalEuiccService.resetTestMemory");
    try {
      if (!this.service.lockWriteLock()) {
        EuiccLog.get().e("Profile download is in progress. Failed to reset test memory.");
        return 393222;
      } else {
        return this.service.onEraseSubscriptionsInternal(slotId, 2, false);
      }
    } finally {
      this.service.unlockWriteLock();
    }
  }

  /**
   * Follows the same request pattern with command 22 and the sequence number as the option. The
   * card's answer is cast to EuiccNotification, and the latch is counted down after the return
   * value has been computed.
   */
  public final EuiccNotification retrieveNotification(int slotId, int seq) throws RemoteException {
    EuiccLog.get().i("IInternalEuiccService.retrieveNotification: slotId = %d, seq = %d.", slotId, seq);
    String cardId = EuiccServiceImpl.getEidFromSlotId(slotId);
    if (cardId == null) {
      throw new RemoteException(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(slotId, "No eid found for slot Id: "));
    }
    try {
      BlockingEuiccCardManager cardManager = this.service.mBlockingEuiccCardManager;
      RecyclerView$Api35Impl.assertNotOnMainThread();
      EuiccLog.get().i("retrieveNotification: cardId = %s, seqNumber = %d", Pii.s(cardId), seq);
      ResultRetriever resultRetriever = new ResultRetriever();
      CountDownLatch countDownLatch = new CountDownLatch(1);
      try {
        ResetMemoryRequest request = new ResetMemoryRequest();
        cardManager.initRequest(request, cardId, resultRetriever, countDownLatch);
        // The request's option field carries the notification sequence number.
        request.resetOptions = seq;
        cardManager.sendRequest(22, request);
        return (EuiccNotification) resultRetriever.retrieveResult();
      } finally {
        countDownLatch.countDown();
      }
    } catch (EuiccServiceException e) {
      EuiccLog.get().e(e, _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(seq, "Failed to retrieve notification: "));
      throw new RemoteException(e.getMessage());
    }
  }

  /**
   * Returns the service's sendAllPendingNotifications result unchanged.
   */
  public final boolean sendPendingNotifications() throws RemoteException {
    EuiccLog.get().i("IInternalEuiccService.sendPendingNotifications");
    return this.service.sendAllPendingNotifications();
  }

  /**
   * Logs the ICCID through Pii.iccid, then returns the service's nickname-update result code.
   */
  public final int setNickname(int slotId, String iccid, String nickname) throws RemoteException {
    EuiccLog.get().i("IInternalEuiccService.setNickname: slotId = %d iccId = %s, nickname = %s.", slotId, Pii.iccid(iccid), nickname);
    return this.service.onUpdateSubscriptionNickname(slotId, iccid, nickname);
  }

  /**
   * Slot -1 requires any active eUICC; a specific slot must have state 1 and be an eUICC. If slot
   * information can't be read, UiccSlotsException is only logged and the method carries on. It
   * then finds the first enabled profile. When that profile is of the testing class, it switches
   * to each ICCID saved under enabled_profile_before_test_mode and stops with RemoteException on
   * the first nonzero result. In every other case nothing changes.
   */
  public final void disableTestProfile(int slotId) throws RemoteException {
    EuiccLog.get().i("IInternalEuiccService.disableTestProfile: slotId = %d.", slotId);
    if (slotId == -1) {
      try {
        if (!EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().isAnyEuiccActive()) {
          throw new RemoteException("No eUICC is active");
        }
      } catch (UiccSlotsException e) {
        EuiccLog.get().e(e, "Cannot get slot info., assume eSIM slot is activated.");
      }
    } else {
      try {
        PhysicalUiccSlotStatus physicalSlot = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getPhysicalSlot(slotId);
        if (physicalSlot.mSlotState != 1 || !physicalSlot.mIsEuicc) {
          throw new RemoteException("Slot is not an active eUICC");
        }
      } catch (UiccSlotsException e) {
        EuiccLog.get().e(e, "Cannot get slot info., assume eSIM slot is activated.");
      }
    }
    EuiccProfileInfo[] profileInfoList;
    try {
      profileInfoList = this.service.getProfileInfoList(slotId);
    } catch (EuiccServiceException e2) {
      // A failed profile read drops the original message and reports only that no profile is
      // available.
      throw new RemoteException("No available profile.");
    }
    // Only the first enabled profile is considered.
    for (EuiccProfileInfo euiccProfileInfo : profileInfoList) {
      if (euiccProfileInfo.getState() != EuiccProfileInfo.PROFILE_STATE_ENABLED) {
        continue;
      }
      if (euiccProfileInfo.getProfileClass() == EuiccProfileInfo.PROFILE_CLASS_TESTING) {
        Set<String> stringSet;
        try {
          stringSet = EuiccPrefs.open().getStringSet("enabled_profile_before_test_mode", new ArraySet<>());
        } catch (ClassCastException e) {
          // The value may have been stored as a single string.
          String string = EuiccPrefs.open().getString("enabled_profile_before_test_mode", null);
          // A stored single string becomes a one-element set; no stored value gives an empty set.
          stringSet = string == null ? new ArraySet<>() : Stream.of(string).collect(Collectors.toSet());
        }
        for (String storedIccid : stringSet) {
          // Switch back to the profile if it is still on the card, otherwise disable.
          String switchIccid = null;
          // switchIccid stays null when no profile on the card has the stored ICCID. The switch call then
          // receives null.
          for (EuiccProfileInfo euiccProfileInfo2 : profileInfoList) {
            if (euiccProfileInfo2.getIccid().equals(storedIccid)) {
              switchIccid = storedIccid;
              break;
            }
          }
          // Example: with the stored set {A} and A on the card, this calls
          // onSwitchToSubscription(slotId, A, false). A result of 0 moves on to the next stored
          // ICCID; any other value ends the method with a RemoteException carrying that code.
          int onSwitchToSubscription = this.service.onSwitchToSubscription(slotId, switchIccid, false);
          if (onSwitchToSubscription != 0) {
            throw new RemoteException(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(onSwitchToSubscription, "Cannot disable profile with resultCode "));
          }
        }
      }
      break;
    }
  }

  /**
   * Validates the slot like disableTestProfile, but returns 131082 instead of throwing and turns
   * UiccSlotsException into RemoteException. Slot -1 is replaced by the first active eUICC slot,
   * so later calls get that slot id instead of -1. When the profile flag asks to delete all test
   * profiles, iccidsToDelete is ignored and the erase result is returned. Otherwise each listed
   * ICCID is matched against the card's profiles.
   */
  public final int deleteTestProfiles(int slotId, List<String> iccidsToDelete) throws RemoteException {
    EuiccLog.get().i("deleteTestProfiles: slotId = %d.", slotId);
    try {
      if (slotId == -1) {
        if (!EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().isAnyEuiccActive()) {
          EuiccLog.get().e("deleteTestProfiles: No eUICC is active");
          return 131082;
        }
        slotId = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getFirstActiveEuiccSlotId();
      } else {
        PhysicalUiccSlotStatus physicalSlot = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getPhysicalSlot(slotId);
        if (physicalSlot.mSlotState != 1 || !physicalSlot.mIsEuicc) {
          EuiccLog.get().e("deleteTestProfiles: Slot is not an active eUICC");
          return 131082;
        }
      }
    } catch (UiccSlotsException e) {
      throw new RemoteException("deleteTestProfiles: UiccSlotsException " + e.getMessage());
    }
    try {
      boolean shouldDeleteAllTestProfiles = EuiccApplication.sInstance.getProfileFlags$ar$class_merging$ar$class_merging().shouldDeleteAllTestProfiles();
      EuiccLog.get().i("deleteTestProfiles: deleteAllTestProfiles %b", shouldDeleteAllTestProfiles);
      EuiccServiceImpl euiccServiceImpl = this.service;
      int resultCode = 0;
      if (shouldDeleteAllTestProfiles) {
        // Erases with option 2 like resetTestMemory, but with true as the last argument and
        // without taking the write lock here.
        int onEraseSubscriptions = euiccServiceImpl.onEraseSubscriptions(slotId, 2, true);
        EuiccLog.get().i("deleteTestProfiles: deletingAllTestProfiles result= %d", onEraseSubscriptions);
        return onEraseSubscriptions;
      }
      // Example: with iccidsToDelete ["", "X"] and X a testing profile on the card, "" is skipped,
      // X is deleted and the method returns that deletion's code. Here getProfileInfoList is
      // called with true as its second argument.
      EuiccProfileInfo[] profiles = this.service.getProfileInfoList(slotId, true);
      // Blank entries are skipped, and only test-class profiles with a matching ICCID are deleted. resultCode
      // holds only the last deletion's result, or 0 if nothing matched. A duplicate ICCID in the
      // list is requested for deletion again.
      for (String iccid : iccidsToDelete) {
        if (!TextUtils.isEmpty(iccid)) {
          for (EuiccProfileInfo euiccProfileInfo : profiles) {
            // Null profile entries and profiles with a blank ICCID are passed over, and so are
            // matching ICCIDs whose profile class isn't testing.
            if (euiccProfileInfo != null && !TextUtils.isEmpty(euiccProfileInfo.getIccid()) && euiccProfileInfo.getIccid().equals(iccid) && euiccProfileInfo.getProfileClass() == EuiccProfileInfo.PROFILE_CLASS_TESTING) {
              EuiccLog.get().i("deleteTestProfiles: profile with iccId %s is found in profile info list.", Pii.s(iccid));
              resultCode = this.service.onDeleteSubscription(slotId, iccid, true);
              EuiccLog.get().i("deleteTestProfiles: request to delete profile with iccId %s is completed. result= %d", Pii.s(iccid), resultCode);
            }
          }
        }
      }
      return resultCode;
    } catch (EuiccServiceException e2) {
      // A profile-read failure becomes a RemoteException with the original message appended.
      throw new RemoteException("deleteTestProfiles: Failed to fetch profiles" + e2.getMessage());
    }
  }
}

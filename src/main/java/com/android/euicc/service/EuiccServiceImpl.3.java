package com.android.euicc.service;
import android.os.SystemClock;
import android.service.euicc.EuiccProfileInfo;
import android.service.euicc.EuiccService;
import android.service.euicc.GetDefaultDownloadableSubscriptionListResult;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;
import android.util.ArraySet;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;
import com.android.euicc.EuiccApplication;
import com.android.euicc.card.BlockingEuiccCardManager;
import com.android.euicc.card.BlockingEuiccCardManager$BaseRequest;
import com.android.euicc.card.BlockingEuiccCardManager$ResultRetriever;
import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.EventEntry;
import com.android.euicc.data.ParseActivationCodeException;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.smdp.ProfileDownloadTransaction;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.util.DeviceInfo;
import com.google.common.collect.ImmutableList;
import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimPhenotype;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

public class EuiccServiceImpl extends EuiccService {

    BlockingEuiccCardManager mBlockingEuiccCardManager;
    /**
     * Held while cancelling the active download session and starting a new transaction, so the two
     * steps are never split by another holder.
     */
    public final Object mActiveDownloadSessionLock = new Object();

    /**
     * Collects the default downloadable subscriptions from the default SM-DP+ and from SM-DS.
     */
    private final GetDefaultDownloadableSubscriptionListResult onGetDefaultDownloadableSubscriptionListInternal(
            int slotId, boolean forceDeactivateSim, int eventType) {
        // Any failure is rethrown unchanged.
        try {
            EuiccServiceImpl$EuiccOperationResult ensureSlotIsEuiccAndActiveResult =
                    ensureSlotIsEuiccAndActive$ar$ds(slotId, forceDeactivateSim);
            EuiccLog.get().i("onGetDefaultDownloadableSubscriptionListInternal: "
                    + "ensureSlotIsEuiccAndActive = %s eventType = %d.",
                    ensureSlotIsEuiccAndActiveResult.toString(), eventType);
            if (ensureSlotIsEuiccAndActiveResult.errorCode != 0) {
                // A slot that fails the check marks token registration for retry under this event
                // type. It returns at once without querying SM-DP+ or SM-DS.
                RecyclerView$Api35Impl.setTokenRegistrationRetryRequired(eventType, true);
                return new GetDefaultDownloadableSubscriptionListResult(
                        ensureSlotIsEuiccAndActiveResult.errorCode,
                        null);
            }
            Set<String> marketProfileIccids = new ArraySet<>();

            // Try to get from default SM-DP+
            GetDefaultDownloadableSubscriptionListResult smdpDownloadResults = null;
            // Only these event types query the default SM-DP+.
            if (eventType == 0 || eventType == 2 || eventType == 1 || eventType == 5) {
                // Breaking out of this block ends the SM-DP+ lookup with smdpDownloadResults
                // holding an error. The SM-DS lookup below still runs.
                defaultSmdp: {
                    EuiccLog.get().i("getDefaultSmdpDownloadableSubscription: slotId = %d", slotId);
                    String defaultSmdpAddress;
                    try {
                        EuiccLog.get().i("loadDefaultSmdpAddress: slotId = %d.", slotId);
                        defaultSmdpAddress = EuiccApplication.sInstance.getSmdpFlags()
                                .getDefaultSmdpAddressOverride(this);
                        EuiccLog.get().i("getDefaultSmdpAddressOverride: defaultSmdpAddress = %s",
                                defaultSmdpAddress);
                        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(defaultSmdpAddress)) {
                            EuiccLog.get().i("loadDefaultSmdpAddress: empty default Smdp override.");
                        } else if (EuiccApplication.sInstance.getActivationFlags()
                                .useDefaultSmdpAddressOverrideOnly()) {
                            EuiccLog.get().i(
                                    "loadDefaultSmdpAddress: using default smdp address override.");
                            // With the override-only flag set and no override taken, the chip is
                            // not asked. The null address leads to error 262145 below.
                            defaultSmdpAddress = null;
                        } else {
                            // Ask the eSIM chip for its default SM-DP+ address.
                            String eid = getEidFromSlotId(slotId);
                            if (eid != null) {
                                BlockingEuiccCardManager cardManager = this.mBlockingEuiccCardManager;
                                // The card request blocks until its result arrives, so this must
                                // not run on the main thread.
                                RecyclerView$Api35Impl.assertNotOnMainThread();
                                EuiccLog.get().i("requestDefaultSmdpAddress: cardId = %s",
                                        RoomDatabaseKt__RoomDatabase_androidKt.s(eid));
                                BlockingEuiccCardManager$ResultRetriever retriever =
                                        new BlockingEuiccCardManager$ResultRetriever();
                                CountDownLatch latch = new CountDownLatch(1);
                                try {
                                    BlockingEuiccCardManager$BaseRequest request =
                                            new BlockingEuiccCardManager$BaseRequest(0);
                                    cardManager.initRequest(request, eid, retriever, latch);
                                    cardManager.sendRequest(9, request);
                                    defaultSmdpAddress = (String) retriever.retrieveResult();
                                } finally {
                                    // Counting down in finally makes the latch reach zero whether
                                    // retrieval returns or throws.
                                    latch.countDown();
                                }
                            } else {
                                EuiccLog.get().e(
                                        "No EID found. Can't retrieve default SM-DP+ address on eSIM chip");
                                defaultSmdpAddress = null;
                            }
                        }
                    } catch (InterruptedException e) {
                        // Restores the interrupt status so callers further up still see the
                        // interrupt.
                        Thread.currentThread().interrupt();
                        EuiccLog.get().e(e, "Failed to get the default smdp address.");
                        // 65537 is the same code the catch below uses for an interrupt.
                        smdpDownloadResults = new GetDefaultDownloadableSubscriptionListResult(65537,
                                null);
                        break defaultSmdp;
                    } catch (ExecutionException e) {
                        EuiccLog.get().e(e, "Failed to get the default smdp address.");
                        smdpDownloadResults = new GetDefaultDownloadableSubscriptionListResult(
                                getErrorCodeFromExecutionException(e), null);
                        break defaultSmdp;
                    } catch (EuiccServiceException e) {
                        EuiccLog.get().e(e, "Failed to get the default smdp address.");
                        smdpDownloadResults = new GetDefaultDownloadableSubscriptionListResult(
                                e.mErrorCode, null);
                        break defaultSmdp;
                    }
                    // A null or empty address gives error 262145 for the SM-DP+ step. SM-DS is
                    // still queried and can still make the whole call succeed.
                    if (TextUtils.isEmpty(defaultSmdpAddress)) {
                        smdpDownloadResults = new GetDefaultDownloadableSubscriptionListResult(262145,
                                null);
                        break defaultSmdp;
                    }
                    List<String> defaultSmdpAddresses =
                            Arrays.asList(TextUtils.split(defaultSmdpAddress, ","));
                    EuiccLog.get().i("getDefaultSmdpDownloadableSubscription: default smdp address = %s.",
                            Arrays.toString(defaultSmdpAddresses.toArray()));
                    sendAllPendingNotifications();
                    try {
                        List<DownloadableSubscription> subscriptions = new ArrayList<>();
                        // This holds the most recent setup failure, from creating the transaction
                        // or parsing the activation code. It is returned only when no address
                        // produced a subscription.
                        GetDefaultDownloadableSubscriptionListResult potentialFailure = null;
                        for (int i = 0; i < defaultSmdpAddresses.size(); ++i) {
                            String smdpAddress = defaultSmdpAddresses.get(i);
                            EuiccLog.get().i("Try to download default profile from: %s", smdpAddress);
                            ProfileDownloadTransaction profileDownloadTransaction;
                            try {
                                profileDownloadTransaction =
                                        createProfileDownloadTransaction(smdpAddress);
                            } catch (EuiccServiceException e) {
                                EuiccLog.get().e(e,
                                        "Failed to create ProfileDownloadTransaction instance.");
                                potentialFailure = new GetDefaultDownloadableSubscriptionListResult(
                                        e.mErrorCode, null);
                                continue;
                            }
                            ActivationCode activationCode;
                            try {
                                activationCode =
                                        ActivationCode.getInstanceForDefaultSmdpAddress(smdpAddress);
                            } catch (ParseActivationCodeException e) {
                                potentialFailure = new GetDefaultDownloadableSubscriptionListResult(
                                        262146, null);
                                EuiccLog.get().e(e, "getDefaultSmdpDownloadableSubscription: error while"
                                        + " getting activation code.");
                                continue;
                            }
                            try {
                                EuiccProfileInfo euiccProfileInfo =
                                        getProfileMetadata(profileDownloadTransaction, slotId,
                                                activationCode);
                                // These ICCIDs cause SM-DS events for the same profile to be
                                // filtered out below. Any entry here also turns off the shortcut
                                // that skips the SM-DS metadata query.
                                marketProfileIccids.add(euiccProfileInfo.getIccid());
                                EuiccLog.get().i(
                                        "getDefaultSmdpDownloadableSubscription: euicc profile = %s.",
                                        euiccProfileInfo.toString());
                                subscriptions.add(toDownloadableSubscription$ar$ds(euiccProfileInfo,
                                        activationCode));
                            } catch (ExecutionException | EuiccServiceException e) {
                                // Metadata failures are swallowed while a later address remains or
                                // once something has been collected. Only a failure on the last
                                // address with nothing collected is rethrown to the catch below,
                                // which turns it into an error result.
                                if (i == defaultSmdpAddresses.size() - 1 && subscriptions.isEmpty()) {
                                    throw e;
                                }
                            }
                        }
                        if (!subscriptions.isEmpty()) {
                            smdpDownloadResults = new GetDefaultDownloadableSubscriptionListResult(
                                    0,
                                    subscriptions.toArray(
                                            new DownloadableSubscription[subscriptions.size()]));
                        } else {
                            smdpDownloadResults = potentialFailure;
                        }
                    } catch (InterruptedException | ExecutionException | EuiccServiceException e) {
                        // 65537 stays the code only for an interrupt. Other failures carry their
                        // own code.
                        int errorCode = 65537;
                        if (e instanceof InterruptedException) {
                            Thread.currentThread().interrupt();
                        } else if (e instanceof ExecutionException) {
                            errorCode = getErrorCodeFromExecutionException((ExecutionException) e);
                        } else {
                            errorCode = ((EuiccServiceException) e).mErrorCode;
                        }
                        EuiccLog.get().e(e, "Failed to get downloadable subscriptions from default SM-DP+."
                                + " Error Code: %d", Integer.valueOf(errorCode));
                        smdpDownloadResults = new GetDefaultDownloadableSubscriptionListResult(errorCode,
                                null);
                    }
                }
            }
            // Try to get from SM-DS
            List<DownloadableSubscription> subscriptionsFromSmDs = new ArrayList<>();
            String smdsAddress;
            try {
                EuiccLog.get().i("loadSmdsAddress: slotId = %d.", slotId);
                // A carrier-stored SM-DS address takes precedence over the flag value and the
                // chip. An absent or whitespace-only value counts as none.
                String carrierSmdsAddress =
                        EuiccPrefs.open().getString("carrier_root_smds_address", null);
                List<String> carrierSmdsAddresses;
                if (!TextUtils.isEmpty(carrierSmdsAddress) && !carrierSmdsAddress.trim().isEmpty()) {
                    carrierSmdsAddresses = Arrays.asList(TextUtils.split(carrierSmdsAddress, ","));
                } else {
                    carrierSmdsAddresses = Collections.emptyList();
                }
                if (!carrierSmdsAddresses.isEmpty()) {
                    EuiccLog.get().i("loadSmdsAddress: carrier SM-DS address exists");
                    // Only the first carrier entry is used, so the later comma split sees a single
                    // address. A flag or chip value may list several addresses, and all of them
                    // are queried.
                    smdsAddress = carrierSmdsAddresses.get(0);
                } else {
                    String rootSmdsAddress = EuiccApplication.sInstance.getSmdsFlags()
                            .getRootSmdsAddress(this);
                    if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(rootSmdsAddress)) {
                        EuiccLog.get().i("loadSmdsAddress: smds address from server/partner");
                        smdsAddress = rootSmdsAddress;
                    } else {
                        // Ask the eSIM chip for its SM-DS address.
                        String eid = getEidFromSlotId(slotId);
                        if (eid == null) {
                            EuiccLog.get().e("No EID found. Can't retrieve SM-DS address on eSIM chip");
                            smdsAddress = null;
                        } else {
                            BlockingEuiccCardManager cardManager = this.mBlockingEuiccCardManager;
                            RecyclerView$Api35Impl.assertNotOnMainThread();
                            EuiccLog.get().i("requestSmdsAddress: cardId = %s",
                                    RoomDatabaseKt__RoomDatabase_androidKt.s(eid));
                            BlockingEuiccCardManager$ResultRetriever retriever =
                                    new BlockingEuiccCardManager$ResultRetriever();
                            CountDownLatch latch = new CountDownLatch(1);
                            try {
                                BlockingEuiccCardManager$BaseRequest request =
                                        new BlockingEuiccCardManager$BaseRequest(0);
                                cardManager.initRequest(request, eid, retriever, latch);
                                cardManager.sendRequest(10, request);
                                smdsAddress = (String) retriever.retrieveResult();
                            } finally {
                                latch.countDown();
                            }
                        }
                    }
                }
            } catch (InterruptedException | ExecutionException | EuiccServiceException e) {
                // Any failure here only disables the SM-DS step. The SM-DP+ result still stands.
                EuiccLog.get().e(e, "Failed to get SM-DS address");
                smdsAddress = null;
            }

            GetDefaultDownloadableSubscriptionListResult result = null;
            List<DownloadableSubscription> smdsSubscriptions;
            // Without an SM-DS address, the outcome is exactly the SM-DP+ result.
            if (TextUtils.isEmpty(smdsAddress)) {
                EuiccLog.get().e(
                        "Unable to get downloadable subscriptions from SM-DS. No SM-DS address found.");
                smdsSubscriptions = ImmutableList.of();
                result = smdpDownloadResults;
            } else {
                List<String> smdsAddresses = Arrays.asList(TextUtils.split(smdsAddress, ","));
                for (String address : smdsAddresses) {
                    Set<String> serverAddresses = new ArraySet<>();
                    long startTime = SystemClock.elapsedRealtime();
                    // Trimming makes " B" from "A, B" match the push address list and reach the
                    // server as "B".
                    address = address.trim();

                    // Ignore push request if device does not support Push.
                    if (RecyclerView$Api35Impl.isPushRequest(eventType)
                            && !RecyclerView$Api35Impl.isPushServiceSupported(this, address)) {
                        EuiccLog.get().i("getSmdsSubscriptionListInternal: push service operation but "
                                + "rspAddress does not support push, rspAddress = %s.",
                                address);
                        continue;
                    }
                    String pushService = null;
                    String pushToken = null;
                    // This is re-read from prefs for every address. A flag set or cleared at the
                    // end of an earlier address's request therefore changes how later addresses
                    // are handled.
                    boolean isTokenRegistrationRetryRequired =
                            EuiccPrefs.isTokenRegistrationRetryRequired();
                    if (eventType == 4
                        || isTokenRegistrationRetryRequired) {
                        List<String> pushServiceAddressList =
                                EuiccApplication.sInstance.getSmdsFlags().getPushSupportedAddresses(
                                EuiccServiceImpl.this);
                        EuiccLog.get().i("Push service supported addresses: "
                                + pushServiceAddressList);
                        // Entries have the form "address:service". For address A, "A:S" gives
                        // service S, while "A" or "A:" gives the default name. Only the first
                        // matching entry is used, and it is compared with the trimmed address.
                        for (String pService : pushServiceAddressList) {
                            String rspVal[] = pService.split(":");
                            if (rspVal[0].equals(address)) {
                                if (rspVal.length < 2 || TextUtils.isEmpty(rspVal[1])) {
                                    // Default to the FCM service name
                                    pushService = "Google_eSIM_FCM_Service";
                                } else {
                                    pushService = rspVal[1];
                                }
                                break;
                            }
                        }
                        // The token is read whenever the push lookup runs, even if no entry
                        // matched this address. Otherwise both push values stay null.
                        pushToken = EuiccPrefs.getFcmToken();
                        EuiccLog.get().i(" getSmdsSubscriptionListInternal rspAddress = %s,"
                            + " pushService = %s, isTokenRegistrationRetryRequired = %b",
                            address, pushService, isTokenRegistrationRetryRequired);
                        // After the lookup, the retry flag stays true only when a push service
                        // matched this address. With eventType 4 and no pending retry it is always
                        // false.
                        if (isTokenRegistrationRetryRequired && !TextUtils.isEmpty(pushService)) {
                            isTokenRegistrationRetryRequired = true;
                        } else {
                            isTokenRegistrationRetryRequired = false;
                        }
                    }
                    EuiccLog.get().i("getSmdsSubscriptionListInternal: pushService = %s,"
                        + " pushToken isEmpty = %b, isTokenRegistrationRetryRequired = %b.",
                        pushService, TextUtils.isEmpty(pushToken),
                        isTokenRegistrationRetryRequired);
                    // The set starts with the SM-DS address and later gathers the server addresses
                    // of events. All of them go into this request's server log entry.
                    serverAddresses.add(address);
                    List<DownloadableSubscription> events = null;
                    try {
                        ProfileDownloadTransaction profileDownloadTransaction =
                                createProfileDownloadTransaction(address);
                        EuiccLog.get().i("onGetSmdsSubscriptionListInternal: slotId = %d, smdsAddress = %s,"
                            + " rspServerAddresses = %s,"
                            + " ProfileDownloadTransactionState = %d.", slotId, address,
                            serverAddresses.toString(), profileDownloadTransaction.mState);
                        // Cancelling the active download session and starting this transaction
                        // happen under one lock. No other holder of the lock can start or cancel a
                        // session between the cancel and this transaction's initiate and
                        // authenticate steps.
                        synchronized (mActiveDownloadSessionLock) {
                            cancelActiveDownloadSession(1);
                            profileDownloadTransaction.initiate(slotId, null);
                            // SM-DS is queried with an empty matching ID. The push service and
                            // token are null unless the push lookup ran.
                            profileDownloadTransaction.authenticate(slotId, "", pushService, pushToken);
                        }
                        List<EventEntry> eventEntries = profileDownloadTransaction.getEventEntries();
                        // A null or empty event list counts as a successful request with no
                        // subscriptions.
                        if (eventEntries != null && !eventEntries.isEmpty()) {
                            String eventEntriesToString =
                                    eventEntries.stream().map(Object::toString)
                                            .collect(Collectors.joining(", "));
                            EuiccLog.get().i("onGetSmdsSubscriptionListInternal: eventEntries = %s.",
                                eventEntriesToString);
                            Queue<EventEntry> entriesQueue = new LinkedList<>();
                            List<DownloadableSubscription> validSubscriptions = new ArrayList<>();
                            for (EventEntry entry : eventEntries) {
                                String rspServerAddress = entry.mRspServerAddress;
                                String eventId = entry.mEventId;
                                // Entries without a server address or event ID are logged and
                                // dropped.
                                if (!TextUtils.isEmpty(rspServerAddress) && !TextUtils.isEmpty(
                                        eventId)) {
                                    String serviceProviderName = entry.mServiceProviderName;
                                    EuiccLog.get().i("isPhenotypeAvailable: %b, skipSmdpMetadataQueryInDsFlow:"
                                        + " %b, isVZWDevice:%b", EsimPhenotype.isAvailable(),
                                        EsimActivation.skipSmdpMetadataQueryInDsFlow(),
                                        DeviceInfo.isVZWDevice(EuiccApplication.sInstance));
                                    // When Phenotype is available the experiment flag decides.
                                    // Otherwise the device check decides.
                                    boolean useSmdpRespParams = EsimPhenotype.isAvailable()
                                            ? EsimActivation.skipSmdpMetadataQueryInDsFlow()
                                            : DeviceInfo.isVZWDevice(EuiccApplication.sInstance);
                                    // Skip the metadata query only if no profile came from the
                                    // default SM-DP+ and the event carries a service provider name.
                                    boolean shouldSkipQuery =
                                            useSmdpRespParams && marketProfileIccids.isEmpty()
                                                    && !GlobalSearchSessionImpl$ApiHelperForT
                                                            .isEmptyOrWhitespace(serviceProviderName);
                                    EuiccLog.get().i("shouldSkipSmpQuery: %b, default smdp query valid subs: "
                                        + "%d", shouldSkipQuery, marketProfileIccids.size());
                                    if (shouldSkipQuery) {
                                        EuiccLog.get().i("Valid spn is present in the ES11 response,"
                                            + " skip metadata query");
                                        DownloadableSubscription subscription;
                                        try {
                                            ActivationCode activationCode =
                                                    ActivationCode.getInstanceForSmdpAddressAndMatchingId(
                                                            rspServerAddress, eventId);
                                            String encodedActivationCode =
                                                    activationCode.asEncodedString();
                                            String updatedServiceProviderName =
                                                    GlobalSearchSessionImpl$ApiHelperForT
                                                            .getNameOverride(serviceProviderName);
                                            // This records which SM-DS address the activation code
                                            // came from.
                                            EuiccPrefs.putActivationCodeAndSmdsAddressInMap(
                                                    encodedActivationCode, address);
                                            EuiccLog.get().i("toDownloadableSubscription: activationCode = "
                                                + "%s, encodedActivationCode =%s, carrierName = %s",
                                                activationCode.toString(), encodedActivationCode,
                                                updatedServiceProviderName);
                                            subscription =
                                                    new DownloadableSubscription.Builder()
                                                            .setEncodedActivationCode(
                                                                    encodedActivationCode)
                                                            .setCarrierName(updatedServiceProviderName)
                                                            .build();
                                        } catch (ParseActivationCodeException e) {
                                            EuiccLog.get().e(e, "Unable to create activation code for %s",
                                                    entry);
                                            subscription = null;
                                        }
                                        if (subscription != null) {
                                            validSubscriptions.add(subscription);
                                            // This adds the event's server address to the server
                                            // log entry.
                                            serverAddresses.add(entry.mRspServerAddress);
                                        } else {
                                            EuiccLog.get().e("Unable to create DownloadableSubscription"
                                                + " for event %s" + entry);
                                        }
                                    } else {
                                        EuiccLog.get().i("Preconditions failed, add event to the metadata "
                                            + "query queue");
                                        entriesQueue.add(entry);
                                    }
                                } else {
                                    EuiccLog.get().e("Event from %s improperly formatted: %s", address,
                                            entry);
                                }
                            }

                            // The queue is worked breadth-first. Querying an event's server either
                            // yields no further events, and then its profile metadata is fetched,
                            // or yields new events that are appended and queried in turn.
                            // alreadyChecked stops an entry seen before from being queried again,
                            // so servers that point back at one another cannot keep the loop going
                            // forever.
                            if (!entriesQueue.isEmpty()) {
                                // We have metadata to fetch
                                String entriesQueueToString =
                                        entriesQueue.stream().map(Object::toString)
                                                .collect(Collectors.joining(", "));
                                EuiccLog.get().i(
                                        "getSmdsEventMetadata: slotId = %d, eventEntries = %s, "
                                                + "rspServerAddresses = %s.", slotId,
                                        entriesQueueToString, serverAddresses.toString());
                                List<DownloadableSubscription> eventMetadata = new ArrayList<>();
                                Set<EventEntry> alreadyChecked = new ArraySet<>();
                                String smdsAddressForLog = serverAddresses.stream()
                                        .findFirst().orElse("");
                                while (!entriesQueue.isEmpty()) {
                                    EventEntry entry = entriesQueue.poll();
                                    EuiccLog.get().d("Processing event: %s", entry);
                                    if (alreadyChecked.contains(entry)) {
                                        EuiccLog.get().e("Already checked this event: %s", entry);
                                        continue;
                                    }
                                    alreadyChecked.add(entry);

                                    String currentRspServerAddress = entry.mRspServerAddress;
                                    serverAddresses.add(currentRspServerAddress);
                                    currentRspServerAddress = currentRspServerAddress.toLowerCase()
                                            .replace("http://", "")
                                            .replace("https://", "");
                                    ProfileDownloadTransaction entryPdt;
                                    try {
                                        entryPdt = createProfileDownloadTransaction(
                                                currentRspServerAddress);
                                        synchronized (mActiveDownloadSessionLock) {
                                            cancelActiveDownloadSession(1);
                                            entryPdt.initiate(slotId, null);
                                            entryPdt.authenticate(slotId, entry.mEventId,
                                                null, null);
                                        }
                                    } catch (EuiccServiceException | InterruptedException
                                             | ExecutionException e) {
                                        EuiccLog.get().e(e, "Unable to process event: %s", entry);
                                        // A failure on one event skips only that event. The SM-DS
                                        // request as a whole still counts as a success.
                                        continue;
                                    }
                                    List<EventEntry> newEvents = entryPdt.getEventEntries();
                                    // Only a null list marks an event as final. An empty, non-null
                                    // list adds no follow-up events and fetches no metadata, so
                                    // that event contributes nothing.
                                    if (newEvents == null) {
                                        // No further events: query the profile metadata of this event.
                                        try {
                                            ActivationCode activationCode =
                                                    ActivationCode.getInstanceForSmdpAddressAndMatchingId(
                                                            currentRspServerAddress, entry.mEventId);
                                            EuiccProfileInfo profileInfo =
                                                    entryPdt.getProfileMetadata();
                                            // If an event contains a iccid that was obtained via the
                                            // default SM-DP+ server, don't add to the metadata query.
                                            if (marketProfileIccids.contains(profileInfo.getIccid())) {
                                                EuiccLog.get().i("Profile with iccid %s already obtained from"
                                                    + " SM-DP+. Filtering from SM-DS.",
                                                    RoomDatabaseKt__RoomDatabase_androidKt.iccid(
                                                            profileInfo.getIccid()));
                                            } else {
                                                eventMetadata.add(toDownloadableSubscription$ar$ds(
                                                    profileInfo, activationCode));
                                                EuiccPrefs
                                                        .putActivationCodeAndSmdsAddressInMap(
                                                                activationCode.asEncodedString(),
                                                        smdsAddressForLog);
                                            }
                                            // The session is stored even when the profile was
                                            // filtered out as already obtained from SM-DP+.
                                            storeCurrentDownloadSession(slotId, entryPdt,
                                                    activationCode);
                                        } catch (ParseActivationCodeException e) {
                                            EuiccLog.get().e(e, "Unable to create activation code for %s",
                                                    entry);
                                        }
                                        continue;
                                    }
                                    for (EventEntry newEvent : newEvents) {
                                        if (!TextUtils.isEmpty(newEvent.mRspServerAddress) && !TextUtils.isEmpty(
                                                newEvent.mEventId)) {
                                            EuiccLog.get().i("getSmdsEventMetadata: newEntry = %s.",
                                                    newEvent.toString());
                                            entriesQueue.add(newEvent);
                                        } else {
                                            EuiccLog.get().e("Event from %s improperly formatted: %s",
                                                    currentRspServerAddress, newEvent);
                                        }
                                    }
                                }

                                if (!eventMetadata.isEmpty()) {
                                    validSubscriptions.addAll(eventMetadata);
                                }

                            }
                            EuiccLog.get().i("Received %d valid events from SM-DS %s", validSubscriptions.size(),
                                    address);
                            events = ImmutableList.copyOf(validSubscriptions);
                        } else {
                            EuiccLog.get().i("Received 0 events from SM-DS " + address);
                            events = Collections.emptyList();
                        }
                        if (events != null && !events.isEmpty()) {
                            subscriptionsFromSmDs.addAll(events);
                        }

                    } catch (InterruptedException | ExecutionException | EuiccServiceException e) {
                        // A failed request marks push token registration for retry when it was
                        // push-triggered or a retry was pending.
                        if (eventType == 4
                            || isTokenRegistrationRetryRequired) {
                            RecyclerView$Api35Impl.setTokenRegistrationRetryRequired(4, true);
                        }
                        int errorCode = 65537;
                        if (e instanceof InterruptedException) {
                            Thread.currentThread().interrupt();
                        } else if (e instanceof ExecutionException) {
                            errorCode = getErrorCodeFromExecutionException((ExecutionException) e);
                        } else {
                            errorCode = ((EuiccServiceException) e).mErrorCode;
                        }
                        ServerLog.get().logSmdsRequestInfo(
                                serverAddresses,
                                errorCode,
                                GlobalSearchSessionImpl$ApiHelperForT.getDuration(startTime),
                                eventType,
                                isTokenRegistrationRetryRequired,
                                pushService,
                                !TextUtils.isEmpty(pushToken),
                                e.toString());
                        EuiccLog.get().e(e, "Failed to get downloadable subscriptions from SM-DS " + address);
                        // A failure on one SM-DS address moves on to the next. Subscriptions
                        // already gathered from other addresses are kept.
                        continue;
                    }
                    // A successful request clears the pending retry mark.
                    if (eventType == 4
                        || isTokenRegistrationRetryRequired) {
                        RecyclerView$Api35Impl.setTokenRegistrationRetryRequired(4, false);
                    }
                    ServerLog.get().logSmdsRequestInfo(
                            serverAddresses,
                            0,
                            GlobalSearchSessionImpl$ApiHelperForT.getDuration(startTime),
                            eventType,
                            isTokenRegistrationRetryRequired,
                            pushService,
                            !TextUtils.isEmpty(pushToken),
                            "SUCCESS");
                }
                // A failure on one SM-DS address never becomes the returned error. The outcome
                // code always comes from the SM-DP+ step, and it is null when that step was
                // skipped.
                result = smdpDownloadResults;
                EuiccLog.get().i("Found %d subscriptions from SM-DS address(es) %s",
                        subscriptionsFromSmDs.size(), smdsAddress);
                smdsSubscriptions = ImmutableList.copyOf(subscriptionsFromSmDs);
            }
            List<DownloadableSubscription> totalSubscriptionList = new ArrayList<>();
            boolean isSmdpSuccess = false;
            // SM-DP+ subscriptions come first in the combined list, followed by the SM-DS ones.
            if (result != null && result.getResult() == 0) {
                totalSubscriptionList.addAll(result.getDownloadableSubscriptions());
                isSmdpSuccess = true;
            }
            if (smdsSubscriptions != null && !smdsSubscriptions.isEmpty()) {
                totalSubscriptionList.addAll(smdsSubscriptions);
            } else if (!isSmdpSuccess) {
                return new GetDefaultDownloadableSubscriptionListResult(262152, null);
            }
            return new GetDefaultDownloadableSubscriptionListResult(0,
                        totalSubscriptionList.toArray(new DownloadableSubscription[0]));
        } catch (Throwable t) {
            // Anything thrown, checked or not, leaves through rethrow$.
            throw rethrow$(t);
        }
    }
}

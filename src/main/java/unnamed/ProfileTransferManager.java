/*
 * Runs eSIM profile transfers one at a time from a queue held by a lazily created singleton.
 * enqueueRequest adds a request unless a matching one is pending, then processNextRequest takes
 * the oldest only while state is -1. It reports state 0 and starts either an RPC download or, when
 * an activation code exists, a metadata request answered by broadcast. Every result passes through
 * notifyStateChanged, which tells listeners and unregisters both receivers. For terminal states 2,
 * 3 and 4 it also reports the outcome, resets to -1 and starts the next request.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ProfileTransferManager {
    public static final int NO_STATE;
    private static final IntentFilter SIM_STATE_FILTER;
    private static ProfileTransferManager instance;
    private final Context context = EuiccApplication.instance.getApplicationContext();
    public final EuiccSlotManager euiccManager = EuiccApplication.instance.getEuiccSlotManager();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write set, so listeners may be added or removed while notifyStateChanged iterates
     * over them.
     */
    public final Set listeners = new CopyOnWriteArraySet<>();
    public long lastActionTime;
    public long metadataRequestTime;
    /**
     * Insertion-ordered, so findFirst in processNextRequest returns the oldest pending request;
     * guarded by queueLock.
     */
    private final Set pendingRequests = new LinkedHashSet<>();
    private final Object queueLock = new Object();
    final BroadcastReceiver resultReceiver = new TransferResultReceiver(this);
    private long requestStartTime;
    /**
     * ICCIDs enabled just before the download began. activateProfile uses them to tell the newly
     * downloaded profile apart, and reset clears them.
     */
    private Set knownIccIds;
    private final Object stateLock = new Object();
    /**
     * -1 means idle and is the only state from which processNextRequest starts a transfer; it is
     * written under stateLock.
     */
    public int state;
    private TransferSimStateReceiver simStateReceiver;
    public ProfileTransferRecord transferRequest;

    public long transferStartTime;

    private ProfileTransferManager() {
        reset();
    }

    /**
     * The first call builds the instance, whose constructor resets state to -1.
     */
    public static ProfileTransferManager getInstance() {
        if (instance == null) {
            synchronized (ProfileTransferManager.class) {
                if (instance == null) {
                    instance = new ProfileTransferManager();
                }
            }
        }
        return instance;
    }

    private final PendingIntent createPendingIntent(String action) {
        // Each broadcast uses request code 0 and an Intent carrying only the action, so the result
        // receiver's filter for that action matches it.
        return PendingIntent.getBroadcast(context, 0, new Intent(action), 301989888);
    }

    /**
     * With no activation code, it submits a download RPC for the request's profile with request
     * code 30402. Success goes to ResultCallback and failure to FailureCallback. With an
     * activation code, it asks for metadata instead. The Preconditions2 checks on a null profile
     * and an empty ICCID run before the request is built. transferRequest must already be set, as
     * processNextRequest and retryDownload ensure.
     */
    private final void startTransfer() {
        String activationCode = transferRequest.getActivationCode();
        if (TextUtils.isEmpty(activationCode)) {
            transferStartTime = System.currentTimeMillis();
            Logger.getInstance().debug("Start to transfer: %s", transferRequest.toString());
            RpcClient client = RpcClientFactory.createClient(context);
            ProfileInfo profile = transferRequest.profile;
            Preconditions2.checkArgument(profile != null, "profileTransferData can not be null");
            Preconditions2.checkNotEmpty(profile.descriptor.iccId, "profile iccId can not be null or empty.");
            RequestBuilder builder = Request.newBuilder();
            builder.modules = new RequestModule[]{RequestModules.DEFAULT};
            builder.request = new DownloadRequest(profile, 2);
            builder.validate();
            builder.requestCode = 30402;
            FutureListener task = client.submit(builder.build());
            task.addSuccessCallback(new ResultCallback(this, 2));
            task.addFailureCallback(new FailureCallback(this, 4));
        } else {
            Logger.getInstance().debug("Retry to transfer: %s", transferRequest.toString());
            getMetadata(activationCode);
        }
    }

    /**
     * Returning to -1 is what lets processNextRequest start the next request.
     */
    private final void reset() {
        setState(-1);
        transferRequest = null;
        knownIccIds = null;
    }

    private final void setState(int newState) {
        synchronized (stateLock) {
            state = newState;
        }
    }

    /**
     * Reports state 3 when there is no profile or no subscription for the found ICCID. Reports
     * state 2 at once when the request is already activated. Otherwise it reports state 1 and then
     * submits the activation RPC with request code 30403.
     */
    public final void activateProfile() {
        ProfileTransferRecord request = transferRequest;
        ProfileInfo profile = request.profile;
        if (profile == null) {
            Logger.getInstance().warn("No profile found to activate");
            notifyStateChanged(3);
            return;
        }
        if (!request.activated) {
            // Takes the first enabled ICCID, in the set's iteration order, that was not known
            // before the download. Example: enabled {A, B, C} with known {A, B} stops at C. If
            // knownIccIds is null or every ICCID was known, the loop runs out and iccId is empty.
            Iterator iterator = EuiccPreferences.getLastEnabledIccids().iterator();
            String iccId;
            Set known;
            // Take the first enabled ICCID that was not known before the download started.
            do {
                if (!iterator.hasNext()) {
                    Logger.getInstance().error("Unable to find the iccId of downloaded profile.");
                    iccId = "";
                    break;
                }
                iccId = (String) iterator.next();
                known = knownIccIds;
            } while (known == null || known.contains(iccId));
            SubscriptionInfo info = ProfileDescriptorFactory.findSubscriptionInfo(context, iccId);
            if (info == null) {
                Logger.getInstance().warn("Subscription not found by iccid [%s]", (Object) SetupMetricsUtils.redactFully(iccId));
                notifyStateChanged(3);
                return;
            }
            notifyStateChanged(1);
            try {
                ProfileTransferRecord current = transferRequest;
                // The downloaded ICCID is recorded only once; a second activation logs the warning
                // and keeps the first value.
                if (!current.downloadedProfileIccId.isEmpty()) {
                    throw new IllegalStateException("DownloadedProfileIccId is already set");
                }
                current.downloadedProfileIccId = Optional.of(iccId);
            } catch (IllegalStateException e) {
                Logger.getInstance().warn(e.getMessage());
            }
            Logger.getInstance().debug("Start to activate the profile: %d", Integer.valueOf(info.getSubscriptionId()));
            RpcClient client = RpcClientFactory.createClient(context);
            int subscriptionId = info.getSubscriptionId();
            Preconditions2.checkArgument(true, "profileTransferData can not be null");
            RequestBuilder builder = Request.newBuilder();
            builder.modules = new RequestModule[]{RequestModules.DEFAULT};
            builder.request = new SubscriptionRequest(subscriptionId, profile, 1);
            builder.requestCode = 30403;
            FutureListener task = client.submit(builder.build());
            task.addSuccessCallback(new ResultCallback(this, 0));
            task.addFailureCallback(new FailureCallback(this, 3));
        } else {
            Logger.getInstance().debug("The profile is activated, No need to activate again.");
            notifyStateChanged(2);
        }
    }

    public final void addListener(StateCallback listener) {
        listeners.add(listener);
    }

    /**
     * The ICCID snapshot is taken and the receiver registered before the download is requested.
     * This lets the result broadcast reach the receiver and lets activateProfile spot the new
     * ICCID.
     */
    public final void downloadProfile(DownloadableSubscription subscription) {
        knownIccIds = EuiccPreferences.getLastEnabledIccids();
        Logger.getInstance().debug("Start to download the profile");
        registerResultReceiver("ACTION_DOWNLOAD_PROFILE");
        PendingIntent intent = createPendingIntent("ACTION_DOWNLOAD_PROFILE");
        EuiccManagerHelper.getInstance(context).downloadSubscription(subscription, true, intent);
    }

    /**
     * Turns the activation code into a DownloadableSubscription and asks for its metadata; the
     * result arrives as an ACTION_GET_METADATA broadcast. The code is fully redacted in the log.
     */
    public final void getMetadata(String str) {
        metadataRequestTime = System.currentTimeMillis();
        Logger.getInstance().debug("Start to get metadata: %s", (Object) SetupMetricsUtils.redactFully(str));
        registerResultReceiver("ACTION_GET_METADATA");
        PendingIntent intent = createPendingIntent("ACTION_GET_METADATA");
        DownloadableSubscription subscription = DownloadableSubscription.forActivationCode(str);
        EuiccManagerHelper.getInstance(context).getSubscriptionMetadata(subscription, intent);
    }

    /**
     * The same receiver object is registered for either action and removed again in
     * notifyStateChanged. Only senders holding the permission from ExceptionUtils can reach it.
     */
    private final void registerResultReceiver(String action) {
        context.registerReceiver(resultReceiver, new IntentFilter(action), ExceptionUtils.getBroadcastPermission(context), null);
    }

    /**
     * Reads the SIM state of the first eUICC slot that has a port, or 0 if there is none. For
     * TelephonyManager's unknown (0) and absent (1) states, it waits for a SIM card state
     * broadcast, keeping at most one receiver. Any other state retries the download right away.
     */
    public final void registerSimStateReceiver() {
        int i = 0;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        UiccSlotInfo[] slotsInfo = telephonyManager.getUiccSlotsInfo();
        // SIM state of the first eUICC slot that has a port; 0 when there is none.
        for (UiccSlotInfo slotInfo : slotsInfo) {
            if (slotInfo.getIsEuicc()) {
                Iterator<UiccPortInfo> ports = slotInfo.getPorts().iterator();
                if (ports.hasNext()) {
                    i = telephonyManager.getSimState(ports.next().getLogicalSlotIndex());
                    break;
                }
            }
        }
        Logger.getInstance().debug("SimState : %d", Integer.valueOf(i));
        if (i == 1 || i == 0) {
            Logger.getInstance().debug("Listen to sim state change");
            if (simStateReceiver != null) {
                Logger.getInstance().debug("SimStateChangeReceiver is already registered");
                return;
            }
            simStateReceiver = new TransferSimStateReceiver(this);
            if (FeatureFlags5.isEnabled()) {
                context.registerReceiver(this.simStateReceiver, SIM_STATE_FILTER, 2);
                return;
            } else {
                context.registerReceiver(this.simStateReceiver, SIM_STATE_FILTER);
                return;
            }
        }
        Logger.getInstance().debug("Start retryDownload");
        retryDownload();
    }

    /**
     * A request is added only when no pending request passes the PredicateFilter built from its
     * profile. processNextRequest is called either way and returns at once if a transfer is
     * running.
     */
    public final void enqueueRequest(ProfileTransferRecord request) {
        synchronized (queueLock) {
            ProfileInfo profile = request.profile;
            PredicateFilter predicateFilter = new PredicateFilter(profile, 9);
            Optional match = Collection$_EL.stream(pendingRequests).filter(predicateFilter).findFirst();
            if (match.isEmpty()) {
                pendingRequests.add(request);
            }
        }
        processNextRequest();
    }

    /**
     * Listeners hear the state first; then both receivers are unregistered. Unregister failures,
     * such as a receiver that is not registered, are logged and ignored. The SIM receiver
     * reference is cleared even when its unregister fails.
     */
    public final void notifyStateChanged(int newState) {
        String str;
        Logger logger = Logger.getInstance();
        int semState = 2;
        Object[] objArr = new Object[2];
        objArr[0] = newState;
        if (transferRequest != null) {
            str = transferRequest.toString();
        } else {
            str = "No transfer request found";
        }
        objArr[1] = str;
        logger.debug("Transfer state [%d], request [%s]", objArr);
        setState(newState);
        for (StateCallback stateCallback : (Set<StateCallback>) listeners) {
            stateCallback.onState(newState);
        }
        if (listeners.isEmpty()) TransferNotifications.cancelNotifications();
        try {
            context.unregisterReceiver(resultReceiver);
        } catch (Exception e) {
            Logger.getInstance().warn(e.toString());
        }
        TransferSimStateReceiver receiver = simStateReceiver;
        if (receiver == null) {
            Logger.getInstance().debug("SimStateChangeReceiver doesn't exist");
        } else {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                Logger.getInstance().warn(e, "Failed to unregister receiver.");
            } finally {
                simStateReceiver = null;
            }
        }
        // States 2, 3 and 4 end the transfer: 2 is reported with 1, and 3 or 4 with 2. The manager
        // then resets to idle and starts the next queued request. All other states return here.
        if (newState != 3 && newState != 2) {
            if (newState != 4) {
                return;
            }
        } else if (newState == 2) {
            semState = 1;
        }
        ActivationReporter.report(5, requestStartTime, transferRequest, semState);
        reset();
        processNextRequest();
    }

    /**
     * Synchronized on the instance. Setting state 0 through notifyStateChanged before
     * startTransfer stops later calls from starting a second transfer until a terminal state
     * resets it.
     */
    private final synchronized void processNextRequest() {
        ProfileTransferRecord nextRequest;
        synchronized (stateLock) {
            if (state != -1) {
                Logger.getInstance().debug("Transfer can't be started in the state [%d]", (Object) state);
                return;
            }
        }
        synchronized (queueLock) {
            if (!pendingRequests.isEmpty()) {
                Optional first = Collection$_EL.stream(pendingRequests).findFirst();
                if (!first.isEmpty()) {
                    nextRequest = (ProfileTransferRecord) first.get();
                } else {
                    nextRequest = null;
                }
            } else {
                nextRequest = null;
            }
        }
        if (nextRequest == null) {
            Logger.getInstance().debug("No transfer request found. Finish transferring");
            return;
        }
        requestStartTime = System.currentTimeMillis();
        synchronized (queueLock) {
            if (pendingRequests.remove(nextRequest)) {
                Logger.getInstance().debug("Removed the profile from pending profiles");
            }
        }
        transferRequest = nextRequest;
        // Besides setting state 0, this unregisters any leftover receivers before startTransfer
        // registers new ones.
        notifyStateChanged(0);
        startTransfer();
    }

    /**
     * Requires a current transfer and bumps maxRetries on each call. With no stored subscription,
     * it restarts through startTransfer, which fetches metadata again when an activation code
     * exists. Otherwise it downloads the stored subscription again.
     */
    public final void retryDownload() {
        ProfileTransferRecord request = transferRequest;
        request.maxRetries++;
        DownloadableSubscription subscription = request.subscription;
        if (subscription == null) {
            Logger.getInstance().debug("Retry to getMetadata");
            startTransfer();
            return;
        }
        Logger.getInstance().debug("Retry to download");
        downloadProfile(subscription);
    }

    static {
        // SIM_STATE_FILTER matches the SIM card state broadcasts that registerSimStateReceiver
        // waits for.
        NO_STATE = 0;
        SIM_STATE_FILTER = new IntentFilter("android.telephony.action.SIM_CARD_STATE_CHANGED");
    }
}

/*
 * Turns callback-based card manager calls into blocking calls that run one at a time on the thread
 * of the Looper given to the constructor. A public method fills a request with the card id, a
 * fresh ResultRetriever and a one-count latch, then posts it with sendRequest. It then blocks in
 * retrieveResult until the callback fires or the retriever's wait time ends. On the handler
 * thread, handleMessage starts the matching card manager call and then parks on the request's
 * latch, which the caller counts down in its finally block. So, unless dispatch throws, the
 * handler thread takes the next message only after the previous caller has stopped waiting. Every
 * instance shares one EuiccCardManagerWrapper.
 */
package com.android.euicc.card;

import com.android.euicc.logging.Pii;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.service.euicc.EuiccProfileInfo;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.euicc.EuiccRulesAuthTable;

import androidx.core.os.BuildCompat;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceException;
import com.android.euicc.telephony.EuiccCardManagerWrapper;

import java.util.concurrent.CountDownLatch;

/**
 * Provides blocking APIs for a subset of {@link EuiccCardManagerWrapper} APIs. The APIs are
 * asynchronously executed in single Handler thread. The caller thread is blocked until the
 * result is ready.
 */
public final class BlockingEuiccCardManager implements Handler.Callback {

    /**
     * Message codes for Message.what. Each value must stay distinct because handleMessage switches
     * on it, and the values need not follow declaration order. NO_OP, the only public code, is
     * accepted and does nothing.
     */
    public static final int NO_OP = 0;
    private static final int HANDLE_REQUEST_ALL_PROFILES = 1;
    private static final int HANDLE_REQUEST_PROFILE = 2;
    private static final int HANDLE_DISABLE_PROFILE = 3;
    private static final int HANDLE_SWITCH_TO_PROFILE = 4;
    private static final int HANDLE_SET_NICKNAME = 6;
    private static final int HANDLE_DELETE_PROFILE = 7;
    private static final int HANDLE_RESET_MEMORY = 8;
    private static final int HANDLE_REQUEST_DEFAULT_SMDP_ADDRESS = 9;
    private static final int HANDLE_REQUEST_SMDS_ADDRESS = 10;
    private static final int HANDLE_LOAD_BOUND_PROFILE_PACKAGE = 18;
    private static final int HANDLE_REQUEST_RULES_AUTH_TABLE = 12;
    private static final int HANDLE_REQUEST_EUICC_CHALLENGE = 13;
    private static final int HANDLE_REQUEST_EUICC_INFO_1 = 14;
    private static final int HANDLE_REQUEST_EUICC_INFO_2 = 15;
    private static final int HANDLE_AUTHENTICATE_SERVER = 16;
    private static final int HANDLE_PREPARE_DOWNLOAD = 17;
    private static final int HANDLE_LIST_NOTIFICATIONS = 20;
    private static final int HANDLE_RETRIEVE_NOTIFICATION_LIST = 21;
    private static final int HANDLE_RETRIEVE_NOTIFICATION = 22;
    private static final int HANDLE_REMOVE_NOTIFICATION_FROM_LIST = 23;
    private static final int HANDLE_SET_DEFAULT_SMDP_ADDRESS = 11;
    private static final int HANDLE_REQUEST_ENABLED_PROFILE_FOR_PORT = 24;
    private static final int HANDLE_CANCEL_SESSION = 19;

    /**
     * Every request travels in Message.obj. The cast assumes the sender put a BaseRequest or a
     * subclass there, as each sender in this class does.
     */
    private static BaseRequest getRequest(Message message) {
        return (BaseRequest) message.obj;
    }

    /**
     * Blocks the handler thread until the caller that sent this request counts down resultLatch.
     * Every public method here does that in its finally block, after retrieveResult returns or
     * throws. On interrupt it restores the thread's interrupt flag so later code on that thread
     * still sees it, logs the method name, and returns, so the handler moves on without waiting.
     */
    private static final void waitForResult(BaseRequest request, String methodName) {
        try {
            request.resultLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            EuiccLog.get().e("Handler thread %d interrupted while waiting for result from "
                    + "EuiccCardManager#%s()", android.os.Process.myTid(), methodName);
        }
    }

    /**
     * Shared wrapper whose euiccCardManager field receives every dispatched call.
     */
    private final EuiccCardManagerWrapper mEuiccCardManagerWrapper;
    /**
     * Bound to the constructor's Looper with this object as callback, so every message from
     * sendRequest is handled in queue order on that looper's single thread.
     */
    private final Handler mHandler;

    /**
     * Blocking callers must not run on this looper's thread. A caller waits in retrieveResult
     * while its message sits in this same queue, so the message would stay unhandled until the
     * wait timed out.
     */
    public BlockingEuiccCardManager(Context context, Looper looper) {
        mHandler = new Handler(looper, this);
        // Lazily create the shared wrapper instance (double-checked locking).
        if (EuiccCardManagerWrapper.instance == null) {
            synchronized (EuiccCardManagerWrapper.LOCK) {
                if (EuiccCardManagerWrapper.instance == null) {
                    EuiccCardManagerWrapper.instance =
                            new EuiccCardManagerWrapper(context.getApplicationContext());
                }
            }
        }
        // Each instance keeps the same shared wrapper, built from the application context by
        // whichever constructor ran first.
        mEuiccCardManagerWrapper = EuiccCardManagerWrapper.instance;
    }

    /**
     * Runs on the handler thread for each message. Each case casts Message.obj to the request
     * subclass its sender filled and passes the fields to the card manager with
     * AsyncTask.THREAD_POOL_EXECUTOR. That way onComplete never needs this thread, which stays
     * parked in waitForResult until the caller returns. A request sent under the wrong code makes
     * the cast throw, and the catch below turns that into result code -1.
     */
    @Override
    public final boolean handleMessage(Message message) {
        try {
            switch (message.what) {
                // Nothing to do, and Message.obj is not read.
                case NO_OP:
                    break;
                // A plain BaseRequest is enough because the call needs only the card id. The other
                // cases that read a plain BaseRequest follow the same rule.
                case HANDLE_REQUEST_ALL_PROFILES: {
                    BaseRequest request = getRequest(message);
                    mEuiccCardManagerWrapper.euiccCardManager
                            .requestAllProfiles(request.cardId, AsyncTask.THREAD_POOL_EXECUTOR,
                                    request.resultRetriever);
                    // Holding the handler thread here until the caller releases the latch keeps
                    // card operations from overlapping. Every case below ends the same way.
                    waitForResult(request, "requestAllProfiles");
                    break;
                }
                case HANDLE_REQUEST_PROFILE: {
                    // SetDefaultSmdpAddressRequest serves as a one-argument carrier. Its payload
                    // is the iccid here, a String for deleteProfile and setDefaultSmdpAddress, and
                    // a byte[] for loadBoundProfilePackage. A payload of the wrong type makes the
                    // cast throw, and the caller gets -1.
                    SetDefaultSmdpAddressRequest request =
                            (SetDefaultSmdpAddressRequest) getRequest(message);
                    mEuiccCardManagerWrapper.euiccCardManager.requestProfile(request.cardId,
                            (String) request.payload, AsyncTask.THREAD_POOL_EXECUTOR,
                            request.resultRetriever);
                    waitForResult(request, "requestProfile");
                    break;
                }
                case HANDLE_SET_NICKNAME: {
                    SetNicknameRequest request = (SetNicknameRequest) getRequest(message);
                    // Both strings are passed through unchanged. No checks are made on this
                    // thread, so any validation happens inside the card manager.
                    mEuiccCardManagerWrapper.euiccCardManager
                            .setNickname(request.cardId, request.iccid, request.nickname,
                                    AsyncTask.THREAD_POOL_EXECUTOR, request.resultRetriever);
                    waitForResult(request, "setNickname");
                    break;
                }
                case HANDLE_DELETE_PROFILE: {
                    SetDefaultSmdpAddressRequest request =
                            (SetDefaultSmdpAddressRequest) getRequest(message);
                    mEuiccCardManagerWrapper.euiccCardManager
                            .deleteProfile(request.cardId, (String) request.payload,
                                    AsyncTask.THREAD_POOL_EXECUTOR, request.resultRetriever);
                    waitForResult(request, "deleteProfile");
                    break;
                }
                case HANDLE_RESET_MEMORY: {
                    // ResetMemoryRequest carries a single int in resetOptions. The same field also
                    // supplies the int argument for requestEnabledProfileForPort and for the four
                    // notification calls below.
                    ResetMemoryRequest request = (ResetMemoryRequest) getRequest(message);
                    mEuiccCardManagerWrapper.euiccCardManager
                            .resetMemory(request.cardId, request.resetOptions,
                                    AsyncTask.THREAD_POOL_EXECUTOR, request.resultRetriever);
                    waitForResult(request, "resetMemory");
                    break;
                }
                case HANDLE_REQUEST_DEFAULT_SMDP_ADDRESS: {
                    BaseRequest request = getRequest(message);
                    mEuiccCardManagerWrapper.euiccCardManager
                            .requestDefaultSmdpAddress(request.cardId,
                                    AsyncTask.THREAD_POOL_EXECUTOR, request.resultRetriever);
                    waitForResult(request, "requestDefaultSmdpAddress");
                    break;
                }
                case HANDLE_REQUEST_SMDS_ADDRESS: {
                    BaseRequest request = getRequest(message);
                    mEuiccCardManagerWrapper.euiccCardManager
                            .requestSmdsAddress(request.cardId, AsyncTask.THREAD_POOL_EXECUTOR,
                                    request.resultRetriever);
                    waitForResult(request, "requestSmdsAddress");
                    break;
                }
                case HANDLE_SET_DEFAULT_SMDP_ADDRESS: {
                    SetDefaultSmdpAddressRequest request =
                            (SetDefaultSmdpAddressRequest) getRequest(message);
                    mEuiccCardManagerWrapper.euiccCardManager.setDefaultSmdpAddress(
                            request.cardId, (String) request.payload, AsyncTask.THREAD_POOL_EXECUTOR,
                            request.resultRetriever);
                    waitForResult(request, "setDefaultSmdpAddress");
                    break;
                }
                case HANDLE_SWITCH_TO_PROFILE: {
                    SwitchProfileRequest request = (SwitchProfileRequest) getRequest(message);
                    // The port index overload is only available from Android T on.
                    if (BuildCompat.isAtLeastT()) {
                        mEuiccCardManagerWrapper.euiccCardManager
                                .switchToProfile(request.cardId, request.iccid, request.portIndex,
                                        request.refresh, AsyncTask.THREAD_POOL_EXECUTOR,
                                        request.resultRetriever);
                    } else {
                        // Before T nothing reads portIndex, so whatever value the caller set has
                        // no effect.
                        mEuiccCardManagerWrapper.euiccCardManager
                                .switchToProfile(request.cardId, request.iccid, request.refresh,
                                        AsyncTask.THREAD_POOL_EXECUTOR, request.resultRetriever);
                    }
                    waitForResult(request, "switchToProfile");
                    break;
                }
                case HANDLE_DISABLE_PROFILE: {
                    // disableProfile reuses SwitchProfileRequest and reads only cardId, iccid and
                    // refresh, so portIndex is ignored.
                    SwitchProfileRequest request = (SwitchProfileRequest) getRequest(message);
                    mEuiccCardManagerWrapper.euiccCardManager
                            .disableProfile(request.cardId, request.iccid, request.refresh,
                                    AsyncTask.THREAD_POOL_EXECUTOR, request.resultRetriever);
                    waitForResult(request, "disableProfile");
                    break;
                }
                case HANDLE_REQUEST_ENABLED_PROFILE_FOR_PORT: {
                    // In this case resetOptions holds the port index that
                    // requestEnabledProfileForPort takes as its int argument.
                    ResetMemoryRequest request = (ResetMemoryRequest) getRequest(message);
                    mEuiccCardManagerWrapper.euiccCardManager.requestEnabledProfileForPort(
                            request.cardId, request.resetOptions, AsyncTask.THREAD_POOL_EXECUTOR,
                            request.resultRetriever);
                    waitForResult(request, "requestEnabledProfileForPort");
                    break;
                }
                case HANDLE_REQUEST_RULES_AUTH_TABLE: {
                    BaseRequest request = getRequest(message);
                    mEuiccCardManagerWrapper.euiccCardManager
                            .requestRulesAuthTable(request.cardId, AsyncTask.THREAD_POOL_EXECUTOR,
                                    request.resultRetriever);
                    waitForResult(request, "requestRulesAuthTable");
                    break;
                }
                case HANDLE_REQUEST_EUICC_CHALLENGE: {
                    BaseRequest request = getRequest(message);
                    mEuiccCardManagerWrapper.euiccCardManager
                            .requestEuiccChallenge(request.cardId, AsyncTask.THREAD_POOL_EXECUTOR,
                                    request.resultRetriever);
                    waitForResult(request, "requestEuiccChallenge");
                    break;
                }
                case HANDLE_REQUEST_EUICC_INFO_1: {
                    BaseRequest request = getRequest(message);
                    mEuiccCardManagerWrapper.euiccCardManager
                            .requestEuiccInfo1(request.cardId, AsyncTask.THREAD_POOL_EXECUTOR,
                                    request.resultRetriever);
                    waitForResult(request, "requestEuiccInfo1");
                    break;
                }
                case HANDLE_REQUEST_EUICC_INFO_2: {
                    BaseRequest request = getRequest(message);
                    mEuiccCardManagerWrapper.euiccCardManager
                            .requestEuiccInfo2(request.cardId, AsyncTask.THREAD_POOL_EXECUTOR,
                                    request.resultRetriever);
                    waitForResult(request, "requestEuiccInfo2");
                    break;
                }
                case HANDLE_AUTHENTICATE_SERVER: {
                    AuthenticateServerRequest request = (AuthenticateServerRequest) getRequest(
                            message);
                    mEuiccCardManagerWrapper.euiccCardManager
                            .authenticateServer(request.cardId, request.matchingId,
                                    request.serverSigned1, request.serverSignature1,
                                    request.euiccCiPkIdToBeUsed, request.serverCertificate,
                                    AsyncTask.THREAD_POOL_EXECUTOR, request.resultRetriever);
                    waitForResult(request, "authenticateServer");
                    break;
                }
                case HANDLE_PREPARE_DOWNLOAD: {
                    PrepareDownloadRequest request = (PrepareDownloadRequest) getRequest(message);
                    mEuiccCardManagerWrapper.euiccCardManager
                            .prepareDownload(request.cardId, request.hashCc, request.smdpSigned2,
                                    request.smdpSignature2, request.smdpCertificate,
                                    AsyncTask.THREAD_POOL_EXECUTOR, request.resultRetriever);
                    waitForResult(request, "prepareDownload");
                    break;
                }
                // The bound profile package arrives in payload and must be a byte[]. The
                // loadBoundProfilePackage method below is the sender that sets it.
                case HANDLE_LOAD_BOUND_PROFILE_PACKAGE: {
                    SetDefaultSmdpAddressRequest request =
                            (SetDefaultSmdpAddressRequest) getRequest(message);
                    mEuiccCardManagerWrapper.euiccCardManager
                            .loadBoundProfilePackage(request.cardId, (byte[]) request.payload,
                                    AsyncTask.THREAD_POOL_EXECUTOR, request.resultRetriever);
                    waitForResult(request, "loadBoundProfilePackage");
                    break;
                }
                case HANDLE_CANCEL_SESSION: {
                    CancelSessionRequest request = (CancelSessionRequest) getRequest(message);
                    mEuiccCardManagerWrapper.euiccCardManager
                            .cancelSession(request.cardId, request.transactionId,
                                    request.cancelReason, AsyncTask.THREAD_POOL_EXECUTOR,
                                    request.resultRetriever);
                    waitForResult(request, "cancelSession");
                    break;
                }
                case HANDLE_LIST_NOTIFICATIONS: {
                    // As with the other notification cases, the one int argument travels in
                    // resetOptions.
                    ResetMemoryRequest request = (ResetMemoryRequest) getRequest(message);
                    mEuiccCardManagerWrapper.euiccCardManager
                            .listNotifications(request.cardId, request.resetOptions,
                                    AsyncTask.THREAD_POOL_EXECUTOR, request.resultRetriever);
                    waitForResult(request, "listNotifications");
                    break;
                }
                case HANDLE_RETRIEVE_NOTIFICATION_LIST: {
                    ResetMemoryRequest request = (ResetMemoryRequest) getRequest(message);
                    mEuiccCardManagerWrapper.euiccCardManager
                            .retrieveNotificationList(request.cardId, request.resetOptions,
                                    AsyncTask.THREAD_POOL_EXECUTOR, request.resultRetriever);
                    waitForResult(request, "retrieveNotificationList");
                    break;
                }
                case HANDLE_RETRIEVE_NOTIFICATION: {
                    ResetMemoryRequest request = (ResetMemoryRequest) getRequest(message);
                    mEuiccCardManagerWrapper.euiccCardManager
                            .retrieveNotification(request.cardId, request.resetOptions,
                                    AsyncTask.THREAD_POOL_EXECUTOR, request.resultRetriever);
                    waitForResult(request, "retrieveNotification");
                    break;
                }
                case HANDLE_REMOVE_NOTIFICATION_FROM_LIST: {
                    ResetMemoryRequest request = (ResetMemoryRequest) getRequest(message);
                    mEuiccCardManagerWrapper.euiccCardManager
                            .removeNotificationFromList(request.cardId, request.resetOptions,
                                    AsyncTask.THREAD_POOL_EXECUTOR, request.resultRetriever);
                    waitForResult(request, "removeNotificationFromList");
                    break;
                }
                // An unknown code, for example what = 5, is consumed with no call and no wait. A
                // caller that sent one would block until its retriever times out and then get
                // RESULT_UNKNOWN_ERROR.
                default:
                    break;
            }
        } catch (Throwable e) { // Includes any possible exception
            // This path covers failed casts and exceptions thrown by the card manager calls. No
            // waitForResult runs here, so the handler thread goes straight on to the next message.
            EuiccLog.get().e("Exception in Handler thread: " + e.getMessage());
            // The request is read again because the typed local from the failed case is out of
            // scope here.
            BaseRequest request = getRequest(message);
            // Report the failure to the waiting caller.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                // The throwable is stored before onComplete counts down the retriever latch, so it
                // is already in place when the caller wakes.
                request.resultRetriever.mError = e;
                // Code -1 is recorded and the latch released, so retrieveResult throws
                // EuiccServiceException with -1 at once instead of waiting out the full timeout.
                request.resultRetriever.onComplete(-1, null);
            });
        }

        // Returning true tells Handler the message is fully handled, so its own handleMessage is
        // not called.
        return true;
    }

    /**
     * Fills the three fields every case in handleMessage relies on: the retriever receives
     * onComplete, and the latch is the one waitForResult parks on. Each request needs a new
     * retriever and a new latch of count 1, because neither can be reset. A latch of count 2, for
     * example, would keep the handler waiting after the caller's single countDown.
     */
    public final void initRequest(BaseRequest request, String cardId,
            ResultRetriever resultRetriever,
            CountDownLatch resultLatch) {
        request.cardId = cardId;
        request.resultRetriever = resultRetriever;
        request.resultLatch = resultLatch;
    }

    /**
     * Returns the byte[] that onComplete delivered, or null when the code is -4. On any other
     * code, including a timeout that leaves RESULT_UNKNOWN_ERROR, it throws EuiccServiceException
     * carrying that code.
     */
    public final byte[] loadBoundProfilePackage(String cardId, byte[] boundProfilePackage)
            throws EuiccServiceException {
        RecyclerView$Api35Impl.assertNotOnMainThread();

        EuiccLog.get().i("loadBoundProfilePackage: cardId = %s",
                Pii.s(cardId));
        // A fresh retriever for each call, because its latch counts down only once and its result
        // slot is never cleared.
        ResultRetriever resultRetriever = new ResultRetriever();
        // Separate from the retriever's own latch: that latch wakes this thread, while this one
        // later releases the handler thread.
        CountDownLatch resultLatch = new CountDownLatch(1);
        try {
            SetDefaultSmdpAddressRequest request = new SetDefaultSmdpAddressRequest();
            initRequest(request, cardId, resultRetriever, resultLatch);
            // Must be the byte[] that the HANDLE_LOAD_BOUND_PROFILE_PACKAGE case casts payload to.
            request.payload = boundProfilePackage;
            // Only queues the message, so this thread continues straight into retrieveResult while
            // the handler thread issues the card call.
            sendRequest(HANDLE_LOAD_BOUND_PROFILE_PACKAGE, request);
            // Waits up to the retriever's configured time, then either returns the stored result
            // or throws.
            return (byte[]) resultRetriever.retrieveResult();
        } finally {
            // Runs on success, error and timeout alike, releasing the handler thread from
            // waitForResult. Without it the handler thread would stay blocked and every later
            // request on that looper would stall. After a timeout this lets the handler move on
            // even if the card has not answered yet, and a late onComplete then only updates the
            // abandoned retriever.
            resultLatch.countDown();
        }
    }

    /**
     * Same send-and-wait sequence as loadBoundProfilePackage, with a plain BaseRequest since only
     * the card id is needed. The result is cast to EuiccRulesAuthTable.
     */
    public final EuiccRulesAuthTable requestRulesAuthTable(String cardId)
            throws EuiccServiceException {
        RecyclerView$Api35Impl.assertNotOnMainThread();

        EuiccLog.get().i("requestRulesAuthTable: cardId = %s",
                Pii.s(cardId));
        ResultRetriever resultRetriever = new ResultRetriever();
        CountDownLatch resultLatch = new CountDownLatch(1);
        try {
            BaseRequest request = new BaseRequest();
            initRequest(request, cardId, resultRetriever, resultLatch);
            sendRequest(HANDLE_REQUEST_RULES_AUTH_TABLE, request);
            return (EuiccRulesAuthTable) resultRetriever.retrieveResult();
        } finally {
            resultLatch.countDown();
        }
    }

    /**
     * Returns the raw byte[] from the card manager, or null when the code is -4.
     */
    public final byte[] requestEuiccInfo2(String cardId) throws EuiccServiceException {
        RecyclerView$Api35Impl.assertNotOnMainThread();

        EuiccLog.get().i("requestEuiccInfo2: cardId = %s",
                Pii.s(cardId));
        ResultRetriever resultRetriever = new ResultRetriever();
        CountDownLatch resultLatch = new CountDownLatch(1);
        try {
            BaseRequest request = new BaseRequest();
            initRequest(request, cardId, resultRetriever, resultLatch);
            sendRequest(HANDLE_REQUEST_EUICC_INFO_2, request);
            return (byte[]) resultRetriever.retrieveResult();
        } finally {
            resultLatch.countDown();
        }
    }

    /**
     * Same flow as requestEuiccInfo2, differing only in message code and card call.
     */
    public final byte[] requestEuiccInfo1(String cardId) throws EuiccServiceException {
        RecyclerView$Api35Impl.assertNotOnMainThread();

        EuiccLog.get().i("requestEuiccInfo1: cardId = %s",
                Pii.s(cardId));
        ResultRetriever resultRetriever = new ResultRetriever();
        CountDownLatch resultLatch = new CountDownLatch(1);
        try {
            BaseRequest request = new BaseRequest();
            initRequest(request, cardId, resultRetriever, resultLatch);
            sendRequest(HANDLE_REQUEST_EUICC_INFO_1, request);
            return (byte[]) resultRetriever.retrieveResult();
        } finally {
            resultLatch.countDown();
        }
    }

    /**
     * Posts to the handler's queue and returns at once. obtainMessage sets mHandler as the target,
     * so sendToTarget delivers to this object's handleMessage. Because it is public, any code can
     * send any request, but obj must be the subclass that the case for that code casts to.
     */
    public final void sendRequest(int what, Object obj) {
        Message message = mHandler.obtainMessage();
        message.what = what;
        message.obj = obj;
        message.sendToTarget();
    }

    /**
     * Disables the profile with refresh always true and no port index. The result is fetched only
     * to wait and to turn an error code into EuiccServiceException, and its value is dropped.
     */
    public final void disableProfile(String cardId, String iccid)
            throws EuiccServiceException {
        RecyclerView$Api35Impl.assertNotOnMainThread();

        EuiccLog.get().i(
                "disableProfile: cardId = %s, iccid = %s, refresh = %b",
                Pii.s(cardId),
                Pii.iccid(iccid), true);
        ResultRetriever resultRetriever = new ResultRetriever();
        CountDownLatch resultLatch = new CountDownLatch(1);
        try {
            SwitchProfileRequest request = new SwitchProfileRequest();
            initRequest(request, cardId, resultRetriever, resultLatch);
            request.iccid = iccid;
            request.refresh = true;
            sendRequest(HANDLE_DISABLE_PROFILE, request);
            resultRetriever.retrieveResult();
        } finally {
            resultLatch.countDown();
        }
    }

    /**
     * Returns the profile array from the callback, or null when the code is -4.
     */
    public final EuiccProfileInfo[] requestAllProfiles(String cardId) throws EuiccServiceException {
        RecyclerView$Api35Impl.assertNotOnMainThread();

        EuiccLog.get().i("requestAllProfiles: cardId = %s",
                Pii.s(cardId));
        ResultRetriever resultRetriever = new ResultRetriever();
        CountDownLatch resultLatch = new CountDownLatch(1);
        try {
            BaseRequest request = new BaseRequest();
            initRequest(request, cardId, resultRetriever, resultLatch);
            sendRequest(HANDLE_REQUEST_ALL_PROFILES, request);
            return (EuiccProfileInfo[]) resultRetriever.retrieveResult();
        } finally {
            resultLatch.countDown();
        }
    }

    public final EuiccProfileInfo requestProfile(String cardId, String iccid)
            throws EuiccServiceException {
        RecyclerView$Api35Impl.assertNotOnMainThread();

        EuiccLog.get().i(
                "requestProfile: cardId = %s, iccid = %s",
                Pii.s(cardId),
                Pii.iccid(iccid));
        ResultRetriever resultRetriever = new ResultRetriever();
        CountDownLatch resultLatch = new CountDownLatch(1);
        try {
            SetDefaultSmdpAddressRequest request = new SetDefaultSmdpAddressRequest();
            initRequest(request, cardId, resultRetriever, resultLatch);
            // The iccid goes in payload, matching the String cast in the HANDLE_REQUEST_PROFILE
            // case.
            request.payload = iccid;
            sendRequest(HANDLE_REQUEST_PROFILE, request);
            return (EuiccProfileInfo) resultRetriever.retrieveResult();
        } finally {
            resultLatch.countDown();
        }
    }

    /**
     * Switches to the given profile with refresh always true. portIndex reaches the card manager
     * only on T or later, following the branch in handleMessage. Returns the EuiccProfileInfo from
     * the callback.
     */
    public final EuiccProfileInfo switchToProfile(String cardId, String iccid, int portIndex)
            throws EuiccServiceException {
        RecyclerView$Api35Impl.assertNotOnMainThread();

        EuiccLog.get().i(
                "switchToProfile: cardId = %s, iccid = %s, portIndex = %d, refresh = %b",
                Pii.s(cardId),
                Pii.iccid(iccid), portIndex, true);
        ResultRetriever resultRetriever = new ResultRetriever();
        CountDownLatch resultLatch = new CountDownLatch(1);
        try {
            SwitchProfileRequest request = new SwitchProfileRequest();
            initRequest(request, cardId, resultRetriever, resultLatch);
            request.iccid = iccid;
            // Set on every version, but only read by the T-or-later branch.
            request.portIndex = portIndex;
            request.refresh = true;
            sendRequest(HANDLE_SWITCH_TO_PROFILE, request);
            return (EuiccProfileInfo) resultRetriever.retrieveResult();
        } finally {
            resultLatch.countDown();
        }
    }
}

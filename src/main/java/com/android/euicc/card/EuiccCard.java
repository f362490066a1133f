package com.android.euicc.card;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.euicc.EuiccNotification;
import android.telephony.euicc.EuiccRulesAuthTable;

import com.android.euicc.asn1.Asn1Node;
import com.android.euicc.asn1.InvalidAsn1DataException;
import com.android.euicc.asn1.TagNotFoundException;
import com.android.euicc.async.AsyncResultCallback;
import com.android.euicc.async.AsyncResultHelper;
import com.android.euicc.data.EuiccProfile;
import com.android.euicc.data.EuiccSpecVersion;
import com.android.euicc.telephony.UiccChannelException;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An activated eUICC on the device.
 *
 * <p>All functions on an EuiccCard are asynchronous and share an ordered queue. Hence the
 * callback will be in the execution context of the queue (i.e. should not call further methods
 * on that queue to avoid deadlock).
 */
public abstract class EuiccCard implements Handler.Callback {
    /**
     * This is fixed at construction and may be read from any thread, because it is never
     * reassigned.
     */
    protected final EuiccSpecVersion mCardVersion;
    private final Handler mHandler;
    // Set to true by close(); any operation handled afterwards fails.
    private volatile boolean mClosed;

    // Messages
    private static final int MSG_GET_ALL_PROFILES = 1;
    /**
     * Each code must be unique and must have a matching case in handleMessage. A code without a
     * case falls into the default branch and fails with UnsupportedOperationException.
     */
    private static final int MSG_GET_PROFILE = 2;
    private static final int MSG_DISABLE_PROFILE = 3;
    private static final int MSG_SWITCH_TO_PROFILE = 4;
    private static final int MSG_GET_EID = 5;
    private static final int MSG_SET_NICK_NAME = 6;
    private static final int MSG_DELETE_PROFILE = 7;
    private static final int MSG_RESET_MEMORY = 8;
    private static final int MSG_GET_DEFAULT_SMDP_ADDRESS = 9;
    private static final int MSG_GET_SMDS_ADDRESS = 10;
    private static final int MSG_SET_DEFAULT_SMDP_ADDRESS = 11;
    private static final int MSG_GET_RAT = 12;
    private static final int MSG_GET_EUICC_CHALLENGE = 13;
    private static final int MSG_GET_EUICC_INFO_1 = 14;
    private static final int MSG_GET_EUICC_INFO_2 = 15;
    private static final int MSG_AUTHENTICATE_SERVER = 16;
    private static final int MSG_PREPARE_DOWNLOAD = 17;
    private static final int MSG_LOAD_BOUND_PROFILE_PACKAGE = 18;
    private static final int MSG_CANCEL_SESSION = 19;
    private static final int MSG_LIST_NOTIFICATIONS = 20;
    private static final int MSG_RETRIEVE_NOTIFICATION_LIST = 21;
    private static final int MSG_RETRIEVE_NOTIFICATION = 22;
    private static final int MSG_REMOVE_NOTIFICATION_FROM_LIST = 23;

    // Argument classes

    private static class BaseRequest<T> {
        AsyncResultCallback<T> resultCallback;
        Handler resultHandler;
    }

    // A base request for general operations targeting a profile.
    private static class ProfileRequest<T> extends BaseRequest<T> {
        String iccid;
    }

    // A request to a switch operation. Disabling and switching operations have a "refresh"
    // parameter.
    private static class SwitchProfileRequest<T> extends BaseRequest<T> {
        String iccid;
        boolean refresh;
    }

    // A request to reset memory.
    private static class ResetMemoryRequest extends BaseRequest<Void> {
        int resetMemoryOptions;
    }

    // A request to set a nickname.
    private static class SetNicknameRequest extends BaseRequest<Void> {
        String iccid;
        String nickname;
    }

    // A request to set the SM-DP+ address.
    private static class SetDefaultSmdpAddressRequest extends BaseRequest<Void> {
        String defaultSmdpAddress;
    }

    // A request to authenticate with an SM-DP+.
    private static class AuthenticateServerRequest extends BaseRequest<Asn1Node> {
        String matchingId;
        Asn1Node serverSigned1;
        Asn1Node serverSignature1;
        Asn1Node euiccCiPkIdToBeUsed;
        Asn1Node serverCertificate;
    }

    // A request to prepare download.
    private static class PrepareDownloadRequest extends BaseRequest<Asn1Node> {
        byte[] hashCc;
        Asn1Node smdpSigned2;
        Asn1Node smdpSignature2;
        Asn1Node smdpCertificate;
    }

    // A request to load a bound profile package.
    private static class LoadBoundProfilePackageRequest extends BaseRequest<Asn1Node> {
        Asn1Node boundProfilePackage;
    }

    // A request to cancel a session.
    private static class CancelSessionRequest extends BaseRequest<Asn1Node> {
        byte[] transactionId;
        int cancelReason;
    }

    // A request to list notifications.
    private static class ListNotificationsRequest extends BaseRequest<EuiccNotification[]> {
        int notificationEvents;
    }

    // A request to target a specific notification.
    private static class NotificationRequest<T> extends BaseRequest<T> {
        int notificationSeqNumber;
    }

    /**
     * Both type parameters tie the callback's result type to the result type of the request class.
     * For example, a ProfileRequest<EuiccProfile> can only take an
     * AsyncResultCallback<EuiccProfile>. This lets the compiler catch a mismatched callback at the
     * call site, even though the dispatch side is unchecked.
     */
    private static <ResultType, RequestType extends BaseRequest<ResultType>> RequestType initRequest(
            RequestType result,
            AsyncResultCallback<ResultType> resultCallback,
            Handler resultHandler) {
        result.resultCallback = resultCallback;
        result.resultHandler = resultHandler;
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends BaseRequest<?>> T getRequest(Message msg) {
        return (T) msg.obj;
    }

    /**
     * Instantiate an instance of the EuiccCard.
     *
     * @param handlerThreadLooper Looper for the current thread to provide asynchronous operation.
     * @param cardVersion The eUICC spec version being used by the card.
     */
    protected EuiccCard(Looper handlerThreadLooper, EuiccSpecVersion cardVersion) {
        // The handler is given this object as its callback, so every queued message is dispatched
        // to handleMessage on the given looper's thread. All card access is therefore serialised
        // on that one thread.
        mHandler = new Handler(handlerThreadLooper, this /* callback */);
        mCardVersion = cardVersion;
    }

    // Without a handler; requests cannot be sent (unit tests only).
    EuiccCard(EuiccSpecVersion version) {
        // With no handler, every public request method throws IllegalStateException from
        // sendRequest. handleMessage and the abstract operations can still be driven directly.
        mHandler = null;
        mCardVersion = version;
    }

    /**
     * Returns the eUICC spec version that is being used by this card.
     */
    public EuiccSpecVersion getCardVersion() {
        return mCardVersion;
    }

    /** Returns whether close() has been called. */
    public boolean isClosed() {
        return mClosed;
    }

    /**
     * Marks this object as closed.
     *
     * Any eUICC request handled afterwards fails.
     */
    public void close() {
        // This only sets the flag. Requests already queued are still dispatched, and each one
        // fails in checkClosed. Nothing reopens the card, because no shown code resets the flag.
        mClosed = true;
    }

    /**
     * Handle an eUICC operation.
     *
     * All eUICC operations are treated as an operation on a queue.
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Capture any exceptions coming from any of the operations and report the failure
        try {
            // This runs before the switch so that, after close(), every queued request fails,
            // including ones with unknown codes. Requests already waiting in the queue when
            // close() is called still reach this point, because close() removes nothing from the
            // handler.
            checkClosed();

            // Each case must cast msg.obj to the request class that its public method builds. If
            // the two sides drift apart, the mismatch shows up only at runtime, because getRequest
            // is unchecked.
            switch (msg.what) {
                case MSG_GET_ALL_PROFILES:
                    BaseRequest<EuiccProfile[]> allRequest = getRequest(msg);
                    EuiccProfile[] result = getAllProfiles();
                    AsyncResultHelper.returnResult(
                            result, allRequest.resultCallback, allRequest.resultHandler);
                    break;
                case MSG_GET_PROFILE:
                    ProfileRequest<EuiccProfile> profileRequest = getRequest(msg);
                    EuiccProfile profile = getProfile(profileRequest.iccid);
                    AsyncResultHelper.returnResult(
                            profile, profileRequest.resultCallback, profileRequest.resultHandler);
                    break;
                case MSG_DISABLE_PROFILE:
                    SwitchProfileRequest<Void> disableRequest = getRequest(msg);
                    disableProfile(disableRequest.iccid, disableRequest.refresh);
                    // Operations with a Void result report success by returning null through the
                    // same helper that returns values.
                    AsyncResultHelper.returnResult(
                            null, disableRequest.resultCallback, disableRequest.resultHandler);
                    break;
                case MSG_SWITCH_TO_PROFILE:
                    SwitchProfileRequest<EuiccProfile> switchRequest = getRequest(msg);
                    EuiccProfile enabledProfile = switchToProfile(
                            switchRequest.iccid, switchRequest.refresh);
                    AsyncResultHelper.returnResult(
                            enabledProfile, switchRequest.resultCallback, switchRequest.resultHandler);
                    break;
                case MSG_GET_EID:
                    BaseRequest<String> baseRequest = getRequest(msg);
                    String eid = getEid();
                    AsyncResultHelper.returnResult(
                            eid, baseRequest.resultCallback, baseRequest.resultHandler);
                    break;
                case MSG_SET_NICK_NAME:
                    SetNicknameRequest setNicknameRequest = getRequest(msg);
                    setNickname(setNicknameRequest.iccid, setNicknameRequest.nickname);
                    AsyncResultHelper.returnResult(
                            null, setNicknameRequest.resultCallback, setNicknameRequest.resultHandler);
                    break;
                case MSG_DELETE_PROFILE:
                    ProfileRequest<Void> deleteRequest = getRequest(msg);
                    deleteProfile(deleteRequest.iccid);
                    AsyncResultHelper.returnResult(
                            null, deleteRequest.resultCallback, deleteRequest.resultHandler);
                    break;
                case MSG_RESET_MEMORY:
                    ResetMemoryRequest resetMemoryRequest = getRequest(msg);
                    resetMemory(resetMemoryRequest.resetMemoryOptions);
                    AsyncResultHelper.returnResult(
                            null, resetMemoryRequest.resultCallback, resetMemoryRequest.resultHandler);
                    break;
                case MSG_GET_DEFAULT_SMDP_ADDRESS:
                    BaseRequest<String> defaultSmdpAddress = getRequest(msg);
                    String address = getDefaultSmdpAddress();
                    AsyncResultHelper.returnResult(
                            address, defaultSmdpAddress.resultCallback, defaultSmdpAddress.resultHandler);
                    break;
                case MSG_GET_SMDS_ADDRESS:
                    BaseRequest<String> smdsAddress = getRequest(msg);
                    // This reuses the address variable declared in the previous case, which is
                    // legal because all cases share one switch scope.
                    address = getSmdsAddress();
                    AsyncResultHelper.returnResult(
                            address, smdsAddress.resultCallback, smdsAddress.resultHandler);
                    break;
                case MSG_SET_DEFAULT_SMDP_ADDRESS:
                    SetDefaultSmdpAddressRequest addressRequest = getRequest(msg);
                    setDefaultSmdpAddress(addressRequest.defaultSmdpAddress);
                    AsyncResultHelper.returnResult(
                            null, addressRequest.resultCallback, addressRequest.resultHandler);
                    break;
                case MSG_GET_RAT:
                    BaseRequest<EuiccRulesAuthTable> ratRequest = getRequest(msg);
                    EuiccRulesAuthTable table = getRat();
                    AsyncResultHelper.returnResult(
                            table, ratRequest.resultCallback, ratRequest.resultHandler);
                    break;
                case MSG_GET_EUICC_CHALLENGE:
                    BaseRequest<byte[]> challengeRequest = getRequest(msg);
                    byte[] challenge = getEuiccChallenge();
                    AsyncResultHelper.returnResult(
                            challenge, challengeRequest.resultCallback, challengeRequest.resultHandler);
                    break;
                case MSG_GET_EUICC_INFO_1:
                    BaseRequest<Asn1Node> euiccInfoRequest1 = getRequest(msg);
                    Asn1Node euiccInfoTree = getEuiccInfo1();
                    AsyncResultHelper.returnResult(
                            euiccInfoTree,
                            euiccInfoRequest1.resultCallback,
                            euiccInfoRequest1.resultHandler);
                    break;
                case MSG_GET_EUICC_INFO_2:
                    BaseRequest<Asn1Node> euiccInfoRequest2 = getRequest(msg);
                    // This reuses euiccInfoTree from the INFO_1 case. Moving these cases into
                    // separate blocks would require declaring the variable again.
                    euiccInfoTree = getEuiccInfo2();
                    AsyncResultHelper.returnResult(
                            euiccInfoTree,
                            euiccInfoRequest2.resultCallback,
                            euiccInfoRequest2.resultHandler);
                    break;
                case MSG_AUTHENTICATE_SERVER:
                    AuthenticateServerRequest authenticateServerRequest = getRequest(msg);
                    Asn1Node authenticateServerResult =
                            authenticateServer(
                                    authenticateServerRequest.matchingId,
                                    authenticateServerRequest.serverSigned1,
                                    authenticateServerRequest.serverSignature1,
                                    authenticateServerRequest.euiccCiPkIdToBeUsed,
                                    authenticateServerRequest.serverCertificate);
                    AsyncResultHelper.returnResult(
                            authenticateServerResult,
                            authenticateServerRequest.resultCallback,
                            authenticateServerRequest.resultHandler);
                    break;
                case MSG_PREPARE_DOWNLOAD:
                    PrepareDownloadRequest prepareDownloadRequest = getRequest(msg);
                    Asn1Node prepareDownloadResult =
                            prepareDownload(
                                    prepareDownloadRequest.hashCc,
                                    prepareDownloadRequest.smdpSigned2,
                                    prepareDownloadRequest.smdpSignature2,
                                    prepareDownloadRequest.smdpCertificate);
                    AsyncResultHelper.returnResult(
                            prepareDownloadResult,
                            prepareDownloadRequest.resultCallback,
                            prepareDownloadRequest.resultHandler);
                    break;
                case MSG_LOAD_BOUND_PROFILE_PACKAGE:
                    LoadBoundProfilePackageRequest loadBoundProfilePackageRequest = getRequest(msg);
                    Asn1Node loadBoundProfilePackageResult =
                            loadBoundProfilePackage(
                                    loadBoundProfilePackageRequest.boundProfilePackage);
                    AsyncResultHelper.returnResult(
                            loadBoundProfilePackageResult,
                            loadBoundProfilePackageRequest.resultCallback,
                            loadBoundProfilePackageRequest.resultHandler);
                    break;
                case MSG_CANCEL_SESSION:
                    CancelSessionRequest cancelSessionRequest = getRequest(msg);
                    Asn1Node cancelSessionResult =
                            cancelSession(
                                    cancelSessionRequest.transactionId,
                                    cancelSessionRequest.cancelReason);
                    AsyncResultHelper.returnResult(
                            cancelSessionResult,
                            cancelSessionRequest.resultCallback,
                            cancelSessionRequest.resultHandler);
                    break;
                case MSG_LIST_NOTIFICATIONS:
                    ListNotificationsRequest listNotificationsRequest = getRequest(msg);
                    EuiccNotification[] listNotificationsResult =
                            listNotifications(listNotificationsRequest.notificationEvents);
                    AsyncResultHelper.returnResult(
                            listNotificationsResult,
                            listNotificationsRequest.resultCallback,
                            listNotificationsRequest.resultHandler);
                    break;
                case MSG_RETRIEVE_NOTIFICATION_LIST:
                    // Listing and retrieving notifications share the ListNotificationsRequest
                    // class. Only the message code decides which abstract method runs.
                    listNotificationsRequest = getRequest(msg);
                    EuiccNotification[] retrieveNotificationListResult =
                            retrieveNotificationList(listNotificationsRequest.notificationEvents);
                    AsyncResultHelper.returnResult(
                            retrieveNotificationListResult,
                            listNotificationsRequest.resultCallback,
                            listNotificationsRequest.resultHandler);
                    break;
                case MSG_RETRIEVE_NOTIFICATION:
                    NotificationRequest<EuiccNotification> retrieveNotificationRequest =
                            getRequest(msg);
                    EuiccNotification retrieveNotificationResult =
                            retrieveNotification(retrieveNotificationRequest.notificationSeqNumber);
                    AsyncResultHelper.returnResult(
                            retrieveNotificationResult,
                            retrieveNotificationRequest.resultCallback,
                            retrieveNotificationRequest.resultHandler);
                    break;
                case MSG_REMOVE_NOTIFICATION_FROM_LIST:
                    NotificationRequest<Void> removeNotificationFromListRequest = getRequest(msg);
                    removeNotificationFromList(
                            removeNotificationFromListRequest.notificationSeqNumber);
                    AsyncResultHelper.returnResult(
                            null,
                            removeNotificationFromListRequest.resultCallback,
                            removeNotificationFromListRequest.resultHandler);
                    break;
                default:
                    // This is thrown inside the try block on purpose, so an unknown code reaches
                    // the caller's callback as a failure instead of ending the looper thread.
                    throw new UnsupportedOperationException(
                            "Unknown eUICC operation: " + msg.what);
            }
        } catch (UnsupportedOperationException | EuiccCardException | UiccChannelException e) {
            // Every code reaches this cast, including unknown ones from the default branch, so
            // msg.obj must always hold a BaseRequest. The public methods guarantee that through
            // sendRequest. Any other payload would raise ClassCastException here, and the caller
            // would never receive a result.
            BaseRequest<?> request = getRequest(msg);
            AsyncResultHelper.throwException(e, request.resultCallback, request.resultHandler);
        }

        // Returning true marks the message as handled, so the Handler does not also run its own
        // handleMessage. This holds even when the request failed.
        return true;
    }

    /**
     * Get a list of all profiles on the eUICC.
     *
     * @param callback the callback for the result.
     * @param callbackHandler the handler to be used for the callback.
     */
    public final void getAllProfiles(
            AsyncResultCallback<EuiccProfile[]> callback, Handler callbackHandler) {
        // Like every public request method, this returns at once. The result or failure arrives
        // later through the callback, delivered on callbackHandler.
        BaseRequest<EuiccProfile[]> msg = initRequest(new BaseRequest<>(), callback, callbackHandler);
        sendRequest(MSG_GET_ALL_PROFILES, msg);
    }

    /**
     * Get the profile for the given ICCID.
     *
     * @param iccid the iccid of the profile.
     * @param callback the callback for the result.
     * @param callbackHandler the handler to be used for the callback.
     */
    public final void getProfile(
            String iccid, AsyncResultCallback<EuiccProfile> callback, Handler callbackHandler) {
        ProfileRequest<EuiccProfile> msg =
                initRequest(new ProfileRequest<>(), callback, callbackHandler);
        msg.iccid = iccid;
        sendRequest(MSG_GET_PROFILE, msg);
    }

    /**
     * Disable the enabled profile.
     *
     * @param iccid the ICCID of the profile being disabled.
     * @param refresh whether to refresh.
     * @param callback the callback for the result.
     * @param callbackHandler the handler to be used for the callback.
     */
    public final void disableProfile(
            String iccid, boolean refresh, AsyncResultCallback<Void> callback, Handler callbackHandler) {
        SwitchProfileRequest<Void> msg =
                initRequest(new SwitchProfileRequest<>(), callback, callbackHandler);
        msg.iccid = iccid;
        msg.refresh = refresh;
        sendRequest(MSG_DISABLE_PROFILE, msg);
    }

    /**
     * Enable the given profile and disable the previously enabled profile.
     *
     * @param iccid the iccid of the profile.
     * @param refresh whether to refresh.
     * @param callback the callback for the result.
     * @param callbackHandler the handler to be used for the callback.
     */
    public final void switchToProfile(
            String iccid, boolean refresh, AsyncResultCallback<EuiccProfile> callback,
            Handler callbackHandler) {
        // The refresh flag is stored in the request and handed to the abstract switchToProfile as
        // it is; no shown code interprets it.
        SwitchProfileRequest<EuiccProfile> msg =
                initRequest(new SwitchProfileRequest<>(), callback, callbackHandler);
        msg.iccid = iccid;
        msg.refresh = refresh;
        sendRequest(MSG_SWITCH_TO_PROFILE, msg);
    }

    /**
     * Get the eUICC ID for this card.
     *
     * @param callback the callback for the result.
     * @param callbackHandler the handler to be used for the callback.
     */
    public final void getEid(AsyncResultCallback<String> callback, Handler callbackHandler) {
        BaseRequest<String> msg = initRequest(new BaseRequest<>(), callback, callbackHandler);
        sendRequest(MSG_GET_EID, msg);
    }

    /**
     * Set the nickname of a profile.
     *
     * @param iccid the iccid of the profile.
     * @param nickname the new nickname of the profile.
     * @param callback the callback for the result.
     * @param callbackHandler the handler to be used for the callback.
     */
    public final void setNickname(
            String iccid,
            String nickname,
            AsyncResultCallback<Void> callback,
            Handler callbackHandler) {
        SetNicknameRequest msg =
                initRequest(new SetNicknameRequest(), callback, callbackHandler);
        msg.iccid = iccid;
        msg.nickname = nickname;
        sendRequest(MSG_SET_NICK_NAME, msg);
    }

    /**
     * Delete a profile.
     *
     * @param iccid the iccid of the profile.
     * @param callback the callback for the result.
     * @param callbackHandler the handler to be used for the callback.
     */
    public final void deleteProfile(
            String iccid, AsyncResultCallback<Void> callback, Handler callbackHandler) {
        ProfileRequest<Void> msg =
                initRequest(new ProfileRequest<>(), callback, callbackHandler);
        msg.iccid = iccid;
        sendRequest(MSG_DELETE_PROFILE, msg);
    }

    /**
     * Reset the eUICC memory.
     * @param resetMemoryOptions the reset options.
     * @param callback the callback for the result.
     * @param callbackHandler the handler to be used for the callback.
     */
    public final void resetMemory(
            int resetMemoryOptions,
            AsyncResultCallback<Void> callback,
            Handler callbackHandler) {
        ResetMemoryRequest msg =
                initRequest(new ResetMemoryRequest(), callback, callbackHandler);
        msg.resetMemoryOptions = resetMemoryOptions;
        sendRequest(MSG_RESET_MEMORY, msg);
    }

    /**
     * Get the default SM-DP+ address of the eUICC.
     *
     * @param callback the callback for the result.
     * @param callbackHandler the handler to be used for the callback.
     */
    public final void getDefaultSmdpAddress(
            AsyncResultCallback<String> callback, Handler callbackHandler) {
        BaseRequest<String> msg = initRequest(new BaseRequest<>(), callback, callbackHandler);
        sendRequest(MSG_GET_DEFAULT_SMDP_ADDRESS, msg);
    }

    /**
     * Get the SMDS address of the eUICC.
     *
     * @param callback the callback for the result.
     * @param callbackHandler the handler to be used for the callback.
     */
    public final void getSmdsAddress(
            AsyncResultCallback<String> callback, Handler callbackHandler) {
        BaseRequest<String> msg = initRequest(new BaseRequest<>(), callback, callbackHandler);
        sendRequest(MSG_GET_SMDS_ADDRESS, msg);
    }

    /**
     * Set the default SM-DP+ address of the eUICC.
     *
     * @param defaultSmdpAddress the default SM-DP+ address.
     * @param callback the callback for the result.
     * @param callbackHandler the handler to be used for the callback.
     */
    public final void setDefaultSmdpAddress(
            String defaultSmdpAddress,
            AsyncResultCallback<Void> callback,
            Handler callbackHandler) {
        SetDefaultSmdpAddressRequest msg =
                initRequest(new SetDefaultSmdpAddressRequest(), callback, callbackHandler);
        msg.defaultSmdpAddress = defaultSmdpAddress;
        sendRequest(MSG_SET_DEFAULT_SMDP_ADDRESS, msg);
    }

    /**
     * Get the Rules Authorisation Table of the eUICC.
     *
     * @param callback the callback for the result.
     * @param callbackHandler the handler to be used for the callback.
     */
    public final void getRat(
            AsyncResultCallback<EuiccRulesAuthTable> callback, Handler callbackHandler) {
        BaseRequest<EuiccRulesAuthTable> msg =
                initRequest(new BaseRequest<>(), callback, callbackHandler);
        sendRequest(MSG_GET_RAT, msg);
    }

    /**
     * Get the eUICC challenge.
     *
     * @param callback the callback for the result.
     * @param callbackHandler the handler to be used for the callback.
     */
    public final void getEuiccChallenge(
            AsyncResultCallback<byte[]> callback, Handler callbackHandler) {
        BaseRequest<byte[]> msg = initRequest(new BaseRequest<>(), callback, callbackHandler);
        sendRequest(MSG_GET_EUICC_CHALLENGE, msg);
    }

    /**
     * Get the eUICCInfo1.
     */
    public final void getEuiccInfo1(
            AsyncResultCallback<Asn1Node> callback, Handler callbackHandler) {
        BaseRequest<Asn1Node> msg = initRequest(new BaseRequest<>(), callback, callbackHandler);
        sendRequest(MSG_GET_EUICC_INFO_1, msg);
    }

    /**
     * Get the eUICCInfo2.
     */
    public final void getEuiccInfo2(
            AsyncResultCallback<Asn1Node> callback, Handler callbackHandler) {
        BaseRequest<Asn1Node> msg = initRequest(new BaseRequest<>(), callback, callbackHandler);
        sendRequest(MSG_GET_EUICC_INFO_2, msg);
    }

    /**
     * Authenticates the RSP server.
     */
    public final void authenticateServer(
            String matchingId,
            Asn1Node serverSigned1,
            Asn1Node serverSignature1,
            Asn1Node euiccCiPkIdToBeUsed,
            Asn1Node serverCertificate,
            AsyncResultCallback<Asn1Node> callback,
            Handler callbackHandler) {
        // All five arguments are stored without checks. A null value reaches authenticateServer on
        // the handler thread, and whatever that method does with it decides the outcome.
        AuthenticateServerRequest msg =
                initRequest(new AuthenticateServerRequest(), callback, callbackHandler);
        msg.matchingId = matchingId;
        msg.serverSigned1 = serverSigned1;
        msg.serverSignature1 = serverSignature1;
        msg.euiccCiPkIdToBeUsed = euiccCiPkIdToBeUsed;
        msg.serverCertificate = serverCertificate;
        sendRequest(MSG_AUTHENTICATE_SERVER, msg);
    }

    /**
     * Prepare download.
     */
    public final void prepareDownload(
            byte[] hashCc,
            Asn1Node smdpSigned2,
            Asn1Node smdpSignature2,
            Asn1Node smdpCertificate,
            AsyncResultCallback<Asn1Node> callback,
            Handler callbackHandler) {
        // The hashCc array is stored by reference. Changes the caller makes to it before the
        // request runs are seen by prepareDownload.
        PrepareDownloadRequest msg =
                initRequest(new PrepareDownloadRequest(), callback, callbackHandler);
        msg.hashCc = hashCc;
        msg.smdpSigned2 = smdpSigned2;
        msg.smdpSignature2 = smdpSignature2;
        msg.smdpCertificate = smdpCertificate;
        sendRequest(MSG_PREPARE_DOWNLOAD, msg);
    }

    /**
     * Load a bound profile package.
     */
    public final void loadBoundProfilePackage(
            Asn1Node boundProfilePackage,
            AsyncResultCallback<Asn1Node> callback,
            Handler callbackHandler) {
        LoadBoundProfilePackageRequest msg =
                initRequest(new LoadBoundProfilePackageRequest(), callback, callbackHandler);
        msg.boundProfilePackage = boundProfilePackage;
        sendRequest(MSG_LOAD_BOUND_PROFILE_PACKAGE, msg);
    }

    /**
     * Cancel a session.
     */
    public final void cancelSession(
            byte[] transactionId,
            @CancelReason int cancelReason,
            AsyncResultCallback<Asn1Node> callback,
            Handler callbackHandler) {
        CancelSessionRequest msg =
                initRequest(new CancelSessionRequest(), callback, callbackHandler);
        // The transactionId array is stored by reference, so the caller should not modify it until
        // the callback fires.
        msg.transactionId = transactionId;
        msg.cancelReason = cancelReason;
        sendRequest(MSG_CANCEL_SESSION, msg);
    }

    /**
     * List notifications.
     */
    public final void listNotifications(
            int events,
            AsyncResultCallback<EuiccNotification[]> callback,
            Handler callbackHandler) {
        ListNotificationsRequest msg =
                initRequest(new ListNotificationsRequest(), callback, callbackHandler);
        msg.notificationEvents = events;
        sendRequest(MSG_LIST_NOTIFICATIONS, msg);
    }

    /**
     * Retrieve a list of notifications.
     */
    public final void retrieveNotificationList(
            int events,
            AsyncResultCallback<EuiccNotification[]> callback,
            Handler callbackHandler) {
        ListNotificationsRequest msg =
                initRequest(new ListNotificationsRequest(), callback, callbackHandler);
        msg.notificationEvents = events;
        sendRequest(MSG_RETRIEVE_NOTIFICATION_LIST, msg);
    }

    /**
     * Retrieve a notification.
     */
    public final void retrieveNotification(
            int seqNumber,
            AsyncResultCallback<EuiccNotification> callback,
            Handler callbackHandler) {
        NotificationRequest<EuiccNotification> msg =
                initRequest(new NotificationRequest<>(), callback, callbackHandler);
        msg.notificationSeqNumber = seqNumber;
        sendRequest(MSG_RETRIEVE_NOTIFICATION, msg);
    }

    /**
     * Remove a notification from the list.
     */
    public final void removeNotificationFromList(
            int seqNumber, AsyncResultCallback<Void> callback, Handler callbackHandler) {
        NotificationRequest<Void> msg =
                initRequest(new NotificationRequest<>(), callback, callbackHandler);
        msg.notificationSeqNumber = seqNumber;
        sendRequest(MSG_REMOVE_NOTIFICATION_FROM_LIST, msg);
    }

    /**
     * The request is passed as Object, so nothing here checks that messageId matches the request
     * class. Keeping the two consistent is the job of each public method.
     */
    private void sendRequest(int messageId, Object request) {
        // This is reported synchronously on the caller's thread, not through the callback, because
        // no queue exists to deliver a failure.
        if (mHandler == null) {
            throw new IllegalStateException(
                    "EuiccCard(EuiccSpecVersion) should be called only in unit tests.");
        }
        // sendToTarget appends to the end of the looper's queue. Requests therefore run one at a
        // time, in the order they were sent from a single thread, on the looper thread passed to
        // the constructor.
        Message msg = mHandler.obtainMessage();
        msg.what = messageId;
        msg.obj = request;
        msg.sendToTarget();
    }

    /**
     * Every abstract operation runs on the handler thread, inside the try block of handleMessage.
     * Throwing UiccChannelException or EuiccCardException there reports a failure to the caller's
     * callback.
     */
    protected abstract EuiccProfile[] getAllProfiles()
            throws UiccChannelException, EuiccCardException;

    protected abstract EuiccProfile getProfile(String iccid)
            throws UiccChannelException, EuiccCardException;

    protected abstract void disableProfile(String iccid, boolean refresh)
            throws UiccChannelException, EuiccCardException;

    protected abstract EuiccProfile switchToProfile(String iccid, boolean refresh)
            throws UiccChannelException, EuiccCardException;

    protected abstract String getEid() throws UiccChannelException, EuiccCardException;

    protected abstract void setNickname(String iccid, String nickname)
            throws UiccChannelException, EuiccCardException;

    protected abstract void deleteProfile(String iccid)
            throws UiccChannelException, EuiccCardException;

    protected abstract void resetMemory(int options)
            throws UiccChannelException, EuiccCardException;

    protected abstract String getDefaultSmdpAddress()
            throws UiccChannelException, EuiccCardException;

    protected abstract String getSmdsAddress() throws UiccChannelException, EuiccCardException;

    protected abstract void setDefaultSmdpAddress(String defaultSmdpAddress)
            throws UiccChannelException, EuiccCardException;

    protected abstract EuiccRulesAuthTable getRat()
            throws UiccChannelException, EuiccCardException;

    protected abstract byte[] getEuiccChallenge() throws UiccChannelException, EuiccCardException;

    protected abstract Asn1Node getEuiccInfo1() throws UiccChannelException, EuiccCardException;

    protected abstract Asn1Node getEuiccInfo2() throws UiccChannelException, EuiccCardException;

    protected abstract Asn1Node authenticateServer(
            String matchingId,
            Asn1Node serverSigned1,
            Asn1Node serverSignature1,
            Asn1Node euiccCiPkIdToBeUsed,
            Asn1Node serverCertificate)
            throws UiccChannelException, EuiccCardException;

    protected abstract Asn1Node prepareDownload(
            byte[] hashCc,
            Asn1Node smdpSigned2,
            Asn1Node smdpSignature2,
            Asn1Node smdpCertificate)
            throws UiccChannelException, EuiccCardException;

    protected abstract Asn1Node loadBoundProfilePackage(
            Asn1Node boundProfilePackage)
            throws UiccChannelException, EuiccCardException;

    protected abstract Asn1Node cancelSession(
            byte[] transactionId,
            int cancelReason)
            throws UiccChannelException, EuiccCardException;

    protected abstract EuiccNotification[] listNotifications(
            int events)
            throws UiccChannelException, EuiccCardException;

    protected abstract EuiccNotification[] retrieveNotificationList(
            int events)
            throws UiccChannelException, EuiccCardException;

    protected abstract EuiccNotification retrieveNotification(int seqNumber)
            throws UiccChannelException, EuiccCardException;

    protected abstract void removeNotificationFromList(int seqNumber)
            throws UiccChannelException, EuiccCardException;

    /**
     * Builds a profile from the given profile element.
     */
    public abstract void buildProfile(Asn1Node profileElement,
            EuiccProfile.Builder builder) throws TagNotFoundException, InvalidAsn1DataException;

    /**
     * The thrown exception is caught in handleMessage only if it is one of the caught types, so a
     * closed card's failure is delivered like any other request failure.
     */
    private void checkClosed() throws EuiccCardException {
        if (mClosed) {
            throw new EuiccCardUnavailableException("EuiccCard instance has been closed.");
        }
    }

    /**
     * SOURCE retention means this annotation only guides compile-time checks. At runtime
     * cancelSession accepts any int, and the value reaches the abstract cancelSession unchanged.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CancelReason {
        /**
         * The values run from 0 to 5 and are passed to the card operation as they stand.
         * Renumbering them changes the values that cancelSession receives.
         */
        int END_USER_REJECTED = 0;
        int POSTPONED = 1;
        int TIMEOUT = 2;
        int PPR_NOT_ALLOWED = 3;
        int METADATA_MISMATCH = 4;
        int LOAD_BPP_EXECUTION_ERROR = 5;
    }
}

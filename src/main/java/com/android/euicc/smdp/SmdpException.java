/*
 * Maps failures of SM-DP+ calls onto EuiccService result codes. Each constructor fills four
 * fields: a server-reported response status with subject and reason codes, an HTTP status, or one
 * of the local ErrorCode values, which is stored in the HTTP status field.
 * getEuiccServiceErrorCode branches on that field: HTTP 200 selects the status-and-code encoding,
 * and any other value is added directly to a fixed base. isRetriable and getMessage read the same
 * fields.
 */
package com.android.euicc.smdp;

import android.support.v4.util.Pair;

import androidx.annotation.IntDef;
import androidx.collection.ArrayMap;

import com.android.euicc.util.PlatformErrorCode;

import googledata.experiments.mobile.euicc.features.ErrorReporting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.HttpURLConnection;
import java.util.Map;

/**
 * Exception class for SM-DP+ errors.
 */
public class SmdpException extends Exception {

    /**
     * Equals 0xA0000 (655360); every code from getEuiccServiceErrorCode's legacy path starts from
     * this value.
     */
    public static final int EUICC_SERVICE_ERROR_CODE_BASE = 0xA << 16;
    /**
     * Puts the response status in bits 12 to 15, above the table offsets (at most 6) and below the
     * base bits, so FAILED (3) adds 0x3000.
     */
    private static final int EUICC_SERVICE_ERROR_CODE_RESPONSE_STATUS_BITS_SHIFT = 12;

    /**
     * SM-DP+ response status on an API call.
     */
    @IntDef({
        ResponseStatus.UNKNOWN,
        ResponseStatus.EXECUTED_SUCCESS,
        ResponseStatus.EXECUTED_WITH_WARNING,
        ResponseStatus.FAILED,
        ResponseStatus.EXPIRED,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ResponseStatus {
        // These values are shifted into the result code, so each must stay below 16 to avoid
        // reaching the base bits.
        int UNKNOWN = 0;
        int EXECUTED_SUCCESS = 1;
        int EXECUTED_WITH_WARNING = 2;
        int FAILED = 3;
        int EXPIRED = 4;
    }

    /**
     * Fine-grained error code on an API call.
     */
    @IntDef({
        ErrorCode.UNKNOWN,
        ErrorCode.CONNECT_FAILED,
        ErrorCode.SEND_REQUEST_FAILED,
        ErrorCode.RECEIVE_RESPONSE_FAILED,
        ErrorCode.NO_SUCH_ALGORITHM_EXCEPTION,
        ErrorCode.KEY_STORE_EXCEPTION,
        ErrorCode.KEY_MANAGEMENT_EXCEPTION,
        ErrorCode.PROTOCOL_EXCEPTION,
        ErrorCode.NOTIFICATION_WRONG_ADDRESS,
        ErrorCode.NOTIFICATION_EMPTY,
        ErrorCode.INIT_AUTH_REQUEST_INVALID_JSON,
        ErrorCode.AUTH_CLIENT_REQUEST_INVALID_JSON,
        ErrorCode.GET_BOUND_PROFILE_PACKAGE_REQUEST_INVALID_JSON,
        ErrorCode.CANCEL_SESSION_REQUEST_INVALID_JSON,
        ErrorCode.HANDLE_NOTIFICATION_REQUEST_INVALID_JSON,
        ErrorCode.RESPONSE_INVALID_JSON,
        ErrorCode.RESPONSE_HEADER_INVALID_JSON,
        ErrorCode.INIT_AUTH_RESPONSE_INVALID_ASN1_DATA,
        ErrorCode.AUTH_CLIENT_RESPONSE_INVALID_ASN1_DATA,
        ErrorCode.GET_BOUND_PROFILE_PACKAGE_RESPONSE_INVALID_ASN1_DATA,
        ErrorCode.CONFIRMATION_CODE_REFUSED,
        ErrorCode.SERVER_ADDRESS_MISMATCH,
        ErrorCode.OID_MISMATCH
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorCode {
        // Values here are stored in the HTTP status field by the cause-taking constructor, so they
        // are never 200 and are added directly to the base.
        int UNKNOWN = 0;

        // Exceptions
        int CONNECT_FAILED = 1;
        int SEND_REQUEST_FAILED = 2;
        int RECEIVE_RESPONSE_FAILED = 3;
        int NO_SUCH_ALGORITHM_EXCEPTION = 4;
        int KEY_STORE_EXCEPTION = 5;
        int KEY_MANAGEMENT_EXCEPTION = 6;
        int PROTOCOL_EXCEPTION = 7;

        // Basic validation
        int NOTIFICATION_WRONG_ADDRESS = 8;
        int NOTIFICATION_EMPTY = 9;

        // Parsing JSON request
        int INIT_AUTH_REQUEST_INVALID_JSON = 10;
        int AUTH_CLIENT_REQUEST_INVALID_JSON = 11;
        int GET_BOUND_PROFILE_PACKAGE_REQUEST_INVALID_JSON = 12;
        int CANCEL_SESSION_REQUEST_INVALID_JSON = 13;
        int HANDLE_NOTIFICATION_REQUEST_INVALID_JSON = 14;

        // Parsing JSON/ASN.1 response
        int RESPONSE_INVALID_JSON = 15;
        int RESPONSE_HEADER_INVALID_JSON = 16;
        int INIT_AUTH_RESPONSE_INVALID_ASN1_DATA = 17;
        int AUTH_CLIENT_RESPONSE_INVALID_ASN1_DATA = 18;
        int GET_BOUND_PROFILE_PACKAGE_RESPONSE_INVALID_ASN1_DATA = 19;

        // SM-DP+ can provide fine-grained status
        int CONFIRMATION_CODE_REFUSED = 20;
        int SERVER_ADDRESS_MISMATCH = 21;
        int OID_MISMATCH = 22;
    }

    /**
     * Stays UNKNOWN except in the constructor that takes subject and reason codes.
     */
    public final int mResponseStatus;
    public final int mHttpResponseCode;
    private final String mSubjectCode;
    private final String mReasonCode;

    /**
     * Fixes the HTTP status at 200, so getEuiccServiceErrorCode encodes this status and these
     * codes instead of an HTTP value.
     */
    public SmdpException(int responseStatus, String subjectCode, String reasonCode) {
        mResponseStatus = responseStatus;
        mHttpResponseCode = HttpURLConnection.HTTP_OK;
        mSubjectCode = subjectCode;
        mReasonCode = reasonCode;
    }

    /**
     * Reports a transport failure; a 5xx value makes isRetriable return true.
     */
    public SmdpException(String errorMessage, int httpResponseCode) {
        super(errorMessage);
        mResponseStatus = ResponseStatus.UNKNOWN;
        mHttpResponseCode = httpResponseCode;
        mSubjectCode = null;
        mReasonCode = null;
    }

    /**
     * The error code goes into the HTTP status field, so e.g. PROTOCOL_EXCEPTION yields 0xA0000 +
     * 7 and isRetriable returns false.
     */
    public SmdpException(String errorMessage, @ErrorCode int errorCode, Exception e) {
        super(errorMessage, e);
        mResponseStatus = ResponseStatus.UNKNOWN;
        mHttpResponseCode = errorCode;
        mSubjectCode = null;
        mReasonCode = null;
    }

    public SmdpException(String errorMessage) {
        super(errorMessage);
        mResponseStatus = ResponseStatus.UNKNOWN;
        mHttpResponseCode = ErrorCode.UNKNOWN;
        mSubjectCode = null;
        mReasonCode = null;
    }

    /**
     * The superclass takes its message from the cause's toString when the cause is not null.
     */
    public SmdpException(Exception e) {
        super(e);
        mResponseStatus = ResponseStatus.UNKNOWN;
        mHttpResponseCode = ErrorCode.UNKNOWN;
        mSubjectCode = null;
        mReasonCode = null;
    }

    /**
     * Looked up with a new Pair each time, so a match depends on Pair equality of both strings;
     * unmatched or null codes add 0.
     */
    private static final Map<Pair<String, String>, Integer> sErrorCodeMappings =
            new ArrayMap<>();

    static {
        // Maps (subjectCode, reasonCode) pairs to an offset within the result code.
        sErrorCodeMappings.put(new Pair<>("8.1", "4.8"), 1);
        sErrorCodeMappings.put(new Pair<>("8.8.2", "3.1"), 2);
        sErrorCodeMappings.put(new Pair<>("8.2", "1.2"), 3);
        sErrorCodeMappings.put(new Pair<>("8.1.1", "3.8"), 4);
        sErrorCodeMappings.put(new Pair<>("8.2.6", "3.8"), 5);
        sErrorCodeMappings.put(new Pair<>("8.2.7", "6.4"), 6);
    }

    /**
     * Returns the appropriate {@link android.telephony.euicc.EuiccService} result code for the
     * specific SM-DP+ error encountered.
     *
     * For a non-OK HTTP response, returns an offset based on the HTTP response code. Otherwise
     * returns an offset based on the response status and subjectCode/reasonCode.
     */
    public final int getEuiccServiceErrorCode() {
        // Only exceptions built from a response status reach this branch, since the other
        // constructors never store 200.
        if (mHttpResponseCode == HttpURLConnection.HTTP_OK) {
            if (ErrorReporting.shouldEncodeNewErrorCode()) {
                // With the flag on, the result comes only from the subject and reason codes; the
                // response status is not used.
                return PlatformErrorCode.encodeSmdxSubjectAndReasonCode(mSubjectCode, mReasonCode);
            } else {
                // Include the response status in the result code.
                return EUICC_SERVICE_ERROR_CODE_BASE
                    + (mResponseStatus << EUICC_SERVICE_ERROR_CODE_RESPONSE_STATUS_BITS_SHIFT)
                    + sErrorCodeMappings.getOrDefault(new Pair<>(mSubjectCode, mReasonCode), 0);
            }
        }

        // For example, HTTP 404 gives 0xA0000 + 404 = 655764, and ErrorCode.UNKNOWN gives 0xA0000.
        return EUICC_SERVICE_ERROR_CODE_BASE + mHttpResponseCode;
    }

    public int getResponseStatus() {
        return mResponseStatus;
    }

    public int getHttpResponseCode() {
        return mHttpResponseCode;
    }

    public String getSubjectCode() {
        return mSubjectCode;
    }

    public String getReasonCode() {
        return mReasonCode;
    }

    /**
     * Example: HTTP 503 is retriable; HTTP 200 with FAILED (3) is not, since neither test holds.
     */
    public boolean isRetriable() {
        // If server error or if the response status is EXECUTED_SUCCESS or EXECUTED_WITH_WARNING.
        return (mHttpResponseCode >= 500 && mHttpResponseCode < 600) ||
                (mResponseStatus == ResponseStatus.EXECUTED_SUCCESS ||
                mResponseStatus == ResponseStatus.EXECUTED_WITH_WARNING);
    }

    /**
     * The four codes are appended even when the base message is null, so the text starts with
     * "null" in that case.
     */
    @Override
    public String getMessage() {
        // Include the response/subject/reason codes in the exception message.
        String message = super.getMessage();
        return message + " (responseStatus=" + mResponseStatus
                + ", httpResponseCode=" + mHttpResponseCode
                + ", subjectCode=" + mSubjectCode
                + ", reasonCode=" + mReasonCode + ")";
    }
}

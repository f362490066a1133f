/*
 * Maps each kind of eUICC transfer step to a fixed protobuf wire number and back, as a
 * protobuf-lite enum. Each constant keeps its number in a final field set by the constructor.
 * getNumber reads that number out, forNumber switches on an int to find the matching constant, and
 * toString prints the number rather than the constant name. UNRECOGNIZED stands for wire numbers
 * this enum does not list and has no usable number of its own.
 */
package com.google.protos.logs.proto.wireless.android.pixeltelephony;

import com.google.protobuf.Internal;

public enum PixelTelephonyEnums$EuiccTransferType implements com.google.protobuf.Internal.EnumLite {
    /**
     * Numbers run from 0 to 34 with no gaps, and each must match the case in forNumber that
     * returns it, so a new constant needs a new case there too.
     */
    EUICC_TRANSFER_TYPE_UNSPECIFIED(0),
    EUICC_TRANSFER_TYPE_START_FLOW(1),
    EUICC_TRANSFER_TYPE_RETRIEVE_DATA(2),
    EUICC_TRANSFER_TYPE_RETRIEVE_TOKEN(3),
    EUICC_TRANSFER_TYPE_PROFILE_DOWNLOAD(4),
    EUICC_TRANSFER_TYPE_PROFILE_ACTIVATE(5),
    EUICC_TRANSFER_TYPE_FLOW_END(6),
    EUICC_TRANSFER_TYPE_START_SESSION(7),
    EUICC_TRANSFER_TYPE_END_SESSION(8),
    EUICC_TRANSFER_TYPE_TOTAL_TRANSFER_DURATION(9),
    EUICC_TRANSFER_TYPE_CHECK_OIDC_AUTH_ELIGIBILITY(10),
    EUICC_TRANSFER_TYPE_PERFORM_OIDC_AUTH(11),
    EUICC_TRANSFER_TYPE_FETCH_QR_CODE(12),
    EUICC_TRANSFER_TYPE_START_TRANSFER(13),
    EUICC_TRANSFER_TYPE_END_TRANSFER(14),
    EUICC_TRANSFER_TYPE_INITIAL_UNAUTHENTICATED_CONNECTION(15),
    EUICC_TRANSFER_TYPE_P2E_CONVERSION_START(16),
    EUICC_TRANSFER_TYPE_P2E_CONVERSION_ACTIVATION_CODE_RETRIEVE(17),
    EUICC_TRANSFER_TYPE_P2E_CONVERSION_PROFILE_DOWNLOAD(18),
    EUICC_TRANSFER_TYPE_P2E_CONVERSION_END(19),
    EUICC_TRANSFER_TYPE_P2E_CONVERSION_TOTAL_TIME(20),
    EUICC_TRANSFER_TYPE_RETRIEVE_WEBVIEW(21),
    EUICC_TRANSFER_TYPE_RETRIEVE_WEBVIEW_TOKEN(22),
    EUICC_TRANSFER_TYPE_ESIM_WEBVIEW_DURATION(23),
    EUICC_TRANSFER_TYPE_WAIT_FOR_WIFI_ON_SOURCE_DEVICE(24),
    EUICC_TRANSFER_TYPE_SUW_USER_WAIT_ON_BLOCKING_SCREEN(25),
    EUICC_TRANSFER_TYPE_SKIP_BLOCKING_SCREEN(26),
    EUICC_TRANSFER_TYPE_CONVERSION_RETRIEVE_DATA(27),
    EUICC_TRANSFER_TYPE_USER_INPUT(28),
    EUICC_TRANSFER_TYPE_RECOVERY(29),
    EUICC_TRANSFER_TYPE_XOS_TRANSFER_CARRIER_SELECTION(30),
    EUICC_TRANSFER_TYPE_PROFILE_SELECTION(31),
    EUICC_TRANSFER_TYPE_CONFIRM_ON_DEVICE(32),
    EUICC_TRANSFER_TYPE_CONFIRM_CONVERSION_PSIM_TO_ESIM(33),
    EUICC_TRANSFER_TYPE_CONNECT_OTHER_DEVICE_TO_WIFI(34),
    /**
     * The -1 stored here is never handed out: getNumber throws for this constant, and forNumber
     * has no case for -1, so it returns null for that value.
     */
    UNRECOGNIZED(-1);
    
    /**
     * Wire number fixed at construction and never changed afterwards.
     */
    private final int value;

    private PixelTelephonyEnums$EuiccTransferType(int value) {
        this.value = value;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // This guard keeps the -1 placeholder from being passed off as a real wire number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // The helper throws, so nothing is returned here; its int return type only lets the call
        // sit in a return statement.
        return Internal.throwCannotGetNumberOfUnrecognized();
    }

    /**
     * Reverse lookup from wire number to constant. For example, forNumber(5) returns
     * EUICC_TRANSFER_TYPE_PROFILE_ACTIVATE, while forNumber(35) and forNumber(-1) both return
     * null, so callers must check for null.
     */
    public static PixelTelephonyEnums$EuiccTransferType forNumber(int value) {
        switch (value) {
            case 0:
                return EUICC_TRANSFER_TYPE_UNSPECIFIED;
            case 1:
                return EUICC_TRANSFER_TYPE_START_FLOW;
            case 2:
                return EUICC_TRANSFER_TYPE_RETRIEVE_DATA;
            case 3:
                return EUICC_TRANSFER_TYPE_RETRIEVE_TOKEN;
            case 4:
                return EUICC_TRANSFER_TYPE_PROFILE_DOWNLOAD;
            case 5:
                return EUICC_TRANSFER_TYPE_PROFILE_ACTIVATE;
            case 6:
                return EUICC_TRANSFER_TYPE_FLOW_END;
            case 7:
                return EUICC_TRANSFER_TYPE_START_SESSION;
            case 8:
                return EUICC_TRANSFER_TYPE_END_SESSION;
            case 9:
                return EUICC_TRANSFER_TYPE_TOTAL_TRANSFER_DURATION;
            case 10:
                return EUICC_TRANSFER_TYPE_CHECK_OIDC_AUTH_ELIGIBILITY;
            case 11:
                return EUICC_TRANSFER_TYPE_PERFORM_OIDC_AUTH;
            case 12:
                return EUICC_TRANSFER_TYPE_FETCH_QR_CODE;
            case 13:
                return EUICC_TRANSFER_TYPE_START_TRANSFER;
            case 14:
                return EUICC_TRANSFER_TYPE_END_TRANSFER;
            case 15:
                return EUICC_TRANSFER_TYPE_INITIAL_UNAUTHENTICATED_CONNECTION;
            case 16:
                return EUICC_TRANSFER_TYPE_P2E_CONVERSION_START;
            case 17:
                return EUICC_TRANSFER_TYPE_P2E_CONVERSION_ACTIVATION_CODE_RETRIEVE;
            case 18:
                return EUICC_TRANSFER_TYPE_P2E_CONVERSION_PROFILE_DOWNLOAD;
            case 19:
                return EUICC_TRANSFER_TYPE_P2E_CONVERSION_END;
            case 20:
                return EUICC_TRANSFER_TYPE_P2E_CONVERSION_TOTAL_TIME;
            case 21:
                return EUICC_TRANSFER_TYPE_RETRIEVE_WEBVIEW;
            case 22:
                return EUICC_TRANSFER_TYPE_RETRIEVE_WEBVIEW_TOKEN;
            case 23:
                return EUICC_TRANSFER_TYPE_ESIM_WEBVIEW_DURATION;
            case 24:
                return EUICC_TRANSFER_TYPE_WAIT_FOR_WIFI_ON_SOURCE_DEVICE;
            case 25:
                return EUICC_TRANSFER_TYPE_SUW_USER_WAIT_ON_BLOCKING_SCREEN;
            case 26:
                return EUICC_TRANSFER_TYPE_SKIP_BLOCKING_SCREEN;
            case 27:
                return EUICC_TRANSFER_TYPE_CONVERSION_RETRIEVE_DATA;
            case 28:
                return EUICC_TRANSFER_TYPE_USER_INPUT;
            case 29:
                return EUICC_TRANSFER_TYPE_RECOVERY;
            case 30:
                return EUICC_TRANSFER_TYPE_XOS_TRANSFER_CARRIER_SELECTION;
            case 31:
                return EUICC_TRANSFER_TYPE_PROFILE_SELECTION;
            case 32:
                return EUICC_TRANSFER_TYPE_CONFIRM_ON_DEVICE;
            case 33:
                return EUICC_TRANSFER_TYPE_CONFIRM_CONVERSION_PSIM_TO_ESIM;
            case 34:
                return EUICC_TRANSFER_TYPE_CONNECT_OTHER_DEVICE_TO_WIFI;
            default:
                // Any number outside 0 to 34, negatives included, ends up here.
                return null;
        }
    }

    @Override
    public final String toString() {
        // Prints the stored number instead of the name, so EUICC_TRANSFER_TYPE_START_FLOW prints
        // "1" and UNRECOGNIZED prints "-1". Unlike getNumber, this does not throw for
        // UNRECOGNIZED, and name() still gives the constant name.
        return Integer.toString(this.value);
    }
}

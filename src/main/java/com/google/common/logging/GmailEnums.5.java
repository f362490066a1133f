package com.google.common.logging;

import com.google.protobuf.Internal;

/**
 * Holder for protobuf-lite enum types used in logging; it has no state of its own and only scopes
 * the nested enum.
 */
public final class GmailEnums {

    /**
     * Protobuf-lite enum of operation results. Each constant's number is its wire value, so a
     * number must never be reused or reassigned once written, or stored or sent data will decode
     * to a different constant.
     */
    public enum EasOperationResult implements Internal.EnumLite {
        /**
         * Number 0 is the default a protobuf field holds when it was never set, so this constant
         * also stands for "not recorded".
         */
        UNKNOWN_OPERATION_RESULT(0),
        SUCCESS_OPERATION_RESULT(1),
        ABORT(2),
        AUTHENTICATION_ERROR(3),
        AUTODISCOVER_BAD_RESPONSE(4),
        AUTODISCOVER_REDIRECT(5),
        AUTODISCOVER_RESULT(6),
        AUTODISCOVER_SC_UNAUTHORIZED(7),
        CLIENT_CERTIFICATE_REQUIRED(8),
        DEVICE_MISCONFIGURED(9),
        FORBIDDEN(10),
        FULLSYNC_SECURITY_HOLD(11),
        FULL_DRAFT_SYNC_BATCH_TOO_LARGE(12),
        HARD_DATA_FAILURE(13),
        INITIALIZATION_FAILURE(14),
        INVALID_SERVER_RESPONSE(15),
        LOAD_MEETING_RESPONSE_ERROR(16),
        MOVE_ITEMS_RESULT(17),
        NETWORK_PROBLEM(18),
        NON_FATAL_ERROR_OR_MORE_AVAILABLE(19),
        OFFLINE_DEVICE_ERROR(20),
        OPTIONS_RESULT(21),
        OP_SPECIFIC_ERROR_RESULT(22),
        OTHER_FAILURE(23),
        OUTBOX_SYNC_IO_ERROR(24),
        OUTBOX_SYNC_ITEM_NOT_FOUND(25),
        OUTBOX_SYNC_SEND_FAILED(26),
        PING_BAD_REQUEST(27),
        /**
         * The number stays reserved even though the name marks it deprecated. Removing the
         * constant would make forNumber return null for 28, so old data would read as an
         * unrecognized value.
         */
        DEPRECATED_PING_RESTART_PING(28),
        DEPRECATED_PING_RESTART_PING_DELAYED(29),
        PING_SERVER_ERROR(30),
        PROTOCOL_VERSION_UNSUPPORTED(31),
        PROVISIONING_ERROR(32),
        PROVISIONING_ERROR_RESOLVED(33),
        PROVISION_RESULT(34),
        RESTART(35),
        SEARCH_MESSAGE_RESULT(36),
        SERVER_CERTIFICATE_INVALID(37),
        SERVER_ERROR(38),
        SERVER_THROTTLING(39),
        SSL_ERROR(40),
        SYNC_BASE_MORE_AVAILABLE(41),
        SYNC_BASE_RESULT(42),
        TOO_MANY_REDIRECTS(43),
        UPSYNC_RESULT(44),
        CLIENT_THROTTLING(45),
        PING_EXPIRED(46),
        PING_CHANGES_FOUND(47),
        PING_PARAMS_MISSING(48),
        PING_INVALID_HEARTBEAT(49),
        PING_TOO_MANY_FOLDERS(50),
        PING_FOLDER_SYNC_REQUIRED(51),
        OUTBOX_SYNC_TEMP_FILE_OUTPUT_STREAM(52),
        OUTBOX_SYNC_TEMP_FILE_ATT_URI(53),
        OUTBOX_SYNC_TEMP_FILE_ATT_INTPUT_STREAM(54),
        OUTBOX_SYNC_TEMP_FILE_IO_EXCEPTION(55),
        DELETE_ITEMS_RESULT(56),
        SYNC_PROTOCOL_ERROR(57),
        NETWORK_SOCKET_TIMEOUT(58),
        OUTBOX_SYNC_TEMP_FILE_ILLEGAL_RFC822_ADDRESS_EXCEPTION(59),
        ATT_DOWNLOAD_INTERNAL_ERROR(60),
        ATT_DOWNLOAD_OTHER_FAILURES(61),
        OUTBOX_SYNC_ATTACHMENT_FILE_NOT_FOUND_EXCEPTION(62),
        OUTBOX_SYNC_ATTACHMENT_SECURITY_EXCEPTION(63),
        ATT_DOWNLOAD_INVALID_FILE_REF(64),
        OAUTH_TOKEN_INVALID_REQUEST(65),
        OAUTH_TOKEN_INVALID_GRANT(66),
        OAUTH_TOKEN_UNAUTHORIZED_CLIENT(67),
        OAUTH_TOKEN_INVALID_CLIENT(68),
        OAUTH_TOKEN_UNSUPPORTED_GRANT_TYPE(69),
        OAUTH_TOKEN_INVALID_RESOURCE(70),
        OAUTH_TOKEN_INTERACTION_REQUIRED(71),
        OAUTH_TOKEN_TEMPORARILY_UNAVAILABLE(72),
        OAUTH_JSON_PARSE_EXCEPTION(73),
        OAUTH_TOKEN_INVALID_GRANT_INVALID_USERNAME_OR_PASSWORD(74),
        OAUTH_TOKEN_INVALID_GRANT_MFA_REQUIRED(75),
        OAUTH_MIGRATION_CHECK_ELIGIBLE(76),
        OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_CBA(77),
        OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_PERSONAL(78),
        OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_ON_PREMISES(79),
        /**
         * Numbers run without gaps from 0 to 80. A new constant needs the next unused number, a
         * matching _VALUE field and a case in forNumber.
         */
        OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_ENDPOINT_NOT_MATCH(80);

        /**
         * These compile-time constants mirror the constants' numbers so they can be used as switch
         * labels. Each must equal the number given in its constant's declaration.
         */
        public static final int ABORT_VALUE = 2;
        public static final int ATT_DOWNLOAD_INTERNAL_ERROR_VALUE = 60;
        public static final int ATT_DOWNLOAD_INVALID_FILE_REF_VALUE = 64;
        public static final int ATT_DOWNLOAD_OTHER_FAILURES_VALUE = 61;
        public static final int AUTHENTICATION_ERROR_VALUE = 3;
        public static final int AUTODISCOVER_BAD_RESPONSE_VALUE = 4;
        public static final int AUTODISCOVER_REDIRECT_VALUE = 5;
        public static final int AUTODISCOVER_RESULT_VALUE = 6;
        public static final int AUTODISCOVER_SC_UNAUTHORIZED_VALUE = 7;
        public static final int CLIENT_CERTIFICATE_REQUIRED_VALUE = 8;
        public static final int CLIENT_THROTTLING_VALUE = 45;
        public static final int DELETE_ITEMS_RESULT_VALUE = 56;
        public static final int DEPRECATED_PING_RESTART_PING_DELAYED_VALUE = 29;
        public static final int DEPRECATED_PING_RESTART_PING_VALUE = 28;
        public static final int DEVICE_MISCONFIGURED_VALUE = 9;
        public static final int FORBIDDEN_VALUE = 10;
        public static final int FULLSYNC_SECURITY_HOLD_VALUE = 11;
        public static final int FULL_DRAFT_SYNC_BATCH_TOO_LARGE_VALUE = 12;
        public static final int HARD_DATA_FAILURE_VALUE = 13;
        public static final int INITIALIZATION_FAILURE_VALUE = 14;
        public static final int INVALID_SERVER_RESPONSE_VALUE = 15;
        public static final int LOAD_MEETING_RESPONSE_ERROR_VALUE = 16;
        public static final int MOVE_ITEMS_RESULT_VALUE = 17;
        public static final int NETWORK_PROBLEM_VALUE = 18;
        public static final int NETWORK_SOCKET_TIMEOUT_VALUE = 58;
        public static final int NON_FATAL_ERROR_OR_MORE_AVAILABLE_VALUE = 19;
        public static final int OAUTH_JSON_PARSE_EXCEPTION_VALUE = 73;
        public static final int OAUTH_MIGRATION_CHECK_ELIGIBLE_VALUE = 76;
        public static final int OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_CBA_VALUE = 77;
        public static final int OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_ENDPOINT_NOT_MATCH_VALUE = 80;
        public static final int OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_ON_PREMISES_VALUE = 79;
        public static final int OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_PERSONAL_VALUE = 78;
        public static final int OAUTH_TOKEN_INTERACTION_REQUIRED_VALUE = 71;
        public static final int OAUTH_TOKEN_INVALID_CLIENT_VALUE = 68;
        public static final int OAUTH_TOKEN_INVALID_GRANT_INVALID_USERNAME_OR_PASSWORD_VALUE = 74;
        public static final int OAUTH_TOKEN_INVALID_GRANT_MFA_REQUIRED_VALUE = 75;
        public static final int OAUTH_TOKEN_INVALID_GRANT_VALUE = 66;
        public static final int OAUTH_TOKEN_INVALID_REQUEST_VALUE = 65;
        public static final int OAUTH_TOKEN_INVALID_RESOURCE_VALUE = 70;
        public static final int OAUTH_TOKEN_TEMPORARILY_UNAVAILABLE_VALUE = 72;
        public static final int OAUTH_TOKEN_UNAUTHORIZED_CLIENT_VALUE = 67;
        public static final int OAUTH_TOKEN_UNSUPPORTED_GRANT_TYPE_VALUE = 69;
        public static final int OFFLINE_DEVICE_ERROR_VALUE = 20;
        public static final int OPTIONS_RESULT_VALUE = 21;
        public static final int OP_SPECIFIC_ERROR_RESULT_VALUE = 22;
        public static final int OTHER_FAILURE_VALUE = 23;
        public static final int OUTBOX_SYNC_ATTACHMENT_FILE_NOT_FOUND_EXCEPTION_VALUE = 62;
        public static final int OUTBOX_SYNC_ATTACHMENT_SECURITY_EXCEPTION_VALUE = 63;
        public static final int OUTBOX_SYNC_IO_ERROR_VALUE = 24;
        public static final int OUTBOX_SYNC_ITEM_NOT_FOUND_VALUE = 25;
        public static final int OUTBOX_SYNC_SEND_FAILED_VALUE = 26;
        /**
         * The misspelled name is part of the public API. Renaming it breaks callers, and renaming
         * the constant also changes what name() returns.
         */
        public static final int OUTBOX_SYNC_TEMP_FILE_ATT_INTPUT_STREAM_VALUE = 54;
        public static final int OUTBOX_SYNC_TEMP_FILE_ATT_URI_VALUE = 53;
        public static final int OUTBOX_SYNC_TEMP_FILE_ILLEGAL_RFC822_ADDRESS_EXCEPTION_VALUE = 59;
        public static final int OUTBOX_SYNC_TEMP_FILE_IO_EXCEPTION_VALUE = 55;
        public static final int OUTBOX_SYNC_TEMP_FILE_OUTPUT_STREAM_VALUE = 52;
        public static final int PING_BAD_REQUEST_VALUE = 27;
        public static final int PING_CHANGES_FOUND_VALUE = 47;
        public static final int PING_EXPIRED_VALUE = 46;
        public static final int PING_FOLDER_SYNC_REQUIRED_VALUE = 51;
        public static final int PING_INVALID_HEARTBEAT_VALUE = 49;
        public static final int PING_PARAMS_MISSING_VALUE = 48;
        public static final int PING_SERVER_ERROR_VALUE = 30;
        public static final int PING_TOO_MANY_FOLDERS_VALUE = 50;
        public static final int PROTOCOL_VERSION_UNSUPPORTED_VALUE = 31;
        public static final int PROVISIONING_ERROR_RESOLVED_VALUE = 33;
        public static final int PROVISIONING_ERROR_VALUE = 32;
        public static final int PROVISION_RESULT_VALUE = 34;
        public static final int RESTART_VALUE = 35;
        public static final int SEARCH_MESSAGE_RESULT_VALUE = 36;
        public static final int SERVER_CERTIFICATE_INVALID_VALUE = 37;
        public static final int SERVER_ERROR_VALUE = 38;
        public static final int SERVER_THROTTLING_VALUE = 39;
        public static final int SSL_ERROR_VALUE = 40;
        public static final int SUCCESS_OPERATION_RESULT_VALUE = 1;
        public static final int SYNC_BASE_MORE_AVAILABLE_VALUE = 41;
        public static final int SYNC_BASE_RESULT_VALUE = 42;
        public static final int SYNC_PROTOCOL_ERROR_VALUE = 57;
        public static final int TOO_MANY_REDIRECTS_VALUE = 43;
        public static final int UNKNOWN_OPERATION_RESULT_VALUE = 0;
        public static final int UPSYNC_RESULT_VALUE = 44;
        /**
         * Adapter that lets protobuf look up constants by number through Internal.EnumLiteMap. It
         * delegates to forNumber, so it shares forNumber's null result for unknown numbers.
         */
        private static final Internal.EnumLiteMap<EasOperationResult> internalValueMap = new Internal.EnumLiteMap<EasOperationResult>() {
            @Override
            public EasOperationResult findValueByNumber(int number) {
                return EasOperationResult.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * Maps a wire number back to its constant. Any number outside 0 to 80, including a
         * negative one, returns null rather than throwing, so callers must handle null when
         * reading data written with numbers this enum does not list.
         */
        public static EasOperationResult forNumber(int value) {
            // The switch makes each lookup independent of declaration order and of ordinal(), so
            // reordering the constants would not change the mapping.
            switch (value) {
                case 0:
                    return UNKNOWN_OPERATION_RESULT;
                case 1:
                    return SUCCESS_OPERATION_RESULT;
                case 2:
                    return ABORT;
                case 3:
                    return AUTHENTICATION_ERROR;
                case 4:
                    return AUTODISCOVER_BAD_RESPONSE;
                case 5:
                    return AUTODISCOVER_REDIRECT;
                case 6:
                    return AUTODISCOVER_RESULT;
                case 7:
                    return AUTODISCOVER_SC_UNAUTHORIZED;
                case 8:
                    return CLIENT_CERTIFICATE_REQUIRED;
                case 9:
                    return DEVICE_MISCONFIGURED;
                case 10:
                    return FORBIDDEN;
                case 11:
                    return FULLSYNC_SECURITY_HOLD;
                case 12:
                    return FULL_DRAFT_SYNC_BATCH_TOO_LARGE;
                case 13:
                    return HARD_DATA_FAILURE;
                case 14:
                    return INITIALIZATION_FAILURE;
                case 15:
                    return INVALID_SERVER_RESPONSE;
                case 16:
                    return LOAD_MEETING_RESPONSE_ERROR;
                case 17:
                    return MOVE_ITEMS_RESULT;
                case 18:
                    return NETWORK_PROBLEM;
                case 19:
                    return NON_FATAL_ERROR_OR_MORE_AVAILABLE;
                case 20:
                    return OFFLINE_DEVICE_ERROR;
                case 21:
                    return OPTIONS_RESULT;
                case 22:
                    return OP_SPECIFIC_ERROR_RESULT;
                case 23:
                    return OTHER_FAILURE;
                case 24:
                    return OUTBOX_SYNC_IO_ERROR;
                case 25:
                    return OUTBOX_SYNC_ITEM_NOT_FOUND;
                case 26:
                    return OUTBOX_SYNC_SEND_FAILED;
                case 27:
                    return PING_BAD_REQUEST;
                case 28:
                    return DEPRECATED_PING_RESTART_PING;
                case 29:
                    return DEPRECATED_PING_RESTART_PING_DELAYED;
                case 30:
                    return PING_SERVER_ERROR;
                case 31:
                    return PROTOCOL_VERSION_UNSUPPORTED;
                case 32:
                    return PROVISIONING_ERROR;
                case 33:
                    return PROVISIONING_ERROR_RESOLVED;
                case 34:
                    return PROVISION_RESULT;
                case 35:
                    return RESTART;
                case 36:
                    return SEARCH_MESSAGE_RESULT;
                case 37:
                    return SERVER_CERTIFICATE_INVALID;
                case 38:
                    return SERVER_ERROR;
                case 39:
                    return SERVER_THROTTLING;
                case 40:
                    return SSL_ERROR;
                case 41:
                    return SYNC_BASE_MORE_AVAILABLE;
                case 42:
                    return SYNC_BASE_RESULT;
                case 43:
                    return TOO_MANY_REDIRECTS;
                case 44:
                    return UPSYNC_RESULT;
                case 45:
                    return CLIENT_THROTTLING;
                case 46:
                    return PING_EXPIRED;
                case 47:
                    return PING_CHANGES_FOUND;
                case 48:
                    return PING_PARAMS_MISSING;
                case 49:
                    return PING_INVALID_HEARTBEAT;
                case 50:
                    return PING_TOO_MANY_FOLDERS;
                case 51:
                    return PING_FOLDER_SYNC_REQUIRED;
                case 52:
                    return OUTBOX_SYNC_TEMP_FILE_OUTPUT_STREAM;
                case 53:
                    return OUTBOX_SYNC_TEMP_FILE_ATT_URI;
                case 54:
                    return OUTBOX_SYNC_TEMP_FILE_ATT_INTPUT_STREAM;
                case 55:
                    return OUTBOX_SYNC_TEMP_FILE_IO_EXCEPTION;
                case 56:
                    return DELETE_ITEMS_RESULT;
                case 57:
                    return SYNC_PROTOCOL_ERROR;
                case 58:
                    return NETWORK_SOCKET_TIMEOUT;
                case 59:
                    return OUTBOX_SYNC_TEMP_FILE_ILLEGAL_RFC822_ADDRESS_EXCEPTION;
                case 60:
                    return ATT_DOWNLOAD_INTERNAL_ERROR;
                case 61:
                    return ATT_DOWNLOAD_OTHER_FAILURES;
                case 62:
                    return OUTBOX_SYNC_ATTACHMENT_FILE_NOT_FOUND_EXCEPTION;
                case 63:
                    return OUTBOX_SYNC_ATTACHMENT_SECURITY_EXCEPTION;
                case 64:
                    return ATT_DOWNLOAD_INVALID_FILE_REF;
                case 65:
                    return OAUTH_TOKEN_INVALID_REQUEST;
                case 66:
                    return OAUTH_TOKEN_INVALID_GRANT;
                case 67:
                    return OAUTH_TOKEN_UNAUTHORIZED_CLIENT;
                case 68:
                    return OAUTH_TOKEN_INVALID_CLIENT;
                case 69:
                    return OAUTH_TOKEN_UNSUPPORTED_GRANT_TYPE;
                case 70:
                    return OAUTH_TOKEN_INVALID_RESOURCE;
                case 71:
                    return OAUTH_TOKEN_INTERACTION_REQUIRED;
                case 72:
                    return OAUTH_TOKEN_TEMPORARILY_UNAVAILABLE;
                case 73:
                    return OAUTH_JSON_PARSE_EXCEPTION;
                case 74:
                    return OAUTH_TOKEN_INVALID_GRANT_INVALID_USERNAME_OR_PASSWORD;
                case 75:
                    return OAUTH_TOKEN_INVALID_GRANT_MFA_REQUIRED;
                case 76:
                    return OAUTH_MIGRATION_CHECK_ELIGIBLE;
                case 77:
                    return OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_CBA;
                case 78:
                    return OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_PERSONAL;
                case 79:
                    return OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_ON_PREMISES;
                case 80:
                    return OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_ENDPOINT_NOT_MATCH;
                // Null, not UNKNOWN_OPERATION_RESULT, is how an unrecognized number is reported.
                // The verifier relies on exactly this distinction.
                default:
                    return null;
            }
        }

        /**
         * Exposes the shared lookup map that protobuf's generated parsing code uses. The same
         * instance is returned on every call.
         */
        public static Internal.EnumLiteMap<EasOperationResult> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Returns the range check protobuf uses to decide whether a parsed number belongs to this
         * enum. Numbers it rejects are not mapped to a constant.
         */
        public static Internal.EnumVerifier internalGetVerifier() {
            return EasOperationResultVerifier.INSTANCE;
        }

        @Override
        public String toString() {
            StringBuilder result = new StringBuilder("<");
            // Example: the pattern is "<" + class name + "@" + hex identity hash + " number=2
            // name=ABORT>".
            result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            result.append(" number=").append(getNumber());
            return result.append(" name=").append(name()).append('>').toString();
        }

        /**
         * Enum constructors are implicitly private, so the only instances are the constants
         * declared above.
         */
        EasOperationResult(int value) {
            this.value = value;
        }

        /**
         * Stateless check, so a single shared instance serves all callers.
         */
        private static final class EasOperationResultVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new EasOperationResultVerifier();

            @Override
            public boolean isInRange(int number) {
                // A number is in range exactly when forNumber knows it. A new constant therefore
                // becomes valid here only after its case is added to forNumber.
                return EasOperationResult.forNumber(number) != null;
            }
        }
    }
}

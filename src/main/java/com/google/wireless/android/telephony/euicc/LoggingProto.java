/*
 * Defines the protobuf lite enum of eUICC event kinds, each tied to a fixed wire number from 0 to
 * 16, inside a holder class that cannot be instantiated. Number-to-constant lookup is centralized
 * in forNumber. The value map and the verifier both delegate to it, so one switch decides which
 * numbers are known. Adding a kind means keeping three places in step: the constructor argument,
 * the matching _VALUE constant and a new case in forNumber.
 */
package com.google.wireless.android.telephony.euicc;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

/**
 * Serves only as a namespace for the nested enum and the extension hook; the private constructor
 * blocks instances.
 */
public final class LoggingProto {
    /**
     * The wire number lives in value and is read through getNumber. The declaration order happens
     * to match the numbers, but ordinal() is not the wire value and must not be used in its place.
     */
    public enum EuiccEventType implements Internal.EnumLite {
        EUICC_EVENT_TYPE_UNKNOWN(0),
        EUICC_EVENT_TYPE_SWITCH_SUBSCRIPTION(1),
        EUICC_EVENT_TYPE_DELETE_SUBSCRIPTION(2),
        EUICC_EVENT_TYPE_GET_DEFAULT_DOWNLOADABLE_SUBSCRIPTION_LIST(3),
        EUICC_EVENT_TYPE_UPDATE_SUBSCRIPTION_NICKNAME(4),
        EUICC_EVENT_TYPE_DOWNLOAD_SUBSCRIPTION(5),
        EUICC_EVENT_TYPE_GET_DOWNLOADABLE_SUBSCRIPTION_METADATA(6),
        EUICC_EVENT_TYPE_ERASE_SUBSCRIPTIONS(7),
        EUICC_EVENT_TYPE_COMPLETE_OTA(8),
        EUICC_EVENT_TYPE_CONNECT_SMDP(9),
        EUICC_EVENT_TYPE_COMPLETE_SUW(10),
        EUICC_EVENT_TYPE_UI_ACTION(11),
        EUICC_EVENT_TYPE_CHOSEN_TRANSFER_TYPE(12),
        EUICC_EVENT_TYPE_TRANSFER_RESULT(13),
        EUICC_EVENT_TYPE_SMDS_REQUEST(14),
        EUICC_EVENT_TYPE_GENERAL(15),
        EUICC_EVENT_TYPE_TOGGLE_SUBSCRIPTION(16);
        
        /**
         * These compile-time copies of the numbers can be used as switch labels where the enum
         * itself cannot. Each must equal the argument passed to its constant's constructor.
         */
        public static final int EUICC_EVENT_TYPE_CHOSEN_TRANSFER_TYPE_VALUE = 12;
        public static final int EUICC_EVENT_TYPE_COMPLETE_OTA_VALUE = 8;
        public static final int EUICC_EVENT_TYPE_COMPLETE_SUW_VALUE = 10;
        public static final int EUICC_EVENT_TYPE_CONNECT_SMDP_VALUE = 9;
        public static final int EUICC_EVENT_TYPE_DELETE_SUBSCRIPTION_VALUE = 2;
        public static final int EUICC_EVENT_TYPE_DOWNLOAD_SUBSCRIPTION_VALUE = 5;
        public static final int EUICC_EVENT_TYPE_ERASE_SUBSCRIPTIONS_VALUE = 7;
        public static final int EUICC_EVENT_TYPE_GENERAL_VALUE = 15;
        public static final int EUICC_EVENT_TYPE_GET_DEFAULT_DOWNLOADABLE_SUBSCRIPTION_LIST_VALUE = 3;
        public static final int EUICC_EVENT_TYPE_GET_DOWNLOADABLE_SUBSCRIPTION_METADATA_VALUE = 6;
        public static final int EUICC_EVENT_TYPE_SMDS_REQUEST_VALUE = 14;
        public static final int EUICC_EVENT_TYPE_SWITCH_SUBSCRIPTION_VALUE = 1;
        public static final int EUICC_EVENT_TYPE_TOGGLE_SUBSCRIPTION_VALUE = 16;
        public static final int EUICC_EVENT_TYPE_TRANSFER_RESULT_VALUE = 13;
        public static final int EUICC_EVENT_TYPE_UI_ACTION_VALUE = 11;
        public static final int EUICC_EVENT_TYPE_UNKNOWN_VALUE = 0;
        public static final int EUICC_EVENT_TYPE_UPDATE_SUBSCRIPTION_NICKNAME_VALUE = 4;
        /**
         * Adapter for generic protobuf code that turns an int back into a constant. It forwards to
         * forNumber, so an unknown number yields null here as well.
         */
        private static final Internal.EnumLiteMap<EuiccEventType> internalValueMap = new Internal.EnumLiteMap<EuiccEventType>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public EuiccEventType findValueByNumber(int number) {
                return EuiccEventType.forNumber(number);
            }
        };
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }

        /**
         * Any number outside 0..16, such as 17 or -1, falls through to default and returns null
         * instead of throwing. Callers must therefore handle null, for example when reading a
         * value written with a newer set of kinds.
         */
        public static EuiccEventType forNumber(int value) {
            switch (value) {
                case 0:
                    return EUICC_EVENT_TYPE_UNKNOWN;
                case 1:
                    return EUICC_EVENT_TYPE_SWITCH_SUBSCRIPTION;
                case 2:
                    return EUICC_EVENT_TYPE_DELETE_SUBSCRIPTION;
                case 3:
                    return EUICC_EVENT_TYPE_GET_DEFAULT_DOWNLOADABLE_SUBSCRIPTION_LIST;
                case 4:
                    return EUICC_EVENT_TYPE_UPDATE_SUBSCRIPTION_NICKNAME;
                case 5:
                    return EUICC_EVENT_TYPE_DOWNLOAD_SUBSCRIPTION;
                case 6:
                    return EUICC_EVENT_TYPE_GET_DOWNLOADABLE_SUBSCRIPTION_METADATA;
                case 7:
                    return EUICC_EVENT_TYPE_ERASE_SUBSCRIPTIONS;
                case 8:
                    return EUICC_EVENT_TYPE_COMPLETE_OTA;
                case 9:
                    return EUICC_EVENT_TYPE_CONNECT_SMDP;
                case 10:
                    return EUICC_EVENT_TYPE_COMPLETE_SUW;
                case 11:
                    return EUICC_EVENT_TYPE_UI_ACTION;
                case 12:
                    return EUICC_EVENT_TYPE_CHOSEN_TRANSFER_TYPE;
                case 13:
                    return EUICC_EVENT_TYPE_TRANSFER_RESULT;
                case 14:
                    return EUICC_EVENT_TYPE_SMDS_REQUEST;
                case 15:
                    return EUICC_EVENT_TYPE_GENERAL;
                case 16:
                    return EUICC_EVENT_TYPE_TOGGLE_SUBSCRIPTION;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<EuiccEventType> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Returns the single shared verifier, so every caller checks numbers against the same
         * switch in forNumber.
         */
        public static Internal.EnumVerifier internalGetVerifier() {
            return EuiccEventTypeVerifier.INSTANCE;
        }

        /**
         * For DOWNLOAD_SUBSCRIPTION the text ends with " number=5
         * name=EUICC_EVENT_TYPE_DOWNLOAD_SUBSCRIPTION>". It is preceded by the class name and an
         * identity hash in hex, which varies between runs, so the string suits logging but not
         * comparison.
         */
        @Override // java.lang.Object
        public String toString() {
            StringBuilder result = new StringBuilder("<");
            result.append(getClass().getName());
            result.append('@');
            result.append(Integer.toHexString(System.identityHashCode(this)));
            result.append(" number=");
            result.append(getNumber());
            result.append(" name=");
            result.append(name());
            result.append('>');
            return result.toString();
        }

        EuiccEventType(int value) {
            this.value = value;
        }

        /**
         * Reports a number as known exactly when forNumber maps it to a constant. For example,
         * isInRange(16) is true and isInRange(17) is false.
         */
        private static final class EuiccEventTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new EuiccEventTypeVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return EuiccEventType.forNumber(number) != null;
            }
        }
    }

    private LoggingProto() {
    }

    /**
     * The body is empty because no extensions are declared here, so any registry passed in, even
     * null, is left untouched.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}

// Stand-in for the generated proto enums of SharedEnums (help-center metrics) that callers name as
// nested types: only the values its callers name. UserActionType stands as SharedEnums$UserActionType.
package com.google.support.mojo.flatproto;

import com.google.protobuf.Internal;

/**
 * Each nested enum holds a single constant numbered 0, and its forNumber gives that constant for 0
 * and null for any other number, so its verifier accepts only 0.
 */
public final class SharedEnums {
    private SharedEnums() {}

    public enum ClientType implements Internal.EnumLite {
        NO_CLIENT(0);

        private static final Internal.EnumVerifier VERIFIER = number -> forNumber(number) != null;

        private final int value;

        ClientType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public static ClientType forNumber(int value) {
            return value == 0 ? NO_CLIENT : null;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return VERIFIER;
        }
    }

    public enum SubUserActionType implements Internal.EnumLite {
        UNKNOWN_SUB_USER_ACTION(0);

        private static final Internal.EnumVerifier VERIFIER = number -> forNumber(number) != null;

        private final int value;

        SubUserActionType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public static SubUserActionType forNumber(int value) {
            return value == 0 ? UNKNOWN_SUB_USER_ACTION : null;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return VERIFIER;
        }
    }

    public enum ContactModeType implements Internal.EnumLite {
        UNKNOWN_CONTACT_MODE(0);

        private static final Internal.EnumVerifier VERIFIER = number -> forNumber(number) != null;

        private final int value;

        ContactModeType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public static ContactModeType forNumber(int value) {
            return value == 0 ? UNKNOWN_CONTACT_MODE : null;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return VERIFIER;
        }
    }

    public enum NetworkType implements Internal.EnumLite {
        UNKNOWN(0);

        private static final Internal.EnumVerifier VERIFIER = number -> forNumber(number) != null;

        private final int value;

        NetworkType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public static NetworkType forNumber(int value) {
            return value == 0 ? UNKNOWN : null;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return VERIFIER;
        }
    }

    public enum ContentUnitType implements Internal.EnumLite {
        UNKNOWN_CONTENT_UNIT(0);

        private static final Internal.EnumVerifier VERIFIER = number -> forNumber(number) != null;

        private final int value;

        ContentUnitType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public static ContentUnitType forNumber(int value) {
            return value == 0 ? UNKNOWN_CONTENT_UNIT : null;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return VERIFIER;
        }
    }
}

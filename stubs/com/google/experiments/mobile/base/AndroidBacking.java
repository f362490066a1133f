// Stand-in for the generated proto enum com.google.experiments.mobile.base.AndroidBacking: the flag storage backings its callers name.
package com.google.experiments.mobile.base;

import com.google.protobuf.Internal;

public enum AndroidBacking implements Internal.EnumLite {
    BACKING_UNKNOWN(0),
    FILE(1),
    UNRECOGNIZED(-1);

    public final int value;

    AndroidBacking(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static AndroidBacking forNumber(int value) {
        switch (value) {
            case 0:
                return BACKING_UNKNOWN;
            case 1:
                return FILE;
            // Unknown numbers give UNRECOGNIZED here, unlike generated protobuf enums, whose
            // forNumber returns null.
            default:
                return UNRECOGNIZED;
        }
    }
}

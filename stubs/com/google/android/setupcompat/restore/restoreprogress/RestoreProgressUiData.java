// Stand-in for setupcompat's RestoreProgressUiData: what the restore progress UI shows, sent over
// binder. The wire layout is the ui type's name followed by the values in constructor order.
package com.google.android.setupcompat.restore.restoreprogress;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class RestoreProgressUiData implements Parcelable {
    static final String[] UI_TYPE_NAMES = {"UNKNOWN", "DEFAULT_SOLID", "DEFAULT_GRADIENT",
            "ACTIONABLE_GRADIENT", "ERROR_SOLID", "NONE"};

    private final int uiType;
    /** The values after the ui type, in constructor (and wire) order. */
    private final Object[] values;

    public RestoreProgressUiData(int uiType, boolean b0, int i0, int i1, int i2, String s0,
            String s1, String s2, boolean b1, boolean b2, boolean b3, boolean b4, int i3,
            String s3, String s4, boolean b5, String s5, String s6, String s7) {
        this.uiType = uiType;
        this.values = new Object[] {b0, i0, i1, i2, s0, s1, s2, b1, b2, b3, b4, i3, s3, s4, b5, s5,
                s6, s7};
    }

    public int getUiType() {
        return uiType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(UI_TYPE_NAMES[uiType - 1]);
        for (Object value : values) {
            if (value instanceof Boolean) {
                dest.writeInt((Boolean) value ? 1 : 0);
            } else if (value instanceof Integer) {
                dest.writeInt((Integer) value);
            } else {
                dest.writeString((String) value);
            }
        }
    }

    private static int uiTypeOf(String name) {
        int index = Arrays.asList(UI_TYPE_NAMES).indexOf(name);
        if (index < 0) {
            throw new IllegalArgumentException("Unknown ui type " + name);
        }
        return index + 1;
    }

    public static final Parcelable.Creator<RestoreProgressUiData> CREATOR =
            new Parcelable.Creator<RestoreProgressUiData>() {
                @Override
                public RestoreProgressUiData createFromParcel(Parcel p) {
                    return new RestoreProgressUiData(uiTypeOf(p.readString()), p.readInt() != 0,
                            p.readInt(), p.readInt(), p.readInt(), p.readString(), p.readString(),
                            p.readString(), p.readInt() != 0, p.readInt() != 0, p.readInt() != 0,
                            p.readInt() != 0, p.readInt(), p.readString(), p.readString(),
                            p.readInt() != 0, p.readString(), p.readString(), p.readString());
                }

                @Override
                public RestoreProgressUiData[] newArray(int size) {
                    return new RestoreProgressUiData[size];
                }
            };

    @Override
    public String toString() {
        return "RestoreProgressUiData{uiType=" + UI_TYPE_NAMES[uiType - 1] + ", values="
                + Arrays.toString(values) + "}";
    }
}

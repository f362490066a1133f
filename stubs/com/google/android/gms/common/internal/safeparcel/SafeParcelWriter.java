// Stand-in for Play services' SafeParcelWriter: writes the field-tagged layout SafeParcelReader reads.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** Extends the reader so that hosts of both halves (merged by the optimizer) inherit them all. */
public class SafeParcelWriter extends SafeParcelReader {
    protected SafeParcelWriter() {}

    private static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Writes a header with a size to be filled in by finishVariableData; returns the data start. */
    public static int beginVariableData(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishVariableData(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static int beginObjectHeader(Parcel parcel) {
        return beginVariableData(parcel, OBJECT_HEADER);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishVariableData(parcel, start);
    }

    private static void writeNull(Parcel parcel, int id, boolean writeNull) {
        if (writeNull) {
            writeHeader(parcel, id, 0);
        }
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeBooleanObject(Parcel parcel, int id, Boolean value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        writeBoolean(parcel, id, value);
    }

    public static void writeByte(Parcel parcel, int id, byte value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeIntegerObject(Parcel parcel, int id, Integer value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        writeInt(parcel, id, value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeLongObject(Parcel parcel, int id, Long value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        writeLong(parcel, id, value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        writeHeader(parcel, id, 4);
        parcel.writeFloat(value);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        writeHeader(parcel, id, 8);
        parcel.writeDouble(value);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeString(value);
        finishVariableData(parcel, start);
    }

    public static void writeString$ar$ds(Parcel parcel, int id, String value) {
        writeString(parcel, id, value, false);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStringArray(value);
        finishVariableData(parcel, start);
    }

    public static void writeStringArray$ar$ds(Parcel parcel, int id, String[] value) {
        writeStringArray(parcel, id, value, false);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStringList(value);
        finishVariableData(parcel, start);
    }

    public static void writeStringList$ar$ds(Parcel parcel, int id, List<String> value) {
        writeStringList(parcel, id, value, false);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeByteArray(value);
        finishVariableData(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        writeByteArray(parcel, id, value, false);
    }

    public static void writeByteArray$ar$ds(Parcel parcel, int id, byte[] value) {
        writeByteArray(parcel, id, value, false);
    }

    public static void writeByteArrayArray(Parcel parcel, int id, byte[][] value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeInt(value.length);
        for (byte[] bytes : value) {
            parcel.writeByteArray(bytes);
        }
        finishVariableData(parcel, start);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeIntArray(value);
        finishVariableData(parcel, start);
    }

    public static void writeLongArray(Parcel parcel, int id, long[] value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeLongArray(value);
        finishVariableData(parcel, start);
    }

    public static void writeIntegerList(Parcel parcel, int id, List<Integer> value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeInt(value.size());
        for (Integer i : value) {
            parcel.writeInt(i);
        }
        finishVariableData(parcel, start);
    }

    public static void writeIntegerList$ar$ds(Parcel parcel, int id, List<Integer> value) {
        writeIntegerList(parcel, id, value, false);
    }

    public static void writeLongList(Parcel parcel, int id, List<Long> value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeInt(value.size());
        for (Long l : value) {
            parcel.writeLong(l);
        }
        finishVariableData(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeBundle(value);
        finishVariableData(parcel, start);
    }

    public static void writeBundle$ar$ds(Parcel parcel, int id, Bundle value) {
        writeBundle(parcel, id, value, false);
    }

    public static void writeParcel(Parcel parcel, int id, Parcel value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.appendFrom(value, 0, value.dataSize());
        finishVariableData(parcel, start);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStrongBinder(value);
        finishVariableData(parcel, start);
    }

    public static void writeIBinder$ar$ds(Parcel parcel, int id, IBinder value) {
        writeIBinder(parcel, id, value, false);
    }

    /** Writes 0 for null, else 1, the item's size and the item, as a list or sparse array entry. */
    public static <T extends Parcelable> void writeTypedItemWithSize(Parcel parcel, T value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        int sizePosition = parcel.dataPosition();
        parcel.writeInt(0);
        value.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizePosition);
        parcel.writeInt(end - sizePosition - 4);
        parcel.setDataPosition(end);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        value.writeToParcel(parcel, flags);
        finishVariableData(parcel, start);
    }

    public static void writeParcelable$ar$ds(Parcel parcel, int id, Parcelable value, int flags) {
        writeParcelable(parcel, id, value, flags, false);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeTypedArray(value, flags);
        finishVariableData(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedArray$ar$ds(Parcel parcel, int id, T[] value, int flags) {
        writeTypedArray(parcel, id, value, flags, false);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeTypedList(value);
        finishVariableData(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedList$ar$ds(Parcel parcel, int id, List<T> value) {
        writeTypedList(parcel, id, value, false);
    }

    /** Writes any value Parcel.writeValue takes (lists, maps, parcelables, boxed values). */
    public static void writeValue(Parcel parcel, int id, Object value) {
        if (value == null) {
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeValue(value);
        finishVariableData(parcel, start);
    }
}

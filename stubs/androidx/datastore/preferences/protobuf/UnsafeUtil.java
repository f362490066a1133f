// Stand-in for DataStore's bundled protobuf UnsafeUtil: reads and writes a message's fields by their
// offsets, through sun.misc.Unsafe.
package androidx.datastore.preferences.protobuf;

import java.lang.reflect.Field;

public final class UnsafeUtil {
    private static final sun.misc.Unsafe UNSAFE = loadUnsafe();

    private UnsafeUtil() {}

    private static sun.misc.Unsafe loadUnsafe() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("sun.misc.Unsafe is not available", e);
        }
    }

    /** The offset of a field, as getObject and putObject take it. */
    public static long objectFieldOffset(Field field) {
        return UNSAFE.objectFieldOffset(field);
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}

// Stand-in for protobuf-lite's Internal: the enum interfaces and helpers the generated code calls.
package com.google.protobuf;

import java.nio.charset.StandardCharsets;
import java.util.AbstractList;
import java.util.List;

public final class Internal {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private Internal() {
    }

    /** A proto enum value. */
    public interface EnumLite {
        int getNumber();
    }

    /** Finds an enum value by its number. */
    public interface EnumLiteMap<T extends EnumLite> {
        T findValueByNumber(int number);
    }

    /** Tells whether a number is a known value of a closed enum. */
    public interface EnumVerifier {
        boolean isInRange(int number);
    }

    /** A read-only view of a list of stored values converted to another type. */
    public static class ListAdapter<F, T> extends AbstractList<T> {
        /** Converts one stored value. */
        public interface Converter<F, T> {
            T convert(F from);
        }

        private final List<F> fromList;
        private final Converter<? super F, T> converter;

        public ListAdapter(List<F> fromList, Converter<? super F, T> converter) {
            this.fromList = fromList;
            this.converter = converter;
        }

        @Override
        public T get(int index) {
            return converter.convert(fromList.get(index));
        }

        @Override
        public int size() {
            return fromList.size();
        }
    }

    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public static <T> T checkNotNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    public static String toStringUtf8(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static byte[] toByteArray(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }

    public static int hashLong(long n) {
        return (int) (n ^ (n >>> 32));
    }

    public static int hashBoolean(boolean b) {
        return b ? 1231 : 1237;
    }

    /** Called by the number getter of an enum value that stands for a number the code did not know. */
    public static int throwCannotGetNumberOfUnrecognized() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}

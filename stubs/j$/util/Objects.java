// Stand-in for the desugared library's j$.util.Objects: hands each call on to java.util.Objects.
package j$.util;

import java.util.function.Supplier;

/**
 * Lacks compare, checkFromToIndex and checkFromIndexSize, which java.util.Objects offers.
 */
public final class Objects {

    private Objects() {}

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static int hashCode(Object o) {
        return java.util.Objects.hashCode(o);
    }

    public static int hash(Object... values) {
        return java.util.Objects.hash(values);
    }

    public static String toString(Object o) {
        return java.util.Objects.toString(o);
    }

    public static String toString(Object o, String nullDefault) {
        return java.util.Objects.toString(o, nullDefault);
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean nonNull(Object o) {
        return o != null;
    }

    public static <T> T requireNonNull(T o) {
        return java.util.Objects.requireNonNull(o);
    }

    public static <T> T requireNonNull(T o, String message) {
        return java.util.Objects.requireNonNull(o, message);
    }

    public static <T> T requireNonNull(T o, Supplier<String> messageSupplier) {
        return java.util.Objects.requireNonNull(o, messageSupplier);
    }

    public static <T> T requireNonNullElse(T o, T defaultObject) {
        return java.util.Objects.requireNonNullElse(o, defaultObject);
    }

    public static <T> T requireNonNullElseGet(T o, Supplier<? extends T> supplier) {
        return java.util.Objects.requireNonNullElseGet(o, supplier);
    }

    public static int checkIndex(int index, int length) {
        return java.util.Objects.checkIndex(index, length);
    }
}

// Stand-in for Guava's Throwables: only the members the app calls.
package com.google.common.base;

public final class Throwables {

    private Throwables() {}

    public static void throwIfUnchecked(Throwable throwable) {
        // Null falls through both checks and returns, unlike Guava, which throws
        // NullPointerException first.
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
    }

    public static <X extends Throwable> void propagateIfPossible(Throwable throwable, Class<X> declaredType) throws X {
        if (throwable != null && declaredType.isInstance(throwable)) {
            throw declaredType.cast(throwable);
        }
        if (throwable != null) {
            throwIfUnchecked(throwable);
        }
    }

    public static RuntimeException propagate(Throwable throwable) {
        throwIfUnchecked(throwable);
        throw new RuntimeException(throwable);
    }

    public static String getStackTraceAsString(Throwable throwable) {
        java.io.StringWriter writer = new java.io.StringWriter();
        throwable.printStackTrace(new java.io.PrintWriter(writer));
        return writer.toString();
    }
}

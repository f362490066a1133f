package com.android.euicc.service;

/**
 * Adds suppressed exceptions through reflection.
 */
public final class SuppressedExceptions {

    /**
     * Adds {@code suppressedException} as a suppressed exception of {@code mainException}.
     *
     * <p>Uses reflection to call {@link Throwable#addSuppressed}; failures are ignored.
     */
    public static void addSuppressed(Throwable mainException, Throwable suppressedException) {
        // Any reflection failure is swallowed, including a null main exception, so this method
        // always returns normally.
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class)
                    .invoke(mainException, suppressedException);
        } catch (Exception e) {
            // ignore... simply won't get suppressed exceptions
        }
    }
}

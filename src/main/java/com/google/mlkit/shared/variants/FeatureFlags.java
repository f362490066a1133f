/*
 * Lazily creates one shared FeatureFlags instance, with the static synchronized method keeping
 * concurrent first calls from making two.
 */
package com.google.mlkit.shared.variants;

public final class FeatureFlags {
    private static FeatureFlags instance;

    public static synchronized void getInstance() {
        if (instance == null) {
            instance = new FeatureFlags();
        }
    }
}

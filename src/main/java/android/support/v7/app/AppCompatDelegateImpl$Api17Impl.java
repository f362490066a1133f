package android.support.v7.app;

import android.content.Context;

import com.google.android.libraries.consentverifier.FastCollectionBasisVerifierDecider;

/**
 * App statics that the optimizer merged into this helper. Each one hands on to the class that
 * holds the logic under its own name.
 */
public final class AppCompatDelegateImpl$Api17Impl {

    private AppCompatDelegateImpl$Api17Impl() {
    }

    public static boolean isRunningInGmsCore(Context context) {
        return FastCollectionBasisVerifierDecider.isRunningInGmsCore(context);
    }
}

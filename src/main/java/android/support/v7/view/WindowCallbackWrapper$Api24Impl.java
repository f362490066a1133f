package android.support.v7.view;

import com.android.euicc.appfunctions.EsimSetupFunctions;

/**
 * App statics that the optimizer merged into this helper. Each one hands on to the class that
 * holds the logic under its own name.
 */
public final class WindowCallbackWrapper$Api24Impl {

    private WindowCallbackWrapper$Api24Impl() {
    }

    public static boolean isQsSupportedInSuw() {
        return EsimSetupFunctions.isQsSupportedInSuw();
    }

    public static boolean isTransferFeatureEnabledForNonQsFlow() {
        return EsimSetupFunctions.isTransferFeatureEnabledForNonQsFlow();
    }
}

package androidx.appsearch.platformstorage.converter;

import android.content.Context;

import com.android.euicc.util.TransferUtil;

/**
 * App statics that the optimizer merged into this helper. Each one hands on to the class that
 * holds the logic under its own name.
 */
public final class TransferUiHelper {

    private TransferUiHelper() {
    }

    public static boolean useDefaultStylesForOverlay() {
        return GenericDocumentToPlatformConverter$ApiHelperForB.useDefaultStylesForOverlay();
    }

    public static boolean shouldApplyGlifExpressiveStyle(Context context) {
        return GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(context);
    }

    public static boolean isTransferBackButtonEnabled(Context context, boolean inSetupWizard) {
        return TransferUtil.isTransferBackButtonEnabled(context, inSetupWizard);
    }
}

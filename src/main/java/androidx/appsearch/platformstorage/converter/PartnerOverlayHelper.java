package androidx.appsearch.platformstorage.converter;

import android.widget.TextView;

import com.android.euicc.util.ThemeUtil;

/**
 * App statics that the optimizer merged into this helper. Each one hands on to the class that
 * holds the logic under its own name.
 */
public final class PartnerOverlayHelper {

    private PartnerOverlayHelper() {
    }

    public static void maybeApplyPartnerOverlay(TextView view, boolean enablePartnerConfig) {
        ThemeUtil.maybeApplyPartnerOverlay(view, enablePartnerConfig);
    }
}

// Stand-in for setupcompat's PartnerCustomizationLayout: a template layout that may take partner
// styling; it owns the footer bar. Without a partner overlay no partner resource applies.
package com.google.android.setupcompat;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;
import com.google.android.setupcompat.util.Logger;

public class PartnerCustomizationLayout extends TemplateLayout {
    public static final Logger LOG$ar$class_merging = new Logger("PartnerCustomizationLayout");
    public static final Logger LOG$ar$class_merging$ar$class_merging = LOG$ar$class_merging;
    public static final Logger LOG$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging =
            LOG$ar$class_merging;

    /** Whether the layout asked for partner styling (the sucUsePartnerResource attribute). */
    protected boolean usePartnerResourceAttr = true;

    public PartnerCustomizationLayout(Context context) {
        super(context);
    }

    public PartnerCustomizationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Activity lookupActivityFromContext(Context context) {
        return PartnerConfigHelper.lookupActivityFromContext(context);
    }

    public boolean shouldApplyPartnerResource() {
        return usePartnerResourceAttr && PartnerConfigHelper.get(getContext()).isAvailable();
    }
}

// Stand-in for setupdesign's ContentStyler: gives body and info texts the partner's color and
// size when the partner config sets them.
package com.google.android.setupdesign.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.setupcompat.partnerconfig.PartnerConfig;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;

public final class ContentStyler {
    private ContentStyler() {}

    public static void applyBodyPartnerCustomizationStyle(TextView textView) {
        Context context = textView.getContext();
        PartnerConfigHelper helper = PartnerConfigHelper.get(context);
        if (helper.isPartnerConfigAvailable(PartnerConfig.CONFIG_CONTENT_TEXT_COLOR)) {
            textView.setTextColor(helper.getColor(context, PartnerConfig.CONFIG_CONTENT_TEXT_COLOR));
        }
        if (helper.isPartnerConfigAvailable(PartnerConfig.CONFIG_CONTENT_TEXT_SIZE)) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    helper.getDimension(context, PartnerConfig.CONFIG_CONTENT_TEXT_SIZE));
        }
    }

    public static void applyInfoPartnerCustomizationStyle(View infoContainer, ImageView infoIcon,
            TextView infoText) {
        Context context = infoText.getContext();
        PartnerConfigHelper helper = PartnerConfigHelper.get(context);
        if (helper.isPartnerConfigAvailable(PartnerConfig.CONFIG_CONTENT_INFO_TEXT_SIZE)) {
            infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    helper.getDimension(context, PartnerConfig.CONFIG_CONTENT_INFO_TEXT_SIZE));
        }
        if (infoIcon != null && helper.isPartnerConfigAvailable(PartnerConfig.CONFIG_CONTENT_INFO_ICON_SIZE)) {
            int size = (int) helper.getDimension(context, PartnerConfig.CONFIG_CONTENT_INFO_ICON_SIZE);
            infoIcon.getLayoutParams().width = size;
            infoIcon.getLayoutParams().height = size;
            infoIcon.requestLayout();
        }
        if (infoContainer != null) {
            int top = (int) helper.getDimension(context, PartnerConfig.CONFIG_CONTENT_INFO_PADDING_TOP,
                    infoContainer.getPaddingTop());
            int bottom = (int) helper.getDimension(context, PartnerConfig.CONFIG_CONTENT_INFO_PADDING_BOTTOM,
                    infoContainer.getPaddingBottom());
            infoContainer.setPadding(infoContainer.getPaddingLeft(), top,
                    infoContainer.getPaddingRight(), bottom);
        }
    }
}

// Stand-in for setupdesign's IconMixin: the page icon of a GlifLayout.
package com.google.android.setupdesign.template;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class IconMixin {
    private final ImageView iconView;

    public IconMixin(ImageView iconView) {
        this.iconView = iconView;
    }

    /** Shows the icon, or hides the icon view when it is null. */
    public void setIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon != null ? View.VISIBLE : View.GONE);
    }

    public Drawable getIcon() {
        return iconView.getDrawable();
    }

    /** Shows a drawable resource as the icon (no animated icons without a partner overlay). */
    public void updateLottieView(int resId, boolean animate) {
        setIcon(resId != 0 ? iconView.getContext().getDrawable(resId) : null);
    }
}

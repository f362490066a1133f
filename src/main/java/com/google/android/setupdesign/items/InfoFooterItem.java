/*
 * Describes a footer item that is never enabled and counts as a group divider. Binding only acts
 * on an InfoFooterView: it copies the item's title and icon onto the view, makes the title and
 * icon subviews visible when they exist, applies partner styling, and attaches a shared
 * accessibility delegate. Binding to any other view type leaves the view unchanged.
 */
package com.google.android.setupdesign.items;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.google.android.euicc.R;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;
import com.google.android.setupdesign.util.ItemStyler;
import com.google.android.setupdesign.view.InfoFooterView;
import com.google.android.setupdesign.view.RichTextView;
import com.google.android.wizardmanager.WizardActionDependency$Companion;

public final class InfoFooterItem extends Item {
    /**
     * A single delegate instance, created once in the static initializer, is attached to every
     * InfoFooterView this class binds.
     */
    private static final InfoFooterItem$Companion$accessibilityDelegate$1 accessibilityDelegate;

    static {
        accessibilityDelegate = new InfoFooterItem$Companion$accessibilityDelegate$1();
    }

    public InfoFooterItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // com.google.android.setupdesign.items.Item
    protected final int getDefaultLayoutResource() {
        return R.layout.sud_info_footer_item;
    }

    /**
     * Returns false whatever the item's state or attributes are.
     */
    @Override // com.google.android.setupdesign.items.IItem
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Returns true for every instance, so this footer always counts as a group divider.
     */
    @Override // com.google.android.setupdesign.items.IItem
    public final boolean isGroupDivider() {
        return true;
    }

    @Override // com.google.android.setupdesign.items.IItem
    public final void onBindView(View view) {
        // Any other view type gets no text, icon, styling or delegate.
        if (view instanceof InfoFooterView) {
            InfoFooterView infoFooterView = (InfoFooterView) view;
            // Store the title on the view and show it if the title view exists
            CharSequence title = infoFooterView.title = this.title;
            RichTextView titleView = infoFooterView.titleView;
            if (titleView != null) {
                titleView.setText(title);
                infoFooterView.titleView.setVisibility(View.VISIBLE);
            }
            // Store the icon on the view and show it if the icon view exists
            Drawable icon = infoFooterView.icon = this.icon;
            ImageView iconView = infoFooterView.iconView;
            if (iconView != null) {
                iconView.setImageDrawable(icon);
                infoFooterView.iconView.setVisibility(View.VISIBLE);
            }
            // Layout padding is applied only when the glif expressive flag is off for the view's
            // context. The item layout style and background color below run in both cases.
            if (!PartnerConfigHelper.isGlifExpressiveEnabled(infoFooterView.getContext())) {
                WizardActionDependency$Companion.applyPartnerCustomizationLayoutPaddingStyle(view);
            }
            ItemStyler.applyPartnerCustomizationItemViewLayoutStyle(view);
            ItemStyler.applyPartnerCustomizationItemViewBackgroundColor(view);
            ViewCompat.setAccessibilityDelegate(view, accessibilityDelegate);
        }
    }

    public InfoFooterItem() {
    }
}

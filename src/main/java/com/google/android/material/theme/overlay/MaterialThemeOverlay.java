/*
 * Wraps a Context in a ContextThemeWrapper when the view's attributes, default style attribute or
 * default style resource supply a material theme overlay. wrap resolves that overlay id through
 * obtainMaterialOverlayIds and returns the context unchanged if it is zero or the context already
 * wraps that theme. Otherwise it layers any requested appearance styles, then the view's own theme
 * attribute, onto the new wrapper's theme. Each applyStyle forces overrides, so later styles win
 * and the view's theme attribute takes precedence.
 */
package com.google.android.material.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.textview.R;

public final class MaterialThemeOverlay {
    private static final int[] ANDROID_THEME_OVERLAY_ATTRS;
    private static final int[] MATERIAL_THEME_OVERLAY_ATTR = {R.attr.materialThemeOverlay};

    public static Context wrap(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // The empty appearance list applies only the overlay and the view's theme attribute.
        return wrap(context, attributeSet, defStyleAttr, defStyleRes, new int[0]);
    }

    public static Context wrap(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int[] appearanceAttrs) {
        // true when the context is already themed with this overlay
        boolean alreadyThemed = false;
        int materialThemeOverlay = obtainMaterialOverlayIds(context, attributeSet, MATERIAL_THEME_OVERLAY_ATTR, defStyleAttr, defStyleRes)[0];
        if ((context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).mThemeResource == materialThemeOverlay) {
            alreadyThemed = true;
        }
        if (materialThemeOverlay == 0 || alreadyThemed) {
            return context;
        }
        Context contextThemeWrapper = new ContextThemeWrapper(context, materialThemeOverlay);
        // A zero id means that attribute resolved to nothing, so it is skipped.
        for (int i : obtainMaterialOverlayIds(context, attributeSet, appearanceAttrs, defStyleAttr, defStyleRes)) {
            if (i != 0) {
                contextThemeWrapper.getTheme().applyStyle(i, true);
            }
        }
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ANDROID_THEME_OVERLAY_ATTRS);
        // Prefers the platform theme attribute at index 0 and falls back to the library one at
        // index 1; this array is filled by the static block.
        materialThemeOverlay = obtainStyledAttributes.getResourceId(0, 0) != 0 ? obtainStyledAttributes.getResourceId(0, 0) : obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        if (materialThemeOverlay != 0) {
            contextThemeWrapper.getTheme().applyStyle(materialThemeOverlay, true);
        }
        return contextThemeWrapper;
    }

    private static int[] obtainMaterialOverlayIds(Context context, AttributeSet attrs, int[] attrResIds, int defStyleAttr, int defStyleRes) {
        int[] values = new int[attrResIds.length];
        // An empty attribute list skips obtainStyledAttributes and returns an empty array;
        // unresolved attributes stay 0.
        if (values.length > 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, attrResIds, defStyleAttr, defStyleRes);
            for (int i = 0; i < attrResIds.length; i++) {
                values[i] = a.getResourceId(i, 0);
            }
            a.recycle();
        }
        return values;
    }

    static {
        int[] attrs = new int[2];
        attrs[0] = android.R.attr.theme;
        attrs[1] = R.attr.theme;
        ANDROID_THEME_OVERLAY_ATTRS = attrs;
    }
}

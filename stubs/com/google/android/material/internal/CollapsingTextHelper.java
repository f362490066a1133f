// Stand-in for Material's CollapsingTextHelper: the typeface of a collapsing label, applied to its text view.
package com.google.android.material.internal;

import android.graphics.Typeface;
import android.widget.TextView;

public final class CollapsingTextHelper {
    private final TextView view;
    private Typeface collapsedTypeface;

    public CollapsingTextHelper(TextView view) {
        this.view = view;
    }

    /** Takes the typeface; answers whether it changed. */
    public boolean setCollapsedTypefaceInternal(Typeface typeface) {
        if (collapsedTypeface == typeface) {
            return false;
        }
        collapsedTypeface = typeface;
        return true;
    }

    public void recalculate(boolean forceRecalculate) {
        if (view != null && collapsedTypeface != null && (forceRecalculate || view.getTypeface() != collapsedTypeface)) {
            view.setTypeface(collapsedTypeface);
        }
    }
}

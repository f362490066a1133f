// Stand-in for Material's MaterialColors: a colour attribute resolved from a view's theme.
package com.google.android.material.color;

import android.util.TypedValue;
import android.view.View;

import com.google.android.material.focus.FocusRingDrawable_IA;

public final class MaterialColors {
    private MaterialColors() {
    }

    public static int getColor(View view, int colorAttributeResId) {
        TypedValue value = FocusRingDrawable_IA.resolveTypedValueOrThrow(view.getContext(), colorAttributeResId,
                view.getClass().getCanonicalName());
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }
}

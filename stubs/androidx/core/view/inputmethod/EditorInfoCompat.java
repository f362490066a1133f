// Stand-in for the colour-list lookup merged under androidx.core's EditorInfoCompat name.
package androidx.core.view.inputmethod;

import android.content.Context;
import android.content.res.ColorStateList;

public final class EditorInfoCompat {
    private EditorInfoCompat() {
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }
}

// Stand-in for androidx.core's CompoundButtonCompat.Api21Impl (flat name as its callers write it).
package androidx.core.widget;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public final class CompoundButtonCompat$Api21Impl {
    private CompoundButtonCompat$Api21Impl() {
    }

    public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
        button.setButtonTintList(tint);
    }

    public static ColorStateList getButtonTintList(CompoundButton button) {
        return button.getButtonTintList();
    }
}

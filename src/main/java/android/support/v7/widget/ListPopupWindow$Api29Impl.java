package android.support.v7.widget;

import android.content.Context;

/** An app check that the optimizer merged into this helper. */
public final class ListPopupWindow$Api29Impl {

    private ListPopupWindow$Api29Impl() {
    }

    /** Whether the device has the Pixel experience, as the eSIM transfer checks also test it. */
    public static boolean isPixelDevice(Context context) {
        return context.getPackageManager().hasSystemFeature("com.google.android.feature.PIXEL_EXPERIENCE");
    }
}

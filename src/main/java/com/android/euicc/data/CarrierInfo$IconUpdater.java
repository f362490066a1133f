package com.android.euicc.data;

import android.graphics.drawable.Drawable;

/**
 * A class which allows a private method to set a bitmap as the icon for this carrier.
 */
public interface CarrierInfo$IconUpdater {
    /**
     * This is called on the main thread with a non-null drawable.
     */
    void updateIcon(Drawable icon);
}

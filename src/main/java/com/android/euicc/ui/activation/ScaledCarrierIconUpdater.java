/*
 * Scales a loaded carrier icon to a fixed square size from resources and shows it on the setup
 * list item given at construction.
 */
package com.android.euicc.ui.activation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.android.euicc.data.CarrierInfo$IconUpdater;
import com.google.android.euicc.R;
import com.google.android.setupdesign.items.Item;

public final class ScaledCarrierIconUpdater implements CarrierInfo$IconUpdater {
    final Item carrierItem;
    final Resources resources;

    // All variants resize the loaded icon the same way.
    public ScaledCarrierIconUpdater(Resources resources, Item item, int variant) {
        this.resources = resources;
        carrierItem = item;
    }

    @Override
    public final void updateIcon(Drawable drawable) {
        // The cast requires a BitmapDrawable; any other Drawable type throws ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.carrier_icon_size);
        // Width and height are equal, so a non-square icon is stretched: for example, 96x48
        // becomes 48x48 when the dimension is 48px.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, dimensionPixelSize, dimensionPixelSize, true);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, scaledBitmap);
        carrierItem.setIcon(bitmapDrawable);
    }
}

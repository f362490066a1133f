// Stand-in for setupdesign's GlifLayout.GlifSavedState (flat name as its callers write it): the
// saved view state of a GlifLayout, which also keeps whether the content was scrolled to the end.
package com.google.android.setupdesign;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class GlifLayout$GlifSavedState extends View.BaseSavedState {
    public boolean isScrolledToEnd;

    public GlifLayout$GlifSavedState(Parcelable superState) {
        super(superState);
    }

    public GlifLayout$GlifSavedState(Parcel source) {
        super(source);
        isScrolledToEnd = source.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(isScrolledToEnd ? 1 : 0);
    }
}

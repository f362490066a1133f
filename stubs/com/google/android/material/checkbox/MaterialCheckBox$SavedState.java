// Stand-in for Material's MaterialCheckBox.SavedState (flat name as its callers write it): the box's checked state.
package com.google.android.material.checkbox;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Declares no CREATOR, unlike Material's, so the system cannot unparcel it.
 */
public class MaterialCheckBox$SavedState extends View.BaseSavedState {
    public int checkedState;

    public MaterialCheckBox$SavedState(Parcelable superState) {
        super(superState);
    }

    public MaterialCheckBox$SavedState(Parcel source) {
        super(source, MaterialCheckBox$SavedState.class.getClassLoader());
        checkedState = (Integer) source.readValue(MaterialCheckBox$SavedState.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(checkedState);
    }
}

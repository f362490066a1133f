// Stand-in for androidx.preference's TwoStatePreference.SavedState (flat name as its callers write it): the checked state.
package androidx.preference;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public class TwoStatePreference$SavedState extends AbsSavedState {
    public boolean mChecked;

    public TwoStatePreference$SavedState(Parcel source) {
        super(source);
        mChecked = source.readInt() == 1;
    }

    public TwoStatePreference$SavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mChecked ? 1 : 0);
    }
}

/*
 * Parcelable wrapper of a ProfileResponse with a mutable selected flag, ordered so primary
 * profiles (status code 0) sort first. The Parcel constructor reads the profile and then the flag,
 * matching writeToParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProfileInfo implements Parcelable, Comparable<ProfileInfo> {
    public static final Creator<ProfileInfo> CREATOR = new ParcelableCreator(15);
    public final ProfileResponse profile;
    public boolean selected;

    public ProfileInfo(ProfileResponse profile2) {
        this.profile = profile2;
        this.selected = false;
    }

    public ProfileInfo(Parcel in) {
        this((ProfileResponse) in.readParcelable(ProfileResponse.class.getClassLoader()));
        this.selected = in.readBoolean();
    }

    public final int describeContents() {
        return 0;
    }

    public final int getPriority() {
        return this.profile.header.priority;
    }

    public final boolean isPrimary() {
        return this.profile.status.code == 0;
    }

    /**
     * Only primary status orders items. Primary before non-primary gives -1 and the reverse gives
     * 1, while two primaries or two non-primaries give 0. getPriority takes no part.
     */
    public final int compareTo(ProfileInfo other) {
        if (isPrimary() && !other.isPrimary()) {
            return -1;
        }
        if (isPrimary() || !other.isPrimary()) {
            return 0;
        }
        return 1;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.profile, flags);
        dest.writeBoolean(this.selected);
    }

    public final String toString() {
        return String.format("profile info: %s", this.profile.toString());
    }
}

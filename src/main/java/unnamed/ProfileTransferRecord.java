/*
 * Holds one profile's transfer progress and carries it across process boundaries as a Parcelable.
 * The state is the profile, an optional activation code, an optional downloaded ICCID, the retry
 * counters, an activated flag and the resolved subscription. writeToParcel and the Parcel
 * constructor must keep the same order: profile, activation code, ICCID, retry count, activated.
 * Only these five values are parceled, so maxRetries and subscription come back at their defaults
 * after unparceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import j$.util.Optional;

public final class ProfileTransferRecord implements Parcelable {
    public final ProfileInfo profile;
    public Optional activationCode = Optional.empty();
    public Optional downloadProfileIccId = Optional.empty();
    public int retryCount = 0;
    public int maxRetries = 0;
    public boolean activated = false;
    public DownloadableSubscription subscription = null;
    public static final Parcelable.Creator<ProfileTransferRecord> CREATOR = new ParcelableCreator(18);

    public ProfileTransferRecord(ProfileInfo profile) {
        this.profile = profile;
    }

    public ProfileTransferRecord(Parcel in) {
        this.profile = (ProfileInfo) in.readParcelable(ProfileInfo.class.getClassLoader());
        String activationCode = in.readString();
        // An absent value is written as a null string, and a null or empty string is read back as
        // Optional.empty().
        if (TextUtils.isEmpty(activationCode)) {
            this.activationCode = Optional.empty();
        } else {
            Optional codeValue = Optional.of(activationCode);
            this.activationCode = codeValue;
        }
        String downloadProfileIccId = in.readString();
        if (TextUtils.isEmpty(downloadProfileIccId)) {
            this.downloadProfileIccId = Optional.empty();
        } else {
            Optional iccIdValue = Optional.of(downloadProfileIccId);
            this.downloadProfileIccId = iccIdValue;
        }
        this.retryCount = in.readInt();
        this.activated = in.readBoolean();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Unwraps the Optional to a nullable string, the form that writeToParcel and toString use.
     */
    public final String getActivationCode() {
        boolean empty = this.activationCode.isEmpty();
        if (empty) {
            return null;
        }
        return (String) this.activationCode.get();
    }

    public final String getDownloadProfileIccId() {
        boolean empty = this.downloadProfileIccId.isEmpty();
        if (empty) {
            return null;
        }
        return (String) this.downloadProfileIccId.get();
    }

    /**
     * True only for a present, non-empty code.
     */
    public final boolean hasActivationCode() {
        return !TextUtils.isEmpty(getActivationCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // Both identifiers are passed through SetupMetricsUtils.redactFully before they are put
        // into the string, rather than printed directly.
        return this.profile.toString() + ", activationCode: " + SetupMetricsUtils.redactFully(getActivationCode())
                + ", downloadProfileIccId: " + SetupMetricsUtils.redactFully(getDownloadProfileIccId())
                + ", retryCount: " + this.retryCount + ", profile has been activated: " + this.activated;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.profile, flags);
        parcel.writeString(getActivationCode());
        parcel.writeString(getDownloadProfileIccId());
        parcel.writeInt(this.retryCount);
        parcel.writeBoolean(this.activated);
    }
}

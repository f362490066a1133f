/*
 * Acts as one Parcelable.Creator for many types, and each instance's creatorId selects the type it
 * handles. createFromParcel and newArray use the same id-to-type mapping. Ids 0 to 19 each have
 * their own case, and every other id falls through to ForegroundPriority. Most cases pass the
 * Parcel to the type's constructor. Ids 10, 18 and 19 and the default case instead read the fields
 * here, and the order of those reads must match the order in which the type writes them.
 */
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.preference.TwoStatePreference$SavedState;

import com.airbnb.lottie.LottieAnimationView$SavedState;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfoList;
import com.android.euicc.data.CarrierPrivilegeRule;
import com.android.euicc.data.DownloadResultContainer;
import com.android.euicc.data.EuiccActivationPayload;
import com.android.euicc.data.EuiccSpecVersion;
import com.android.euicc.data.EventEntry;
import com.android.euicc.data.SubscriptionMetadata;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.entitlement.SubscriptionActivationInfo;
import com.android.euicc.entitlement.SubscriptionActivationRequest;
import com.android.euicc.entitlement.SubscriptionVerificationInfo;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.util.WebUtils$Settings;
import com.android.euicc.util.WebUtils$WebviewPageInfo;
import com.android.onboarding.config.OnboardingConfig;
import com.android.onboarding.config.WaitingScreenConfig;
import com.android.onboarding.config.foregroundpriority.ForegroundPriority;
import com.android.onboarding.config.foregroundpriority.ForegroundPriorityConfig;
import com.android.onboarding.config.workerforegroundpriority.WorkerForegroundPriorityConfig;

import java.util.ArrayList;

public final class ParcelImpl$1 implements Parcelable.Creator {
    /**
     * The id is fixed at construction and chooses the branch in both methods. ParcelImpl's CREATOR
     * uses 0.
     */
    private final int creatorId;

    public ParcelImpl$1(int i) {
        this.creatorId = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.creatorId) {
            case 0:
                return new ParcelImpl(parcel);
            case 1:
                return new TwoStatePreference$SavedState(parcel);
            case 2:
                return new LottieAnimationView$SavedState(parcel);
            case 3:
                return new CarrierInfo(parcel);
            case 4:
                return new CarrierInfoList(parcel);
            case 5:
                return new CarrierPrivilegeRule(parcel);
            case 6:
                return new DownloadResultContainer(parcel);
            case 7:
                return new EuiccActivationPayload(parcel);
            case 8:
                return new EuiccSpecVersion(parcel);
            case 9:
                return new EventEntry(parcel);
            case 10:
                // getClass throws NullPointerException for a null parcel before any data is read.
                parcel.getClass();
                // The read order is: an int, three strings, an int used as a boolean, a
                // list-presence int, the optional list, and then two more strings.
                int readInt = parcel.readInt();
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                int readInt2 = parcel.readInt();
                ArrayList arrayList = null;
                // A nonzero flag means a count and that many items follow. A zero flag leaves the
                // list null, so a null list stays distinct from an empty one.
                if (parcel.readInt() != 0) {
                    int readInt3 = parcel.readInt();
                    arrayList = new ArrayList(readInt3);
                    // With a count of 2, this makes two readParcelable calls using
                    // SubscriptionMetadata's class loader, in the order the items were written.
                    for (int i = 0; i != readInt3; i++) {
                        arrayList.add(parcel.readParcelable(SubscriptionMetadata.class.getClassLoader()));
                    }
                }
                // The last two strings are read here, after the list, in argument order. readInt2
                // becomes true for any nonzero value.
                return new SubscriptionMetadata(readInt, readString, readString2, readString3, readInt2 != 0, arrayList, parcel.readString(), parcel.readString());
            case 11:
                return new TransferProfileInfo(parcel);
            case 12:
                return new SubscriptionActivationInfo(parcel);
            case 13:
                return new SubscriptionActivationRequest(parcel);
            case 14:
                return new SubscriptionVerificationInfo(parcel);
            case 15:
                return new ProfileTransferRequest(parcel);
            case 16:
                return new WebUtils$Settings(parcel);
            case 17:
                return new WebUtils$WebviewPageInfo(parcel);
            case 18:
                parcel.getClass();
                // WaitingScreenConfig is read inline through its CREATOR after a presence flag,
                // while the next uses readParcelable; OnboardingConfig.writeToParcel writes these two.
                Object readParcelable = parcel.readInt() != 0 ? WaitingScreenConfig.CREATOR.createFromParcel(parcel) : null;
                Object readParcelable2 = parcel.readParcelable(OnboardingConfig.class.getClassLoader());
                // Each value is cast to its declared type, and a null value passes the cast
                // unchanged.
                return new OnboardingConfig((WaitingScreenConfig) readParcelable, (WorkerForegroundPriorityConfig) readParcelable2);
            case 19:
                parcel.getClass();
                // The config is rebuilt from a single string.
                return new WaitingScreenConfig(parcel.readString());
            // Any id outside 0 to 19, for example 20 or -1, ends up here and builds a
            // ForegroundPriority.
            default:
                parcel.getClass();
                Object obj = ForegroundPriority.Companion;
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                boolean z = false;
                // The int is treated as a boolean, so 1 gives true and 0 gives false.
                if (parcel.readInt() != 0) {
                    z = true;
                }
                return new ForegroundPriority(readString5, readString6, z);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.creatorId) {
            case 0:
                return new ParcelImpl[i];
            case 1:
                return new TwoStatePreference$SavedState[i];
            case 2:
                return new LottieAnimationView$SavedState[i];
            case 3:
                return new CarrierInfo[i];
            case 4:
                return new CarrierInfoList[i];
            case 5:
                return new CarrierPrivilegeRule[i];
            case 6:
                return new DownloadResultContainer[i];
            case 7:
                return new EuiccActivationPayload[i];
            case 8:
                return new EuiccSpecVersion[i];
            case 9:
                return new EventEntry[i];
            case 10:
                return new SubscriptionMetadata[i];
            case 11:
                return new TransferProfileInfo[i];
            case 12:
                return new SubscriptionActivationInfo[i];
            case 13:
                return new SubscriptionActivationRequest[i];
            case 14:
                return new SubscriptionVerificationInfo[i];
            case 15:
                return new ProfileTransferRequest[i];
            case 16:
                return new WebUtils$Settings[i];
            case 17:
                return new WebUtils$WebviewPageInfo[i];
            case 18:
                return new OnboardingConfig[i];
            case 19:
                return new WaitingScreenConfig[i];
            default:
                return new ForegroundPriority[i];
        }
    }
}

package com.android.euicc.data;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.tasks.OnboardingTaskMetadata;

/**
 * A Parcelable creator that the optimizer merged under this name. Kind 13 rebuilds an
 * OnboardingTaskMetadata in the order its writeToParcel writes it: icon id, icon, header id,
 * header, description id, description.
 */
public final class CarrierPrivilegeRule$1 implements Parcelable.Creator {
    private final int kind;

    public CarrierPrivilegeRule$1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (kind != 13) {
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
        int iconResId = parcel.readInt();
        Bitmap icon = parcel.readParcelable(Bitmap.class.getClassLoader(), Bitmap.class);
        int headerResId = parcel.readInt();
        String header = parcel.readString();
        int descriptionResId = parcel.readInt();
        String description = parcel.readString();
        return new OnboardingTaskMetadata(iconResId, icon, headerResId, header, descriptionResId, description);
    }

    @Override
    public final Object[] newArray(int size) {
        if (kind != 13) {
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
        return new OnboardingTaskMetadata[size];
    }
}

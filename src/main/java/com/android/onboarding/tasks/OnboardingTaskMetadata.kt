/*
 * Carries an icon, header and description, each as an int resource id plus a nullable direct
 * value, and moves them between components as a Parcelable. The full constructor sets all six
 * fields, and the empty one delegates with zeros and nulls. equals, hashCode and toString all
 * cover the same six fields. writeToParcel emits them in declaration order, which the shared
 * CREATOR must read back in the same order.
 */
package com.android.onboarding.tasks

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.android.euicc.data.`CarrierPrivilegeRule$1`

class OnboardingTaskMetadata : Parcelable {

    private val iconResId: Int
    private var icon: Bitmap?
    private val headerResId: Int
    private var header: String?
    private val descriptionResId: Int
    private var description: String?

    constructor(
        iconResId: Int,
        icon: Bitmap?,
        headerResId: Int,
        header: String?,
        descriptionResId: Int,
        description: String?
    ) {
        this.iconResId = iconResId
        this.icon = icon
        this.headerResId = headerResId
        this.header = header
        this.descriptionResId = descriptionResId
        this.description = description
    }

    constructor() : this(0, null, 0, null, 0, null)

    public override fun describeContents(): Int {
        // No special contents such as file descriptors are flagged, so the bitmask is 0.
        return 0
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other !is OnboardingTaskMetadata) {
                return false
            }

            // Fields are compared in declaration order and the first difference returns false;
            // nullable fields use ==, so two nulls count as equal.
            if (this.iconResId != other.iconResId) {
                return false
            } else if (this.icon != other.icon) {
                return false
            } else if (this.headerResId != other.headerResId) {
                return false
            } else if (this.header != other.header) {
                return false
            } else if (this.descriptionResId != other.descriptionResId) {
                return false
            } else if (this.description != other.description) {
                return false
            } else {
                return true
            }
        }
    }

    public override fun hashCode(): Int {
        var bitmap = this.icon

        var result: Int = this.iconResId
        // Standard 31-multiplier fold where null parts add 0: the empty instance hashes to 0, and
        // iconResId 1 with everything else empty gives 31^5 = 28629151.
        result = result * 31 + (bitmap?.hashCode() ?: 0)
        result = result * 31 + this.headerResId
        result = result * 31 + (this.header?.hashCode() ?: 0)
        result = result * 31 + this.descriptionResId
        result = result * 31 + (this.description?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "OnboardingTaskMetadata(iconResId=${this.iconResId}, icon=${this.icon}, headerResId=${this.headerResId}, header=${this.header}, descriptionResId=${this.descriptionResId}, description=${this.description})"
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        // The sequence is int, Parcelable, int, String, int, String; a reader that differs shifts
        // every later field. writeParcelable and writeString accept null, so empty fields still
        // occupy their slot.
        dest.writeInt(this.iconResId)
        dest.writeParcelable(this.icon, flags)
        dest.writeInt(this.headerResId)
        dest.writeString(this.header)
        dest.writeInt(this.descriptionResId)
        dest.writeString(this.description)
    }

    companion object {
        // Shared creator; variant 13 builds OnboardingTaskMetadata instances.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<OnboardingTaskMetadata> =
            `CarrierPrivilegeRule$1`(13) as android.os.Parcelable.Creator<OnboardingTaskMetadata>
    }
}

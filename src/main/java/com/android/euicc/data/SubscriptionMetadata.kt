/*
 * Carries one subscription's id, display and carrier names, ICC ID, embedded flag, optional access
 * rules and MCC/MNC strings across Android Parcels, and compares instances by value. writeToParcel
 * and CREATOR.createFromParcel must use the same field order: id, display name, carrier name, ICC
 * ID, embedded flag as an int, a presence int for the access rules followed by their count and
 * each rule, then MCC and MNC. equals, hashCode and toString all cover the same eight fields.
 */
package com.android.euicc.data

import android.os.Parcel
import android.os.Parcelable
import android.telephony.UiccAccessRule

class SubscriptionMetadata(
    val subscriptionId: Int,
    val displayName: String,
    val carrierName: String,
    val iccId: String,
    val isEmbedded: Boolean,
    val accessRules: List<UiccAccessRule>?,
    val mccString: String?,
    val mncString: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in exactly the order createFromParcel reads them, so changing one side
     * without the other misaligns every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest!!.writeInt(subscriptionId)
        dest!!.writeString(displayName)
        dest!!.writeString(carrierName)
        dest!!.writeString(iccId)
        // The boolean is sent as 1 or 0, and the reader treats any nonzero int as true.
        dest!!.writeInt(if (isEmbedded) 1 else 0)
        // A leading flag keeps a null list (0) apart from an empty one (1, then count 0), so null
        // survives the round trip; two rules are written as 1, 2, rule, rule.
        if (accessRules == null) {
            dest!!.writeInt(0)
        } else {
            dest!!.writeInt(1)
            dest!!.writeInt(accessRules.size)
            for (accessRule in accessRules) {
                dest!!.writeParcelable(accessRule, flags)
            }
        }
        dest!!.writeString(mccString)
        dest!!.writeString(mncString)
    }

    override fun equals(other: Any?): Boolean {
        return (this === other ||
                other is SubscriptionMetadata &&
                        this.subscriptionId == other.subscriptionId &&
                        this.displayName == other.displayName &&
                        this.carrierName == other.carrierName &&
                        this.iccId == other.iccId &&
                        this.isEmbedded == other.isEmbedded &&
                        this.accessRules == other.accessRules &&
                        this.mccString == other.mccString &&
                        this.mncString == other.mncString)
    }

    /**
     * Uses the same fields as equals, so equal objects hash equally, and null nullable fields add
     * 0; for example, subscriptionId 5 starts result at 5, and the next step gives 155 plus the
     * displayName hash.
     */
    override fun hashCode(): Int {
        var result = subscriptionId
        result = 31 * result + displayName.hashCode()
        result = 31 * result + carrierName.hashCode()
        result = 31 * result + iccId.hashCode()
        result = 31 * result + isEmbedded.hashCode()
        result = 31 * result + (accessRules?.hashCode() ?: 0)
        result = 31 * result + (mccString?.hashCode() ?: 0)
        result = 31 * result + (mncString?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return (
                "SubscriptionMetadata(subscriptionId=$subscriptionId, displayName=$displayName, carrierName=$carrierName, iccId=$iccId, isEmbedded=$isEmbedded, accessRules=$accessRules, mccString=$mccString, mncString=$mncString)"
                )
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionMetadata> =
            object : Parcelable.Creator<SubscriptionMetadata> {
                override fun createFromParcel(`in`: Parcel): SubscriptionMetadata {
                    val subscriptionId = `in`.readInt()
                    val displayName = `in`.readString()
                    val carrierName = `in`.readString()
                    val iccId = `in`.readString()
                    val isEmbedded = `in`.readInt() != 0
                    val accessRules: List<UiccAccessRule>? =
                        if (`in`.readInt() == 0) {
                            null
                        } else {
                            // The count is read only after a nonzero presence flag, and it sizes
                            // the list up front.
                            val ruleCount = `in`.readInt()
                            val rules: MutableList<UiccAccessRule> = ArrayList(ruleCount)
                            for (i in 0 until ruleCount) {
                                // Rules are read with the UiccAccessRule class loader, and a null
                                // entry throws NullPointerException through the !! operator.
                                rules.add(`in`.readParcelable(UiccAccessRule::class.java.classLoader)!!)
                            }
                            rules
                        }

                    // The !! on the three strings throws if the parcel held null for any of them;
                    // MCC and MNC are read last, after the access rules, matching the write order.
                    return SubscriptionMetadata(
                        subscriptionId = subscriptionId,
                        displayName = displayName!!,
                        carrierName = carrierName!!,
                        iccId = iccId!!,
                        isEmbedded = isEmbedded,
                        accessRules = accessRules,
                        mccString = `in`.readString(),
                        mncString = `in`.readString()
                    )
                }

                override fun newArray(size: Int): Array<SubscriptionMetadata?> = arrayOfNulls(size)
            }
    }
}

/*
 * Describes one suggested action as a Parcelable value: writeToParcel flattens the six properties
 * into a parcel, and the companion CREATOR supplies the side that rebuilds instances from it.
 */
package com.google.android.libraries.onboarding.contracts.restore

import android.content.ComponentName
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.feedback.ServiceDumpCreator

/** SuggestedActionsApiContract class. */
public class SuggestedActionsApiContract private constructor() {

  /** Wrapper for one SuggestedAction entity. */
  public data class SuggestedActionItemInfo(
    public val category: String,
    public val componentName: ComponentName,
    public val isCompleted: Boolean,
    public val isSetupSuccess: Boolean,
    public val isDisabled: Boolean,
    public val precalculationData: Bundle? = null
  ) : Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    /**
     * The write order defines the parcel layout (category, component, three flags, then the
     * bundle), so any reader must consume the values in exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(category)
      parcel.writeParcelable(componentName, flags)
      // Booleans are written as 1 or 0 ints, so isCompleted = true is stored as 1.
      parcel.writeInt(if (isCompleted) 1 else 0)
      parcel.writeInt(if (isSetupSuccess) 1 else 0)
      parcel.writeInt(if (isDisabled) 1 else 0)
      // A null precalculationData is written as is.
      parcel.writeBundle(precalculationData)
    }

    public companion object {
      @JvmField
    public val CREATOR: Parcelable.Creator<SuggestedActionItemInfo> =
        @Suppress("UNCHECKED_CAST")
        (ServiceDumpCreator(19) as Parcelable.Creator<SuggestedActionItemInfo>)
    }
  }

}

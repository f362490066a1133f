/*
 * Carries an optional contract name for a waiting screen in both Parcel and PersistableBundle
 * form, and stores nothing else in either. A null contract is written as null and read back as
 * null.
 */
package com.android.onboarding.config

import android.os.Parcel
import android.os.Parcelable
import android.os.PersistableBundle
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer

data class WaitingScreenConfig(val contract: String? = null) : Parcelable, Persistable {
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(contract)
  }

  override fun toPersistableBundle(): PersistableBundle {
    return PersistableBundle().apply { putString(KEY_CONTRACT, contract) }
  }

  companion object : PersistableDeserializer<WaitingScreenConfig> {
    /**
     * The same key is used to write the bundle and to read it back.
     */
    const val KEY_CONTRACT = "contract"

    @JvmField
    val CREATOR =
      object : Parcelable.Creator<WaitingScreenConfig> {
        // Reads the single string that writeToParcel wrote, so both methods must keep the same
        // field order.
        override fun createFromParcel(parcel: Parcel) = WaitingScreenConfig(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<WaitingScreenConfig>(size)
      }

    /**
     * Returns Any to satisfy the deserializer interface, so callers must cast the result.
     */
    override fun fromPersistableBundle(bundle: PersistableBundle): WaitingScreenConfig {
      return WaitingScreenConfig(bundle.getString(KEY_CONTRACT))
    }
  }
}

/*
 * Stores a string under the single "value" key and reads it back either raw or wrapped as
 * PersistableString; both reads throw IllegalArgumentException when the key is missing.
 */
package com.android.onboarding.utils.persistable

import android.os.PersistableBundle

internal object PersistableStringCompanion : PersistableDeserializer<PersistableString>,
    PersistableSerializer<String> {
    override fun fromPersistableBundle(bundle: PersistableBundle): PersistableString =
        PersistableString(rawFromPersistableBundle(bundle))

    override fun toPersistableBundle(value: String): PersistableBundle =
        PersistableBundle().apply {
            putString("value", value)
        }

    fun rawFromPersistableBundle(bundle: PersistableBundle): String =
        bundle.getString("value")
            ?: throw IllegalArgumentException("PersistableString has no value")
}

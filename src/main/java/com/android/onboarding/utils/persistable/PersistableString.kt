package com.android.onboarding.utils.persistable

import android.os.PersistableBundle

/** A [String] that can be persisted on its own, under the key "value". */
class PersistableString(val value: String) : Persistable {

    override fun toPersistableBundle(): PersistableBundle = PersistableStringCompanion.toPersistableBundle(value)

    override fun equals(other: Any?): Boolean = other is PersistableString && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value

    /** Reads a [PersistableString] back, and persists a plain [String]. */
    companion object :
        PersistableDeserializer<PersistableString> by PersistableStringCompanion,
        PersistableSerializer<String> by PersistableStringCompanion
}

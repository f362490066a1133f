/*
 * Rebuilds an enum constant from a bundle's stored string by matching that string against each
 * entry's id, and returns the supplied default when no id matches.
 */
package com.android.onboarding.utils.persistable

import android.os.PersistableBundle

import kotlin.enums.EnumEntries

@OptIn(ExperimentalStdlibApi::class)
internal class PersistableEnumDeserializer<T>(
    private val entries: EnumEntries<T>,
    private val default: T
) : PersistableDeserializer<T> where T : Enum<T>, T : PersistableEnum {
    override fun fromPersistableBundle(bundle: PersistableBundle): T {
        // A bundle with no string at all throws here rather than falling back to the default.
        val value = PersistableStringCompanion.rawFromPersistableBundle(bundle)
        return entries.firstOrNull {
            it.id == value
        } ?: default
    }
}

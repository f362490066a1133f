// Stand-in for androidx.datastore's Preferences: typed keys with values, read-only and mutable.
package androidx.datastore.preferences.core

abstract class Preferences internal constructor() {
    /** A key for values of type T, compared by name. */
    class Key<T>(val name: String) {
        override fun equals(other: Any?): Boolean = other is Key<*> && name == other.name

        override fun hashCode(): Int = name.hashCode()

        override fun toString(): String = name
    }

    abstract operator fun <T> contains(key: Key<T>): Boolean

    abstract operator fun <T> get(key: Key<T>): T?

    abstract fun asMap(): Map<Key<*>, Any>

    fun toMutablePreferences(): MutablePreferences = MutablePreferences(LinkedHashMap(asMap()), false)

    fun toPreferences(): Preferences = MutablePreferences(LinkedHashMap(asMap()), true)
}

class MutablePreferences internal constructor(
    internal val preferencesMap: MutableMap<Key<*>, Any> = LinkedHashMap(),
    private val frozen: Boolean = false,
) : Preferences() {

    override fun <T> contains(key: Key<T>): Boolean = preferencesMap.containsKey(key)

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = preferencesMap[key] as T?

    override fun asMap(): Map<Key<*>, Any> = java.util.Collections.unmodifiableMap(LinkedHashMap(preferencesMap))

    operator fun <T> set(key: Key<T>, value: T) {
        checkNotFrozen()
        // A Set is stored as given, so later changes to the caller's set show through; androidx
        // stores an unmodifiable copy.
        if (value == null) preferencesMap.remove(key) else preferencesMap[key] = value as Any
    }

    fun <T> remove(key: Key<T>): T? {
        checkNotFrozen()
        @Suppress("UNCHECKED_CAST")
        return preferencesMap.remove(key) as T?
    }

    fun clear() {
        checkNotFrozen()
        preferencesMap.clear()
    }

    private fun checkNotFrozen() {
        check(!frozen) { "Do not mutate preferences once returned to DataStore." }
    }

    /** checkNotFrozen under the module-internal name that merged callers use. */
    fun `checkNotFrozen$datastore_preferences_core`() = checkNotFrozen()

    override fun equals(other: Any?): Boolean =
        other is MutablePreferences && contentEquals(preferencesMap, other.preferencesMap)

    override fun hashCode(): Int = preferencesMap.entries.sumOf { (k, v) ->
        k.hashCode() xor (if (v is ByteArray) v.contentHashCode() else v.hashCode())
    }

    override fun toString(): String = preferencesMap.entries.joinToString(", ", "{", "}") { (k, v) ->
        "${k.name} = ${if (v is ByteArray) v.joinToString(", ", "[", "]") else v}"
    }

    private fun contentEquals(a: Map<Key<*>, Any>, b: Map<Key<*>, Any>): Boolean =
        a.size == b.size && a.all { (k, v) ->
            val o = b[k]
            if (v is ByteArray) o is ByteArray && v.contentEquals(o) else v == o
        }
}

fun emptyPreferences(): Preferences = MutablePreferences(LinkedHashMap(), true)

/** Runs transform on a mutable copy of the stored preferences and stores the result. */
suspend fun androidx.datastore.core.DataStore<Preferences>.edit(
    transform: suspend (MutablePreferences) -> Unit
): Preferences = updateData { it.toMutablePreferences().apply { transform(this) }.toPreferences() }

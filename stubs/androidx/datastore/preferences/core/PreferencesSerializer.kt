// Writes preferences as a count, then each entry as name, type tag and value.
package androidx.datastore.preferences.core

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream

internal object PreferencesSerializer {
    fun write(preferences: Preferences): ByteArray {
        // This layout is not the protobuf PreferenceMap format androidx writes, so neither can
        // read files the other wrote.
        val bytes = ByteArrayOutputStream()
        DataOutputStream(bytes).use { out ->
            val map = preferences.asMap()
            out.writeInt(map.size)
            for ((key, value) in map) {
                out.writeUTF(key.name)
                when (value) {
                    is Boolean -> { out.writeByte('Z'.code); out.writeBoolean(value) }
                    is Int -> { out.writeByte('I'.code); out.writeInt(value) }
                    is Long -> { out.writeByte('J'.code); out.writeLong(value) }
                    is Float -> { out.writeByte('F'.code); out.writeFloat(value) }
                    is Double -> { out.writeByte('D'.code); out.writeDouble(value) }
                    is String -> { out.writeByte('S'.code); out.writeUTF(value) }
                    is ByteArray -> { out.writeByte('B'.code); out.writeInt(value.size); out.write(value) }
                    is Set<*> -> {
                        out.writeByte('T'.code)
                        out.writeInt(value.size)
                        for (item in value) out.writeUTF(item as String)
                    }
                    else -> throw IllegalStateException("PreferencesSerializer does not support ${value.javaClass}")
                }
            }
        }
        return bytes.toByteArray()
    }

    fun read(bytes: ByteArray): Preferences {
        val preferences = MutablePreferences()
        DataInputStream(ByteArrayInputStream(bytes)).use { input ->
            repeat(input.readInt()) {
                val key = Preferences.Key<Any>(input.readUTF())
                val value: Any = when (input.readByte().toInt().toChar()) {
                    'Z' -> input.readBoolean()
                    'I' -> input.readInt()
                    'J' -> input.readLong()
                    'F' -> input.readFloat()
                    'D' -> input.readDouble()
                    'S' -> input.readUTF()
                    'B' -> ByteArray(input.readInt()).also { input.readFully(it) }
                    'T' -> (0 until input.readInt()).mapTo(LinkedHashSet()) { input.readUTF() }
                    else -> throw java.io.IOException("Unknown value type for ${key.name}")
                }
                preferences[key] = value
            }
        }
        return preferences.toPreferences()
    }
}

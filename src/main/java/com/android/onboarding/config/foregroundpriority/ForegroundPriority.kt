/*
 * A rule that matches a node and an action, either of which may contain `*` wildcards, plus a
 * disabled flag. It round-trips through both Parcel and PersistableBundle. In matches, a null
 * pattern accepts anything, while a set pattern needs a non-null incoming value that fully matches
 * it. Wildcard patterns are compiled to regexes once and kept in a shared concurrent map, so
 * repeated matching avoids recompiling. Both serialized forms carry the same three fields, and the
 * Parcel read order must equal the write order.
 */
package com.android.onboarding.config.foregroundpriority

import android.os.Parcel
import android.os.Parcelable
import android.os.PersistableBundle
import com.android.onboarding.contracts.compatGetBoolean
import com.android.onboarding.nodes.NodeRef
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer
import java.util.concurrent.ConcurrentHashMap

/**
 * Foreground priority rule matching a node and an action, each of which may contain `*`
 * wildcards. A null node or action matches anything.
 */
data class ForegroundPriority @JvmOverloads constructor(
    val node: String? = null,
    val action: String? = null,
    val disabled: Boolean = false
) : Persistable, Parcelable {

    /**
     * Because the companion implements PersistableDeserializer, the class name itself can be
     * passed wherever a deserializer is expected.
     */
    companion object : PersistableDeserializer<ForegroundPriority> {
        const val KEY_NODE = "node"
        const val KEY_ACTION = "action"
        const val KEY_DISABLED = "disabled"

        /**
         * Evaluates potential wildcard string match and produces full match.
         */
        fun matchesWildcard(value: String, incoming: String) =
            if (value.contains("*")) {
                // For example, "Setup*Node" splits into "Setup" and "Node", each escaped, then
                // joined with ".*". It fully matches "SetupWizardNode" but not "XSetupNode". A
                // lone "*" becomes ".*" and matches anything, and escaping keeps characters such
                // as "." literal.
                regexCache.computeIfAbsent(value) {
                    it.split("*").joinToString(".*") { part -> Regex.escape(part) }.toRegex()
                }.matches(incoming)
            } else {
                // A pattern without `*` needs exact string equality and skips the cache.
                value == incoming
            }

        /**
         * Absent keys read back as null node or action (match anything), and disabled falls back
         * to false.
         */
        override fun fromPersistableBundle(data: PersistableBundle): ForegroundPriority {
            return ForegroundPriority(
                data.getString(KEY_NODE),
                data.getString(KEY_ACTION),
                data.compatGetBoolean(KEY_DISABLED, false),
            )
        }

        /**
         * Parcelable APIs
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ForegroundPriority> = object : Parcelable.Creator<ForegroundPriority> {
            // Fields are read in the order writeToParcel writes them: node, action, then disabled
            // as an int. Any nonzero int counts as true.
            override fun createFromParcel(parcel: Parcel) =
                ForegroundPriority(
                    node = parcel.readString(),
                    action = parcel.readString(),
                    disabled = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<ForegroundPriority?> = arrayOfNulls(size)
        }

        /**
         * Cache of compiled wildcard patterns.
         */
        private val regexCache = ConcurrentHashMap<String, Regex>()
    }

    /**
     * Checks whether neither node nor action is set.
     */
    val isDefault get() = node == null && action == null

    /**
     * Checks whether the incoming node and action matches current priority. Supports wildcards
     */
    fun matches(node: NodeRef?, action: String?): Boolean {
        // The incoming node is compared through identity(). For example, node "a*" with a null
        // action matches a node whose identity is "ab" with any action, but matches(null, "x") is
        // false.
        return (this.node == null || node != null && matchesWildcard(this.node, node.identity()))
                && (this.action == null || action != null && matchesWildcard(this.action, action))
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(node)
        parcel.writeString(action)
        parcel.writeInt(if (disabled) 1 else 0)
    }

    override fun toPersistableBundle() = PersistableBundle().apply {
        // Null fields are left out of the bundle rather than stored, and fromPersistableBundle
        // reads them back as null.
        node?.let { putString(KEY_NODE, it) }
        action?.let { putString(KEY_ACTION, it) }
        putBoolean(KEY_DISABLED, disabled)
    }

}

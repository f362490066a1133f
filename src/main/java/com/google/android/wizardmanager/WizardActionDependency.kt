package com.google.android.wizardmanager

import android.os.Parcel
import android.os.Parcelable
import android.os.PersistableBundle
import com.android.onboarding.nodes.putPersistableList
import com.android.onboarding.utils.persistable.Persistable
import com.google.android.gms.feedback.ServiceDumpRequestCreator
import java.util.Objects

/**
 * Represents a dependency for a wizard action.
 *
 * It is built from recursively composable operators, like [action], [allOf], and
 * [anyOf].
 *
 * Example:
 * ```
 * WizardActionDependency.allOf(
 * listOf(
 * WizardActionDependency.action("a"),
 * WizardActionDependency.anyOf(
 * listOf(
 * WizardActionDependency.action("b"),
 * WizardActionDependency.action("c")
 * )
 * ),
 * WizardActionDependency.action("d")
 * )
 * )
 * ```
 */
class WizardActionDependency private constructor(
    type: Type, actionId: String?, children: List<WizardActionDependency>
) : Parcelable, Persistable {
    fun interface CompletionChecker {
        /** Whether the action with [actionId] is completed.  */
        fun isActionCompleted(actionId: String): Boolean
    }

    /**
     * Type of node in the tree, either a leaf = ACTION, or composite = ALL_OF / ANY_OF
     */
    enum class Type(val value: Int) {
        /**
         * These numbers are written to parcels and persisted bundles, so changing or reusing one
         * makes stored trees read back as a different type.
         */
        ACTION(0), ALL_OF(1), ANY_OF(2);
    }

    val type: Type
    val actionId: String?
    val children: List<WizardActionDependency>

    init {
        this.type = type
        this.actionId = actionId

        // The list is copied so that a caller who later changes its own list cannot change this
        // tree or its hash code.
        this@WizardActionDependency.children = children.toList()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as type, then actionId, then children, and must be read back in that
     * order. Each child writes itself through its own writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type.value)
        dest.writeString(actionId)
        dest.writeTypedList<WizardActionDependency>(children)
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || javaClass != obj.javaClass) return false

        val other = obj as WizardActionDependency
        // Children compare as ordered lists, so allOf(a, b) and allOf(b, a) are not equal even
        // though the same actions satisfy both.
        return type == other.type && actionId == other.actionId && children == other.children
    }

    override fun hashCode(): Int {
        return Objects.hash(type, actionId, children)
    }

    /**
     * Whether this dependency is satisfied, given a callback [CompletionChecker] for
     * completed actions.
     */
    fun isSatisfied(checker: CompletionChecker): Boolean {
        // An empty ALL_OF is always satisfied and an empty ANY_OF never is, because all() is true
        // and any() is false on an empty list. An ACTION without an actionId is never satisfied.
        return when (type) {
            Type.ACTION -> actionId != null && checker.isActionCompleted(actionId)
            Type.ALL_OF -> children.all { it.isSatisfied(checker) }
            Type.ANY_OF -> children.any { it.isSatisfied(checker) }
        }
    }

    override fun toPersistableBundle(): PersistableBundle {
        val bundle = PersistableBundle()
        bundle.putInt(TYPE_KEY, type.value)
        // A null actionId and an empty children list are left out of the bundle, so a missing key
        // means null or no children.
        if (actionId != null) {
            bundle.putString(ACTION_ID_KEY, actionId)
        }
        if (!children.isEmpty()) {
            bundle.putPersistableList(CHILDREN_KEY, children)
        }
        return bundle
    }

    override fun toString(): String {
        return "WizardActionDependency{" +
                "type=" + type +
                ", actionId='" + actionId + '\'' +
                ", children=" + children +
                '}'
    }

    // Named so that its class does not take the name of the flat WizardActionDependency$Companion.
    companion object Factory {
        // A single leaf action.
        @JvmStatic
        fun action(actionId: String): WizardActionDependency {
            return WizardActionDependency(Type.ACTION, actionId, emptyList<WizardActionDependency>())
        }

        // An all-of group of other dependencies.
        @JvmStatic
        fun allOf(children: List<WizardActionDependency>): WizardActionDependency {
            return WizardActionDependency(Type.ALL_OF, null, children)
        }

        // An any-of group of other dependencies.
        @JvmStatic
        fun anyOf(children: List<WizardActionDependency>): WizardActionDependency {
            return WizardActionDependency(Type.ANY_OF, null, children)
        }

        // Reads instances written by writeToParcel.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<WizardActionDependency> =
            ServiceDumpRequestCreator(6) as Parcelable.Creator<WizardActionDependency>

        private const val TYPE_KEY: String = "type"
        private const val ACTION_ID_KEY: String = "action_id"
        private const val CHILDREN_KEY: String = "children"
    }
}

package com.android.onboarding.nodes

import android.os.PersistableBundle
import com.android.onboarding.utils.persistable.Persistable

// Component interfaces
internal sealed interface ComponentRef {
    val nodePackage: String
    val nodeComponent: String
    val subcomponent: String

    /**
     * Converts a [ComponentRef] to a [Stable] decoration.
     */
    fun asComponentRef() : Stable

    // Identity string of the referenced component
    fun identity() : String = nodeComponent

    /**
     * Marshalable form of [ComponentRef].
     */
    sealed interface Stable : ComponentRef, Persistable

    internal class StableImpl(override val nodeComponent: String) : Stable {
        constructor(ref: ComponentRef) : this(ref.nodeComponent)

        /**
         * Text before the first "/", or the whole string when there is none; "a.b/c.D" gives
         * "a.b".
         */
        override val nodePackage: String by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { nodeComponent.substringBefore("/") }
        /**
         * Every read throws, and because the initializer fails, lazy never caches a value.
         */
        override val subcomponent: String by lazy { throw NotImplementedError("Don't use this!") }

        override fun asComponentRef(): Stable {
            return this
        }

        override fun toPersistableBundle(): PersistableBundle {
            return PersistableBundle().apply { putString("nodeComponent", nodeComponent) }
        }

        /**
         * Only the component string counts, and only another instance of this class can be equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StableImpl) return false
            if (this.nodeComponent != other.nodeComponent) return false
            return true
        }

        override fun hashCode(): Int {
            return this.nodeComponent.hashCode()
        }

        override fun toString(): String {
            return identity()
        }
    }
}

package com.android.onboarding.nodes

import android.os.PersistableBundle
import com.android.onboarding.utils.persistable.Persistable

/**
 * Like [ComponentRef], but might include additional subcomponent information
 */
internal sealed interface NodeRef : ComponentRef {
    val nodeName: String
    fun asNodeRef() : Stable

    // Identity string of the referenced node
    override fun identity(): String = "$nodeComponent#$nodeName"

    /**
     * Marshalable form of [NodeRef].
     */
    sealed interface Stable : NodeRef, Persistable

    internal class StableImpl(override val nodeComponent: String, override val nodeName: String) : Stable {
        constructor(ref: NodeRef) : this(ref.nodeComponent, ref.nodeName)

        /**
         * Both properties throw on every read; convert with asComponentRef first to read
         * nodePackage.
         */
        override val nodePackage get() = throw NotImplementedError("NodeRefs don't support this")
        override val subcomponent get() = throw NotImplementedError("NodeRefs don't support this")

        /**
         * nodeName is dropped, so refs differing only in nodeName give equal component refs.
         */
        override fun asComponentRef(): ComponentRef.Stable {
            return ComponentRef.StableImpl(this)
        }

        override fun asNodeRef(): Stable {
            return this
        }

        override fun toPersistableBundle(): PersistableBundle {
            return PersistableBundle().apply {
                putString("nodeComponent", nodeComponent)
                putString("nodeName", nodeName)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A ComponentRef.StableImpl with the same nodeComponent is never equal to this.
            if (other !is StableImpl) return false
            if (this.nodeComponent != other.nodeComponent) return false
            if (this.nodeName != other.nodeName) return false
            return true
        }

        override fun hashCode(): Int {
            // Int math wraps on overflow; with component hash 2 and name hash 5 the result is 2 *
            // 31 + 5 = 67.
            var result = this.nodeComponent.hashCode()
            result *= 31 //some prime
            result += this.nodeName.hashCode()
            return result
        }

        override fun toString(): String {
            return identity()
        }
    }
    companion object
}

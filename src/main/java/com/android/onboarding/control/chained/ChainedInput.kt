package com.android.onboarding.control.chained

import android.os.PersistableBundle
import com.android.onboarding.nodes.NodeRef
import com.android.onboarding.nodes.getPersistable
import com.android.onboarding.utils.persistable.Persistable

/**
 * Input passed along to the next node, backed by a [PersistableBundle].
 *
 * See the subclasses for how the bundle is interpreted.
 */
sealed interface ChainedInput : Persistable {

    /** Plain input that exposes no callback information. */
    @JvmInline
    value class RegularInput(
        val bundle: PersistableBundle,
    ) : ChainedInput {

        /**
         * The wrapped bundle itself is returned, not a copy, so changes to the result are seen
         * through this input.
         */
        override fun toPersistableBundle(): PersistableBundle {
            return bundle
        }
    }

    /**
     * Input delivered back through an activity callback.
     *
     * The bundle holds the source node under `ci.KEY_SOURCE` and may hold a callback key under
     * `ci.CALLBACK_KEY`.
     */
    @JvmInline
    value class ActivityCallbackInput(
        val bundle: PersistableBundle
    ) : ChainedInput {

        /** The stored callback key, or the identity of [source] when none is stored. */
        val callbackKey: String
            get() = bundle.getString("ci.CALLBACK_KEY") ?: source.asNodeRef().identity()

        /** The node that produced this input. */
        val source: NodeRef
            get() {
                // Throws IllegalStateException when `ci.KEY_SOURCE` is absent. callbackKey falls
                // back to this value, so it throws too when neither key is stored.
                val source =
                    checkNotNull(bundle.getPersistable("ci.KEY_SOURCE", NodeRef.PersistableCreator))
                return source
            }

        override fun toPersistableBundle(): PersistableBundle {
            return bundle
        }
    }

    /**
     * Input delivered back through an onboarding task callback.
     *
     * The bundle holds the source node under `ci.KEY_SOURCE` and may hold a callback key under
     * `ci.CALLBACK_KEY`.
     */
    @JvmInline
    value class TaskCallbackInput(
        val bundle: PersistableBundle
    ) : ChainedInput {

        /** The stored callback key, or the identity of [source] when none is stored. */
        val callbackKey: String
            get() = bundle.getString("ci.CALLBACK_KEY") ?: source.asNodeRef().identity()

        /** The node that produced this input. */
        val source: NodeRef
            get() = checkNotNull(bundle.getPersistable("ci.KEY_SOURCE", NodeRef.PersistableCreator))

        /**
         * Returns the same bundle the getters read, so `ci.CALLBACK_KEY` and `ci.KEY_SOURCE`
         * travel with it unchanged.
         */
        override fun toPersistableBundle(): PersistableBundle {
            return bundle
        }
    }

    /** Input of a type that is not otherwise recognised. */
    @JvmInline
    value class UnknownInput(
        val bundle: PersistableBundle
    ) : ChainedInput {

        /** The type stored under `ci.TYPE`; it must be present. */
        val type: String
            get() = checkNotNull(bundle.getString("ci.TYPE"))

        /**
         * The bundle is handed on exactly as received, with `ci.TYPE` and any other keys intact,
         * even though its type is not recognised.
         */
        override fun toPersistableBundle(): PersistableBundle {
            return bundle
        }
    }
}

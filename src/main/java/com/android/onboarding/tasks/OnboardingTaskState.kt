/*
 * Models the finished outcomes of an onboarding task. A sealed base takes node identity from a
 * NodeRef and keeps published metadata, with Success and Failure under a shared Completed parent.
 * Resolving copies a state with a new decoder; a task contract given as a result decoder supplies
 * its own resultDecoder, and any other value leaves the state as it is. Completed states read
 * their result bundle through that decoder, or hand back the raw bundle when there is none.
 * Success and Failure write themselves to a PersistableBundle under fixed keys, which toErased
 * wraps.
 */
package com.android.onboarding.tasks

import android.os.PersistableBundle
import com.android.onboarding.contracts.annotations.InternalOnboardingApi
import com.android.onboarding.encoding.WithResultDecoder
import com.android.onboarding.encoding.Encoder
import com.android.onboarding.metadata.IString
import com.android.onboarding.metadata.OnboardingMetadataStore
import com.android.onboarding.nodes.NodeRef
import com.android.onboarding.nodes.`NodeRef$Stable`
import com.android.onboarding.nodes.`ComponentRef$Stable`
import com.android.onboarding.nodes.`UniqueNodeRef$Stable`
import com.android.onboarding.nodes.`UniqueNodeRef$StableImpl`

public sealed class OnboardingTaskState : UnresolvedOnboardingTaskState {

    /**
     * Source of the package, subcomponent, component and name this state reports; each subclass
     * supplies its own.
     */
    protected abstract val nodeRef: NodeRef

    /** The metadata the task had published when it reached this state. */
    protected open val metadata: OnboardingMetadataStore = OnboardingMetadataStore()

    override fun getLastMetadata(): OnboardingMetadataStore = metadata

    /**
     * True for Success and Failure alike, since both extend Completed.
     */
    override fun isCompleted(): Boolean = this is Completed

    /** A resolved state keeps its decoder unless a subclass decodes again. */
    override fun resolve(encoder: Encoder<*, *>?): OnboardingTaskState = this

    /** A task contract decodes its results with its own result decoder. */
    override fun resolve(resultDecoder: WithResultDecoder?): OnboardingTaskState =
        (resultDecoder as? OnboardingTaskContract<*, *>)?.let { resolve(it.resultDecoder) } ?: this

    override val nodePackage: String
        get() = nodeRef.nodePackage

    override val subcomponent: String
        get() = nodeRef.subcomponent

    override fun asNodeRef(): `NodeRef$Stable` = nodeRef.asNodeRef()

    override fun asComponentRef(): `ComponentRef$Stable` = nodeRef.asComponentRef()

    /**
     * Built from this state itself, not from nodeRef as the two conversions above are.
     */
    override fun asUniqueNodeRef(): `UniqueNodeRef$Stable` = `UniqueNodeRef$StableImpl`(this)

    public final override val nodeComponent: String
        get() = nodeRef.nodeComponent

    public final override val nodeName: String
        get() = nodeRef.nodeName

    public final override fun toErased(): ErasedOnboardingTaskState {
        return ErasedOnboardingTaskState(toPersistableBundle())
    }

    /**
     * The base throws NullPointerException, so toErased works only on subclasses that override
     * this, such as Success and Failure.
     */
    @InternalOnboardingApi
    override fun toPersistableBundle(): PersistableBundle = throw NullPointerException()

    /**
     * The identity encoder in parser means a bundle read without a decoder comes back unchanged.
     */
    public abstract class Completed : OnboardingTaskState() {
        /** The raw result the task returned, if any. */
        public abstract val resultBundle: PersistableBundle?

        /** The decoder the state was resolved with, if it was resolved. */
        protected abstract val decoder: Encoder<*, *>?

        /** Reads [resultBundle]; without a decoder the raw bundle is the result. */
        @Suppress("UNCHECKED_CAST")
        public val parser: Encoder<PersistableBundle, *>
            get() = (decoder ?: Encoder<PersistableBundle, PersistableBundle> { it }) as Encoder<PersistableBundle, *>

        /** The result read from [resultBundle] by [parser]; null without a result bundle. */
        protected fun createResult(): Any? = resultBundle?.let { parser.encode(it) }
    }

    /** The task has completed with [resultBundle], decoded by [parser] into [result]. */
    public class Success(
        override val decoder: Encoder<*, *>?,
        override val nodeRef: NodeRef,
        override val nodeId: Long,
        override val resultBundle: PersistableBundle?,
        override val metadata: OnboardingMetadataStore = OnboardingMetadataStore(),
    ) : Completed() {

        /** The decoded result; the raw bundle while no decoder has been given. */
        @Suppress("UNCHECKED_CAST")
        public val result: Any? by lazy {
            // Both must be present to decode: a decoder with no bundle gives null, and a bundle
            // with no decoder gives the bundle itself. The value is computed once, on first read,
            // so a new decoder takes effect only through resolve, which builds a new Success.
            if (decoder != null && resultBundle != null) {
                (decoder as Encoder<PersistableBundle, *>).encode(resultBundle)
            } else {
                resultBundle
            }
        }

        /**
         * Copies every field, metadata included, and swaps only the decoder.
         */
        override fun resolve(encoder: Encoder<*, *>?): OnboardingTaskState =
            Success(encoder, nodeRef, nodeId, resultBundle, metadata)

        /**
         * Result bundles are compared by their toString text, and two null bundles match; decoder
         * and metadata are ignored, so resolving does not change equality.
         */
        override fun equals(other: Any?): Boolean =
            other is Success && nodeRef == other.nodeRef && nodeId == other.nodeId &&
                resultBundle?.toString() == other.resultBundle?.toString()

        /**
         * Leaves out the result bundle, which equals compares only by text.
         */
        override fun hashCode(): Int = 31 * nodeRef.hashCode() + nodeId.hashCode()

        override fun toString(): String = "Success(nodeRef=$nodeRef, nodeId=$nodeId, result=$resultBundle)"

        @InternalOnboardingApi
        override fun toPersistableBundle(): PersistableBundle =
            PersistableBundle().apply {
                putLong("com.android.onboarding.ONBOARDING_NODE_ID", nodeId)
                putString("com.android.onboarding.task.COMPONENT", nodeComponent)
                putString("com.android.onboarding.task.NODE", nodeName)
                // Failure writes "Failed" here, which tells the two kinds of entry apart.
                putString("com.android.onboarding.task.TYPE", "Succeeded")
                // A null result is stored as a null entry.
                putPersistableBundle("com.android.onboarding.task.RESULT", resultBundle)
                // Only Success writes metadata; Failure writes an error string in its place.
                putPersistableBundle("com.android.onboarding.task.METADATA", metadata.toPersistableBundle())
            }
    }

    /**
     * Metadata stays at the empty default from the base class, since Failure does not override it.
     */
    public class Failure(
        override val decoder: Encoder<*, *>?,
        override val nodeRef: NodeRef,
        override val nodeId: Long,
        override val resultBundle: PersistableBundle?,
        private val errorMessage: IString,
    ) : Completed() {

        /** The failure of the task of [token], with [errorMessage]. */
        constructor(token: UnresolvedOnboardingTaskToken, errorMessage: IString) :
            this(null, token.asNodeRef(), token.nodeId, null, errorMessage)

        /** A failure keeps its message; only the decoder of its result bundle changes. */
        override fun resolve(encoder: Encoder<*, *>?): OnboardingTaskState =
            Failure(encoder, nodeRef, nodeId, resultBundle, errorMessage)

        /**
         * Written as the TYPE entry by toPersistableBundle.
         */
        private val type: String = "Failed"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failure) return false
            // Unlike Success, this also compares decoders and the message, and compares bundles
            // with equals, not by their text.
            return decoder == other.decoder &&
                nodeRef == other.nodeRef &&
                nodeId == other.nodeId &&
                resultBundle == other.resultBundle &&
                errorMessage == other.errorMessage
        }

        override fun hashCode(): Int {
            // A null decoder hashes to 0 through Kotlin's nullable hashCode.
            var result = decoder.hashCode()
            result = 31 * result + nodeRef.hashCode()
            result = 31 * result + nodeId.hashCode()
            result = 31 * result + (resultBundle?.hashCode() ?: 0)
            result = 31 * result + errorMessage.hashCode()
            return result
        }

        override fun toString(): String {
            return "Failure(parser=$decoder, nodeRef=$nodeRef, nodeId=$nodeId, " +
                "resultBundle=$resultBundle, errorMessage=$errorMessage)"
        }

        @InternalOnboardingApi
        override fun toPersistableBundle(): PersistableBundle =
            PersistableBundle().apply {
                putLong("com.android.onboarding.ONBOARDING_NODE_ID", nodeId)
                putString("com.android.onboarding.task.COMPONENT", nodeComponent)
                putString("com.android.onboarding.task.NODE", nodeName)
                putString("com.android.onboarding.task.TYPE", type)
                putPersistableBundle("com.android.onboarding.task.RESULT", resultBundle)
                // Only the message's value text is stored; no decoder is written by either
                // subclass.
                putString("com.android.onboarding.task.ERROR", errorMessage.value)
            }
    }
}

package com.android.onboarding.tasks

import android.os.PersistableBundle
import com.android.onboarding.contracts.annotations.InternalOnboardingApi
import com.android.onboarding.encoding.WithResultDecoder
import com.android.onboarding.nodes.NodeRef

public sealed class OnboardingTaskState : UnresolvedOnboardingTaskState {

    protected abstract val nodeRef: NodeRef

    /**
     * Final, so every state reports exactly its nodeRef's component and name.
     */
    public final override val nodeComponent: String
        get() = nodeRef.nodeComponent

    public final override val nodeName: String
        get() = nodeRef.nodeName

    /**
     * The erased form carries exactly the entries written by toPersistableBundle.
     */
    public final override fun toErased(): ErasedOnboardingTaskState {
        return ErasedOnboardingTaskState(toPersistableBundle())
    }

    @InternalOnboardingApi
    override fun toPersistableBundle(): PersistableBundle = throw NullPointerException()

    public abstract class Completed : OnboardingTaskState()

    internal class Failure(
        private val parser: WithResultDecoder,
        override val nodeRef: NodeRef,
        override val nodeId: Long,
        private val errorMessage: String,
    ) : Completed() {

        // Never assigned here, so it is always null: it adds 0 to hashCode and the RESULT entry is
        // stored as null.
        private val resultBundle: PersistableBundle? = null

        private val type: String = "Failed"

        // type is a constant, so it is left out of equality and hashing.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failure) return false
            return parser == other.parser &&
                nodeRef == other.nodeRef &&
                nodeId == other.nodeId &&
                resultBundle == other.resultBundle &&
                errorMessage == other.errorMessage
        }

        override fun hashCode(): Int {
            var result = parser.hashCode()
            result = 31 * result + nodeRef.hashCode()
            result = 31 * result + nodeId.hashCode()
            result = 31 * result + (resultBundle?.hashCode() ?: 0)
            result = 31 * result + errorMessage.hashCode()
            return result
        }

        override fun toString(): String {
            return "Failure(parser=$parser, nodeRef=$nodeRef, nodeId=$nodeId, " +
                "resultBundle=$resultBundle, errorMessage=$errorMessage)"
        }

        @InternalOnboardingApi
        override fun toPersistableBundle(): PersistableBundle =
            PersistableBundle().apply {
                // These keys define the stored layout, so renaming one changes what readers of
                // earlier bundles find.
                putLong("com.android.onboarding.ONBOARDING_NODE_ID", nodeId)
                putString("com.android.onboarding.task.COMPONENT", nodeComponent)
                putString("com.android.onboarding.task.NODE", nodeName)
                // Always "Failed" for this class.
                putString("com.android.onboarding.task.TYPE", type)
                putPersistableBundle("com.android.onboarding.task.RESULT", resultBundle)
                putString("com.android.onboarding.task.ERROR", errorMessage)
            }
    }
}

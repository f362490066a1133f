package com.android.onboarding.tasks

import android.os.Parcel
import android.os.Parcelable
import android.os.PersistableBundle
import com.android.onboarding.contracts.annotations.InternalOnboardingApi
import com.android.onboarding.encoding.Encoder
import com.android.onboarding.encoding.WithResultDecoder
import com.android.onboarding.metadata.OnboardingMetadataStore
import com.android.onboarding.metadata.SensitiveString
import com.android.onboarding.nodes.`ComponentRef$Stable`
import com.android.onboarding.nodes.`ComponentRef$StableImpl`
import com.android.onboarding.nodes.NodeRef
import com.android.onboarding.nodes.`NodeRef$Stable`
import com.android.onboarding.nodes.`NodeRef$StableImpl`
import com.android.onboarding.nodes.`UniqueNodeRef$Stable`
import com.android.onboarding.nodes.`UniqueNodeRef$StableImpl`
import com.android.onboarding.utils.persistable.PersistableDeserializer

/**
 * A task state in the form that crosses processes: the bundle that [OnboardingTaskState]
 * writes, read back into a typed state by [resolve] with the contract's result decoder.
 */
class ErasedOnboardingTaskState(val bundle: PersistableBundle) : UnresolvedOnboardingTaskState, Parcelable {

    override val nodeId: Long
        get() = bundle.getLong(KEY_NODE_ID, -1L)

    override val nodeComponent: String
        get() = bundle.getString(KEY_COMPONENT) ?: ""

    override val nodeName: String
        get() = bundle.getString(KEY_NODE) ?: ""

    override val nodePackage: String
        get() = nodeComponent.substringBefore('/')

    override val subcomponent: String
        get() = nodeComponent.substringAfter('/').removePrefix(".")

    private val nodeRef: NodeRef
        get() = `NodeRef$StableImpl`(nodeComponent, nodeName)

    override fun asNodeRef(): `NodeRef$Stable` = `NodeRef$StableImpl`(nodeComponent, nodeName)

    override fun asComponentRef(): `ComponentRef$Stable` = `ComponentRef$StableImpl`(nodeComponent)

    override fun asUniqueNodeRef(): `UniqueNodeRef$Stable` =
        `UniqueNodeRef$StableImpl`(nodeComponent, nodeName, nodeId)

    override fun getLastMetadata(): OnboardingMetadataStore =
        bundle.getPersistableBundle(KEY_METADATA)
            ?.let { OnboardingMetadataStore(`j$`.time.Instant.now(), it) }
            ?: OnboardingMetadataStore()

    /** Only finished states are sent; a bundle without a type is still running. */
    override fun isCompleted(): Boolean = bundle.getString(KEY_TYPE) != null

    override fun resolve(encoder: Encoder<*, *>?): OnboardingTaskState {
        val result = bundle.getPersistableBundle(KEY_RESULT)
        return when (val type = bundle.getString(KEY_TYPE)) {
            "Succeeded" -> OnboardingTaskState.Success(encoder, nodeRef, nodeId, result, getLastMetadata())
            "Failed" -> OnboardingTaskState.Failure(
                encoder, nodeRef, nodeId, result, SensitiveString(bundle.getString(KEY_ERROR) ?: "")
            )
            else -> throw IllegalStateException("Task $nodeName is not completed (type $type)")
        }
    }

    override fun resolve(resultDecoder: WithResultDecoder?): OnboardingTaskState =
        resolve((resultDecoder as? OnboardingTaskContract<*, *>)?.resultDecoder)

    override fun toErased(): ErasedOnboardingTaskState = this

    @InternalOnboardingApi
    override fun toPersistableBundle(): PersistableBundle = bundle

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writePersistableBundle(bundle)

    override fun equals(other: Any?): Boolean =
        other is ErasedOnboardingTaskState && bundle.toString() == other.bundle.toString()

    override fun hashCode(): Int = bundle.toString().hashCode()

    override fun toString(): String = "ErasedOnboardingTaskState($bundle)"

    companion object : PersistableDeserializer<ErasedOnboardingTaskState> {
        private const val KEY_NODE_ID = "com.android.onboarding.ONBOARDING_NODE_ID"
        private const val KEY_COMPONENT = "com.android.onboarding.task.COMPONENT"
        private const val KEY_NODE = "com.android.onboarding.task.NODE"
        private const val KEY_TYPE = "com.android.onboarding.task.TYPE"
        private const val KEY_RESULT = "com.android.onboarding.task.RESULT"
        private const val KEY_ERROR = "com.android.onboarding.task.ERROR"
        private const val KEY_METADATA = "com.android.onboarding.task.METADATA"

        @JvmStatic
        override fun fromPersistableBundle(data: PersistableBundle): ErasedOnboardingTaskState =
            ErasedOnboardingTaskState(data)

        @JvmField
        val CREATOR: Parcelable.Creator<ErasedOnboardingTaskState> =
            object : Parcelable.Creator<ErasedOnboardingTaskState> {
                override fun createFromParcel(source: Parcel): ErasedOnboardingTaskState =
                    ErasedOnboardingTaskState(
                        checkNotNull(source.readPersistableBundle(ErasedOnboardingTaskState::class.java.classLoader))
                    )

                override fun newArray(size: Int): Array<ErasedOnboardingTaskState?> = arrayOfNulls(size)
            }
    }
}

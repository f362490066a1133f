/*
 * Converts a reference to a HasTaskAlternative to and from a PersistableBundle. Local wraps a live
 * alternative and reads its node and class name from its task class. Remote only holds values read
 * back from a bundle. The companion writes an alternative by wrapping it in Local and always reads
 * a bundle back as Remote, so a round trip turns Local into Remote.
 */
package com.android.onboarding.control.annotations

import android.os.PersistableBundle
import com.android.onboarding.nodes.ComponentRef
import com.android.onboarding.nodes.NodeRef
import com.android.onboarding.contracts.annotations.OnboardingNode
import com.android.onboarding.nodes.`NodeRef$StableImpl`
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.android.onboarding.utils.persistable.PersistableSerializer
import com.android.onboarding.utils.persistable.getPersistable

/**
 * A reference to a HasTaskAlternative
 */
public sealed interface HasTaskAlternativeRef : Persistable {

    public val node: NodeRef
    public val qualifiedName: String

    /** The node and the class name, under the keys that the companion reads back. */
    override fun toPersistableBundle(): PersistableBundle = PersistableBundle().apply {
        putPersistableBundle("NODE", node.asNodeRef().toPersistableBundle())
        putString("QUALIFIED_NAME", qualifiedName)
    }

    public data class Remote(
        override val node: NodeRef,
        override val qualifiedName: String,
    ) : HasTaskAlternativeRef {
        override fun toString(): String = "Remote(node=$node, qualifiedName=$qualifiedName)"
    }

    public data class Local(public val value: HasTaskAlternative) : HasTaskAlternativeRef {
        override val node: NodeRef
            get() {
                // Both properties are computed again on every access rather than cached.
                val clazz = value.task
                // Throws IllegalArgumentException when the task class has no OnboardingNode
                // annotation.
                val node = requireNotNull(clazz.java.getAnnotation(OnboardingNode::class.java))
                return `NodeRef$StableImpl`(node.component, node.name)
            }

        override val qualifiedName: String
            get() = checkNotNull(value.task.qualifiedName)

        override fun toString(): String = "Local(value=$value)"
    }

    public companion object :
        PersistableSerializer<HasTaskAlternative>,
        PersistableDeserializer<HasTaskAlternativeRef> {

        override fun toPersistableBundle(alternative: HasTaskAlternative): PersistableBundle =
            alternative.toPersistableBundleLocal()

        /**
         * Every bundle becomes a Remote, whatever kind of reference wrote it.
         */
        override fun fromPersistableBundle(bundle: PersistableBundle): HasTaskAlternativeRef =
            fromPersistableBundleRemote(bundle)

        private fun HasTaskAlternative.toPersistableBundleLocal() = Local(this).toPersistableBundle()
        private fun fromPersistableBundleRemote(bundle: PersistableBundle) = Remote(
            node = requireNotNull(bundle.getPersistable("NODE", NodeRef)),
            qualifiedName = requireNotNull(bundle.getString("QUALIFIED_NAME")),
        )

    }
}

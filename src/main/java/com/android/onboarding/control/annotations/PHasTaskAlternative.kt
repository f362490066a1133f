/*
 * Converts a HasTaskAlternative annotation to a PersistableBundle and back. The companion casts
 * the annotation, wraps its task as KClassMetadata in a PHasTaskAlternative and emits one nested
 * bundle under the key "task". The deserializer reads that same key to rebuild the object, so both
 * directions must keep it identical.
 */
package com.android.onboarding.control.annotations

import android.os.PersistableBundle

import com.android.onboarding.contracts.annotations.InterruptReason
import com.android.onboarding.contracts.annotations.POnboardingNode
import com.android.onboarding.contracts.annotations.OnboardingNode
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.android.onboarding.utils.persistable.PersistableSerializer
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.annotations.IPersistableAnnotation
import com.android.onboarding.utils.persistable.annotations.KClassMetadata
import com.android.onboarding.utils.persistable.annotations.PersistableAnnotationCompanion

data class PHasTaskAlternative(val task: KClassMetadata) : Persistable,
    IPersistableAnnotation {
    override fun toPersistableBundle(): PersistableBundle {
        return PersistableBundle().apply {
            // The task is stored as a nested bundle rather than a flat value, so the reader must
            // fetch it with getPersistableBundle.
            putPersistableBundle("task", task.toPersistableBundle())
        }
    }

    companion object : PersistableAnnotationCompanion {
        override fun toPersistableBundle(obj: Any): PersistableBundle {
            // Any argument that is not a HasTaskAlternative throws ClassCastException here, before
            // any bundle is built.
            obj as HasTaskAlternative
            // The alternative task class is kept with its OnboardingNode annotation, stored under
            // the annotation's qualified name.
            return PHasTaskAlternative(
                task =
                    InterruptReason.extract(
                        obj.task,
                        arrayOf(OnboardingNode::class),
                        mapOf(OnboardingNode::class to { annotation: Annotation ->
                            POnboardingNode(annotation as OnboardingNode)
                        }),
                        mapOf(OnboardingNode::class to checkNotNull(OnboardingNode::class.qualifiedName)),
                    )
            ).toPersistableBundle()
        }

        /**
         * A bundle without a "task" entry is rejected with IllegalArgumentException instead of
         * producing a null task.
         */
        override fun fromPersistableBundle(persistableBundle: PersistableBundle): Any {
            return PHasTaskAlternative(
                task =
                    InterruptReason.kClassMetadataFromPersistableBundle(
                        persistableBundle.getPersistableBundle("task")
                            ?: throw IllegalArgumentException(
                                "PersistableBundle is missing value for key: task"
                            ),
                    )
            )
        }
    }
}

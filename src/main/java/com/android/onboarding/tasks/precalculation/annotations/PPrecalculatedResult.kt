/*
 * Serializes a precalculated-result annotation to a PersistableBundle, nesting the task's class
 * metadata as its own bundle under "task" and storing the extra key as a plain string under
 * "extraKey".
 */
package com.android.onboarding.tasks.precalculation.annotations

import android.os.PersistableBundle

import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.annotations.IPersistableAnnotation
import com.android.onboarding.utils.persistable.annotations.KClassMetadata

/** A persistable form of a precalculated result annotation. */
data class PPrecalculatedResult(val task: KClassMetadata, val extraKey: String) : Persistable,
    IPersistableAnnotation {
    override fun toPersistableBundle(): PersistableBundle = PersistableBundle().apply {
        putPersistableBundle("task", task.toPersistableBundle())
        putString("extraKey", extraKey)
    }
}

/*
 * The sealed, erased form of a background task with an untyped result. Its companion restores an
 * instance from a bundle through ErasedTaskImpl.
 */
package com.android.onboarding.pending

import android.os.PersistableBundle
import com.android.onboarding.utils.persistable.PersistableDeserializer

sealed interface ErasedTask : Task, Erased<Any> {
    companion object : PersistableDeserializer<ErasedTask> {
        override fun fromPersistableBundle(bundle: PersistableBundle): ErasedTask =
            ErasedTaskImpl.fromPersistableBundle(bundle)
    }
}

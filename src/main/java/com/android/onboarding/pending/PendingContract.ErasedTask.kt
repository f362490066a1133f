/*
 * The sealed, erased form of a background task with an untyped result. Its companion restores an
 * instance from a bundle as a PendingTaskContract.
 */
package com.android.onboarding.pending

import android.os.PersistableBundle
import com.android.onboarding.utils.persistable.PersistableDeserializer

sealed interface ErasedTask : Task, Erased<Any> {
    companion object : PersistableDeserializer<PendingContract.ErasedTask> {
        override fun fromPersistableBundle(bundle: PersistableBundle): PendingContract.ErasedTask =
            PendingTaskContract(bundle)
    }
}

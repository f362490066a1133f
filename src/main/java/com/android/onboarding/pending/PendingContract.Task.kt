/*
 * Background-launchable task contracts with untyped results. The companion deserializes them as
 * ErasedTask.
 */
package com.android.onboarding.pending

import com.android.onboarding.pending.PendingContract.ErasedTask
import com.android.onboarding.utils.persistable.PersistableDeserializer

interface Task : PendingContract.Task<Any> {
    companion object : PersistableDeserializer<ErasedTask> by ErasedTask
}

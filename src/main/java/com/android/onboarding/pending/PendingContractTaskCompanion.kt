/*
 * Deserializes erased pending tasks by delegating to PendingContract.ErasedTask.
 */
package com.android.onboarding.pending

import com.android.onboarding.utils.persistable.PersistableDeserializer

object PendingContractTaskCompanion :
    PersistableDeserializer<PendingContract.ErasedTask> by PendingContract.ErasedTask

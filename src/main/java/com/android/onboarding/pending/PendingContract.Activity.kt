/*
 * Declares activity pending contracts that take no input and launch for a result. The companion
 * launches erased activities and deserializes them by delegating to ErasedActivity.
 */
package com.android.onboarding.pending

import androidx.activity.result.ActivityResult
import com.android.onboarding.utils.persistable.PersistableDeserializer

interface Activity<R> :
    PendingContract<R>,
    LaunchableActivityForResult<Unit, R> {
    companion object : LaunchableActivityForResult<ErasedActivity, ActivityResult>,
        PersistableDeserializer<ErasedActivity> by ErasedActivity {

        override fun launcherForResult(contract: ErasedActivity) = contract.launcherForResult(Unit)

        /**
         * The plain launcher reuses the result launcher and maps every input to Unit.
         */
        override fun launcher(contract: ErasedActivity) = launcherForResult(contract).mapInput { }
    }
}

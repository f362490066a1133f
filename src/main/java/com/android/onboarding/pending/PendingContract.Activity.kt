/*
 * Declares activity pending contracts that take no input and launch for a result. The companion
 * launches erased activities and deserializes them by delegating to ErasedActivity.
 */
package com.android.onboarding.pending

import com.android.onboarding.pending.PendingContract.ErasedActivity
import com.android.onboarding.utils.persistable.PersistableDeserializer

interface Activity<R> :
    PendingContract.Activity<R> {
    companion object : LaunchableActivityForResult<ErasedActivity, Any?>,
        PersistableDeserializer<ErasedActivity> by ErasedActivity {

        /** Maps every input to Unit, the only input that an erased activity's launcher accepts. */
        override fun launcherForResult(contract: ErasedActivity) =
            contract.launcherForResult(Unit).mapInput(ErasedActivity::toEventArgument) { }

        /**
         * The plain launcher reuses the result launcher.
         */
        override fun launcher(contract: ErasedActivity) = launcherForResult(contract)
    }
}

/*
 * Adapts erased pending activity contracts to the launchable-for-result interface and delegates
 * deserialization to PendingContract.ErasedActivity. The target user comes from this process's
 * UID, so UID 1010123 divided by 100000 gives user 10.
 */
package com.android.onboarding.pending

import android.os.Process
import com.android.onboarding.contracts.annotations.InternalOnboardingApi
import com.android.onboarding.utils.persistable.PersistableDeserializer

object PendingContractActivityCompanion :
    LaunchableActivityForResult<Any, Any?>,
    PersistableDeserializer<PendingContract.ErasedActivity> by PendingContract.ErasedActivity {

    // Each user owns a range of 100000 UIDs.
    override fun getTargetUserId(untypedProvider: Any): Int = Process.myUid() / 100000

    /**
     * Casts the provider, asks it for a launcher with Unit as its argument, and passes input
     * through unchanged; any provider that is not ErasedActivity fails with ClassCastException.
     */
    @InternalOnboardingApi
    override fun launcher(untypedProvider: Any): ActivityLauncher<Any> =
        (untypedProvider as PendingContract.ErasedActivity)
            .launcherForResult(Unit)
            .mapInput { input: Any? -> input }

    @InternalOnboardingApi
    override fun launcherForResult(untypedProvider: Any): ActivityLauncherForResult<Any, Any?> =
        throw NullPointerException()
}

/*
 * An erased activity contract whose result is a raw ActivityResult. Its companion restores an
 * instance from a PersistableBundle as a PendingActivityContract.
 */
package com.android.onboarding.pending

import android.os.PersistableBundle
import androidx.activity.result.ActivityResult
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.android.onboarding.utils.persistable.PersistableIntent

interface ErasedActivity : Activity<ActivityResult>, Erased<ActivityResult> {
    companion object : PersistableDeserializer<PendingContract.ErasedActivity> {
        override fun fromPersistableBundle(bundle: PersistableBundle): PendingContract.ErasedActivity =
            PendingActivityContract(PersistableIntent.fromPersistableBundle(bundle))
    }
}

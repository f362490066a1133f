/*
 * An erased activity contract whose result is a raw ActivityResult. Its companion restores an
 * instance from a PersistableBundle by delegating to ErasedActivityImpl.
 */
package com.android.onboarding.pending

import android.os.PersistableBundle
import androidx.activity.result.ActivityResult
import com.android.onboarding.utils.persistable.PersistableDeserializer

interface ErasedActivity : Activity<ActivityResult>, Erased<ActivityResult> {
    companion object : PersistableDeserializer<ErasedActivity> {
        override fun fromPersistableBundle(bundle: PersistableBundle): ErasedActivity =
            ErasedActivityImpl.fromPersistableBundle(bundle)
    }
}

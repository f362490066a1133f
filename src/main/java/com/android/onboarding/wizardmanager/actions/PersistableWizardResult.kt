/*
 * Packs a wizard result code and an optional PersistableIntent into a PersistableBundle under
 * "result_code" and "intent", and the companion rebuilds a result from such a bundle by reading
 * both keys back.
 */
package com.android.onboarding.wizardmanager.actions

import android.os.PersistableBundle
import com.android.onboarding.nodes.getPersistable
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.android.onboarding.nodes.putPersistable
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableIntent

/**
 * A [Persistable] wizard result made of a result code and an optional [PersistableIntent].
 */
data class PersistableWizardResult(val resultCode: Int, val intent: PersistableIntent?) :
    Persistable {

    /**
     * Builds a result with no intent, so toPersistableBundle writes only the result code.
     */
    constructor(resultCode: Int) : this(resultCode, null)

    override fun toPersistableBundle(): PersistableBundle {
        val bundle = PersistableBundle()
        bundle.putInt("result_code", resultCode)
        // The intent key is written only when an intent is present.
        if (intent != null) {
            bundle.putPersistable("intent", intent)
        }
        return bundle
    }

    override fun toString(): String {
        // Only the code is printed, so results that differ only in their intent print the same.
        return "PWR{$resultCode}"
    }

    /** Reads back what [toPersistableBundle] writes. */
    companion object : PersistableDeserializer<PersistableWizardResult> {
        override fun fromPersistableBundle(data: PersistableBundle): PersistableWizardResult =
            PersistableWizardResult(
                data.getInt("result_code"),
                data.getPersistable("intent", PersistableIntent.CREATOR),
            )

        /**
         * Both fields expose the companion itself as the deserializer for Java callers.
         */
        @JvmField
        val COMPANION: PersistableDeserializer<PersistableWizardResult> = this

        @JvmField
        val `Companion$ar$class_merging$ea0250bb_0`: PersistableDeserializer<PersistableWizardResult> = this
    }
}

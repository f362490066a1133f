/*
 * Turns a Precalculation annotation into a value that can be written to and read from a
 * PersistableBundle, keeping its triggers by constant name and its two flags.
 */
package com.android.onboarding.tasks.precalculation.annotations

import android.os.PersistableBundle
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.android.onboarding.utils.persistable.annotations.IPersistableAnnotation

/** The persistable form of a [Precalculation] annotation. */
data class PPrecalculation(
    val triggers: List<String>,
    val runAgainOnSuccessiveTriggers: Boolean,
    val readOnlyOnce: Boolean,
) : IPersistableAnnotation {

    /**
     * Keeps each trigger by its enum constant name, so the bundle holds only strings.
     */
    constructor(precalculation: Precalculation) : this(
        precalculation.triggers.map { it.name },
        precalculation.runAgainOnSuccessiveTriggers,
        precalculation.readOnlyOnce,
    )

    override fun toPersistableBundle(): PersistableBundle = PersistableBundle().apply {
        putStringArray("triggers", triggers.toTypedArray())
        putBoolean("runAgainOnSuccessiveTriggers", runAgainOnSuccessiveTriggers)
        putBoolean("readOnlyOnce", readOnlyOnce)
    }

    companion object : PersistableDeserializer<PPrecalculation> {
        /**
         * A missing triggers array reads as an empty list and a missing flag as false, so an empty
         * bundle gives PPrecalculation(emptyList(), false, false).
         */
        override fun fromPersistableBundle(data: PersistableBundle): PPrecalculation =
            PPrecalculation(
                data.getStringArray("triggers")?.toList() ?: emptyList(),
                data.getBoolean("runAgainOnSuccessiveTriggers"),
                data.getBoolean("readOnlyOnce"),
            )
    }
}

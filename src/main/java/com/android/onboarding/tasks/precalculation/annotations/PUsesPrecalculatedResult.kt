/*
 * Wraps a list of precalculated results as a persistable annotation, with equality and hashing
 * taken straight from the list. When written out, the list is nested in a bundle under the
 * "results" key.
 */
package com.android.onboarding.tasks.precalculation.annotations

import android.os.PersistableBundle
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.android.onboarding.utils.persistable.PersistableListSerializer
import com.android.onboarding.utils.persistable.annotations.IPersistableAnnotation

/** Persistable annotation listing the precalculated results that the annotated node uses. */
class PUsesPrecalculatedResult(private val results: List<PPrecalculatedResult>): Persistable, IPersistableAnnotation {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PUsesPrecalculatedResult) return false

        // List equality compares elements in order, so the same results in a different order are
        // not equal.
        if (results != other.results) return false

        return true
    }

    override fun hashCode(): Int {
        return results.hashCode()
    }

    override fun toPersistableBundle(): PersistableBundle {
        val bundle = PersistableBundle()
        // Each result is wrapped in a Persistable lambda that defers to its own
        // toPersistableBundle, and the list serializer turns those into one nested bundle.
        bundle.putPersistableBundle(
            "results",
            PersistableListSerializer.Strict.toPersistableBundle(
                results.map { result -> Persistable { result.toPersistableBundle() } }
            ))
        return bundle
    }

    override fun toString(): String {
        return "PUsesPrecalculatedResult(results=$results)"
    }

    companion object Companion: PersistableDeserializer<PUsesPrecalculatedResult> {
        override fun fromPersistableBundle(bundle: PersistableBundle): PUsesPrecalculatedResult {
            TODO()
        }

    }
}

/*
 * Holds two string lists, scopes and components, as a value compared by content and written into a
 * PersistableBundle; lists with the same entries in another order count as unequal.
 */
package com.android.onboarding.contracts.annotations

import android.os.PersistableBundle
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.annotations.IPersistableAnnotation

class PAllowedCallers internal constructor(
    val scopes: List<String>,
    val components: List<String>
) : Persistable, IPersistableAnnotation {
    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is PAllowedCallers &&
                        this.scopes == other.scopes &&
                        this.components == other.components)
    }

    override fun hashCode(): Int {
        // Both lists feed the hash, matching equals, so equal instances always hash alike.
        return scopes.hashCode() * 31 + components.hashCode()
    }

    override fun toPersistableBundle(): PersistableBundle {
        return PersistableBundle().apply {
            // Each list becomes a string array under a key named after its property.
            putStringArray("scopes", scopes.toTypedArray())
            putStringArray("components", components.toTypedArray())
        }
    }

    override fun toString(): String {
        return "PAllowedCallers(scopes=$scopes, components=$components)"
    }
}

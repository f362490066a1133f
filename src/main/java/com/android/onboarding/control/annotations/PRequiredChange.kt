/*
 * Holds a component string and a long change id as a value compared by content and written into a
 * PersistableBundle under keys named after its two properties.
 */
package com.android.onboarding.control.annotations

import android.os.PersistableBundle
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.annotations.IPersistableAnnotation

class PRequiredChange internal constructor(val component: String, val changeId: Long) :
    Persistable, IPersistableAnnotation {
    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is PRequiredChange &&
                        this.component == other.component &&
                        this.changeId == other.changeId)
    }

    override fun hashCode(): Int {
        // Mixes both fields with factor 31, so it agrees with equals, which compares both; equal
        // instances always hash alike.
        return component.hashCode() * 31 + changeId.hashCode()
    }

    override fun toPersistableBundle(): PersistableBundle {
        return PersistableBundle().apply {
            putString("component", component)
            putLong("changeId", changeId)
        }
    }

    override fun toString(): String {
        return "PRequiredChange(component=$component, changeId=$changeId)"
    }
}

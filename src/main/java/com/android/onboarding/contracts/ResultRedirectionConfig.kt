/*
 * Describes where to redirect a result: an optional next activity to launch. equals and hashCode
 * depend only on that activity, so two configs with equal or both-null activities count as the
 * same. toPersistableBundle stores the activity under a private key so it can be kept in a bundle.
 */
package com.android.onboarding.contracts

import android.os.PersistableBundle

import com.android.onboarding.contracts.annotations.InternalOnboardingApi
import com.android.onboarding.control.chained.ChainedContract.ActivityToActivity
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.putPersistable

/**
 * Information required to perform a redirection.
 */
@InternalOnboardingApi
class ResultRedirectionConfig(
    /** Next activity to launch, or null if there is none. */
    private val nextActivity: ActivityToActivity?
) : Persistable {

    companion object {
        private const val KEY_NEXT_ACTIVITY = "next_activity"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultRedirectionConfig) return false
        return nextActivity == other.nextActivity
    }

    override fun hashCode(): Int {
        // A null activity hashes to 0, which matches equals treating two null activities as equal.
        return nextActivity?.hashCode() ?: 0
    }

    override fun toPersistableBundle(): PersistableBundle {
        return PersistableBundle().apply {
            // The value is stored even when it is null; putPersistable decides how null is
            // written.
            putPersistable(KEY_NEXT_ACTIVITY, nextActivity)
        }
    }

    override fun toString(): String {
        return "ResultRedirectionConfig(nextActivity=$nextActivity)"
    }
}

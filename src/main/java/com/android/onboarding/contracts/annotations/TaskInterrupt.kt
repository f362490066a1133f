package com.android.onboarding.contracts.annotations

import com.android.onboarding.utils.persistable.Persistable

/** An interrupt sent to a running onboarding task, carried in a bundle with its [reason]. */
interface TaskInterrupt : Persistable {
  val reason: InterruptReason
}

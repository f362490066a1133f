package com.android.onboarding.utils

import java.time.Instant

/** Gives the current time, so that task timing can be read from one place. */
fun interface TimeSource {
  fun now(): Instant

  companion object {
    /** Reads the system clock. */
    val system: TimeSource =
      object : TimeSource {
        override fun now(): Instant = Instant.now()
      }
  }
}

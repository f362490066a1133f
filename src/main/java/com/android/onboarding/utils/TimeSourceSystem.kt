package com.android.onboarding.utils

import java.time.Instant

/** Time source that reads the time via [Instant.now]. */
val TimeSourceSystem: TimeSource = TimeSource(Instant::now)

package com.android.onboarding.tasks.service

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Runs a callback-based server [call] and suspends until it hands back its result. */
suspend fun <T> suspendServerCall(call: ((T) -> Unit) -> Unit): T {
  var result: Any? = null
  // Resumes once; a callback invoked twice throws IllegalStateException from the continuation.
  suspendCoroutine<Unit> { continuation ->
    call { value ->
      result = value
      continuation.resume(Unit)
    }
  }
  @Suppress("UNCHECKED_CAST")
  return result as T
}

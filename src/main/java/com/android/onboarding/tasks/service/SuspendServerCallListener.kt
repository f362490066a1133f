package com.android.onboarding.tasks.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/** Stores the value delivered by a server callback in [result] and then resumes this continuation. */
internal fun <T> Continuation<Unit>.resumeOnRemoteCallback(result: Ref.ObjectRef<T>): (T) -> Unit =
    { value ->
      result.element = value
      resume(Unit)
    }

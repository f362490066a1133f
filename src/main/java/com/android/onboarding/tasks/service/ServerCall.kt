package com.android.onboarding.tasks.service

/**
 * A call to the onboarding task service that reports back through exactly one of its two
 * callbacks: the result, or a stream holding the serialised error.
 */
typealias ServerCall<T> = (onResult: (T) -> Unit, onError: (IPersistableBundleStream) -> Unit) -> Unit

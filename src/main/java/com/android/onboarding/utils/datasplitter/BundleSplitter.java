/*
 * Keeps process-wide concurrent maps keyed by integer id. The getter lazily creates one
 * CompletableDeferred per id, so every caller using the same id shares one deferred and can await
 * one result.
 */
package com.android.onboarding.utils.datasplitter;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ConcurrentMap;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public final class BundleSplitter {
  public static final ConcurrentHashMap fullLargeDataMap;
  public static final ConcurrentHashMap chunkDataMap;

	static {
    fullLargeDataMap = new ConcurrentHashMap();
    chunkDataMap = new ConcurrentHashMap();
	}

	/**
	 * Returns the deferred full large data for the given id, creating it if absent.
	 */
	public static final CompletableDeferred getFullLargeDataDeferred(int id) {
		final ConcurrentMap fullLargeDataMap = BundleSplitter.fullLargeDataMap;
    final Integer key = id;
    var value = fullLargeDataMap.get(key);
    if (value == null) {
			// A null parent job means the new deferred is not tied to, or cancelled with, any
			// parent.
			value = CompletableDeferredKt.CompletableDeferred((Job) null);
			// If another thread stored a deferred after the get above, putIfAbsent keeps that one
			// and this fresh one is dropped, so each id maps to one deferred.
			final var previous = fullLargeDataMap.putIfAbsent(key, value);
			if (previous != null) {
				value = previous;
			}
		}
    return (CompletableDeferred) value;
	}

}

package com.android.onboarding.utils.persistable;

import android.os.PersistableBundle;

/**
 * A persistable serializer that allows values to be null.
 *
 */
public interface NullablePersistableSerializer<T> {
	/**
	 * Converts the given value to a PersistableBundle.
	 */
	PersistableBundle toPersistableBundle(T value);

	/**
	 * Converts this serializer to a nullable one.
	 */
	default NullablePersistableSerializer<T> withNullableValues() {
		return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
	}
}

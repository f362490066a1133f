package com.android.onboarding.utils.persistable;

import android.os.PersistableBundle;

/**
 * A serializer that transforms values into [PersistableBundle] data.
 *
 */
public interface PersistableSerializer<T> extends NullablePersistableSerializer<T> {
	/**
	 * Narrows the contract: a strict serializer is expected to receive non-null values.
	 */
	@Override
	PersistableBundle toPersistableBundle(T value);
}

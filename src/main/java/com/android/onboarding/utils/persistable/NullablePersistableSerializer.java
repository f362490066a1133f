package com.android.onboarding.utils.persistable;

import android.os.PersistableBundle;

/**
 * A persistable serializer that allows values to be null.
 *
 */
public interface NullablePersistableSerializer {
	/**
	 * Converts the given value to a PersistableBundle.
	 */
	PersistableBundle toPersistableBundle(Object value);

	/**
	 * Converts this serializer to a nullable one.
	 */
	NullablePersistableSerializer withNullableValues();
}

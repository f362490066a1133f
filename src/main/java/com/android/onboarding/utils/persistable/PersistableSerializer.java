package com.android.onboarding.utils.persistable;

import android.os.PersistableBundle;

/**
 * A serializer that transforms values into [PersistableBundle] data.
 *
 */
public interface PersistableSerializer extends NullablePersistableSerializer {
	/**
	 * Narrows the contract: a strict serializer is expected to receive non-null values.
	 */
	@Override
	PersistableBundle toPersistableBundle(Object value);
}

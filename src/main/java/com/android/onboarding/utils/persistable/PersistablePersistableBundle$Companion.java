/*
 * Serializes and deserializes PersistableBundles. Serializing returns the given PersistableBundle
 * itself, and deserializing wraps the bundle in a new PersistablePersistableBundle.
 * withNullableValues returns an anonymous NullablePersistableSerializer that forwards to the same
 * pass-through method.
 */
package com.android.onboarding.utils.persistable;

import android.os.PersistableBundle;

import org.jetbrains.annotations.NotNull;

public final class PersistablePersistableBundle$Companion implements PersistableDeserializer<PersistablePersistableBundle>, PersistableSerializer<PersistableBundle> {
    public PersistablePersistableBundle$Companion() {
    }

    @Override
    public PersistableBundle toPersistableBundle(PersistableBundle persistableBundle) {
        // The same object is returned with no copy, so later changes to the result also change the
        // caller's bundle.
        return persistableBundle;
    }

    @Override
    public NullablePersistableSerializer<PersistableBundle> withNullableValues() {
        return new NullablePersistableSerializer<PersistableBundle>() {
            @Override
            public PersistableBundle toPersistableBundle(PersistableBundle object) {
                return PersistablePersistableBundle$Companion.this.toPersistableBundle(object);
            }
        };
    }

    @Override
    public PersistablePersistableBundle fromPersistableBundle(@NotNull final PersistableBundle bundle) {
        return new PersistablePersistableBundle(bundle);
    }

    // The parameter only marks this constructor and is ignored.
    public PersistablePersistableBundle$Companion(int i) {
    }
}

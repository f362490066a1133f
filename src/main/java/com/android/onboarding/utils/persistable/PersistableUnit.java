/*
 * Represents Unit as a Persistable singleton: its own bundle form is a new empty
 * PersistableBundle, and deserializing any bundle returns INSTANCE without reading the bundle.
 * Serializing a Unit value and withNullableValues are both handed to the
 * CarrierInfoList$PersistableCreator delegate. equals treats every PersistableUnit as equal, and
 * hashCode returns one constant to match.
 */
package com.android.onboarding.utils.persistable;

import android.os.PersistableBundle;

import com.android.euicc.data.CarrierInfoList$PersistableCreator;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PersistableUnit implements Persistable, PersistableDeserializer<PersistableUnit>, PersistableSerializer<Unit> {
    @NotNull
    public static final PersistableUnit INSTANCE = new PersistableUnit();
    @NotNull
    private final CarrierInfoList$PersistableCreator delegate = CarrierInfoList$PersistableCreator.INSTANCE;
    /**
     * The constructor is private, so outside code reaches this type only through INSTANCE.
     */
    private PersistableUnit() {
    }

    @Override
    public PersistableBundle toPersistableBundle() {
        return new PersistableBundle();
    }
    @Override
    public int hashCode() {
        return 146362254;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersistableUnit)) {
            return false;
        }
        // Any other PersistableUnit counts as equal, which keeps equals consistent with the
        // constant hashCode.
        return true;
    }

    @Override
    @NotNull
    public String toString() {
        return "PersistableUnit";
    }

    @NotNull
    public PersistableBundle toPersistableBundle(final Unit value) {
        return this.delegate.toPersistableBundle(value);
    }

    @NotNull
    public PersistableUnit fromPersistableBundle(@NotNull final PersistableBundle bundle) {
        return INSTANCE;
    }

    @NotNull
    public NullablePersistableSerializer<Unit> withNullableValues() {
        return this.delegate.withNullableValues();
    }
}

package com.android.onboarding.utils.persistable;

import android.os.PersistableBundle;

/**
 * Forwards every call to the wrapped serializer unchanged and adds no null handling of its own.
 */
public final class NullablePersistableSerializerDelegate implements NullablePersistableSerializer {
    ////////////////////////////////// PROPERTIES ///////////////////////////////

    /** An underlying NullablePersistableSerializer.
     */

    public final NullablePersistableSerializer serializer;


    ////////////////////////////// NEW DELEGATES ////////////////////////////////

    /** Not supported by this delegate.
     */

    @Override
    public NullablePersistableSerializer withNullableValues() {
        // Always throws, so this method never returns another delegate.
        throw new NullPointerException();
    }


    /////////////////////////// PUBLIC FACILITIES ///////////////////////////////

    /** Constructs a NullablePersistableSerializerDelegate instance from an
     *  underlying NullablePersistableSerializer instance.
     *
     *  @param serializer  the underlying NullablePersistableSerializer instance.
     */

    public NullablePersistableSerializerDelegate(
        NullablePersistableSerializer serializer
    ) {
        // Not checked for null here; a null serializer fails only when toPersistableBundle first
        // runs.
        this.serializer = serializer;
    }

    /** Constructs a PersistableBundle object containing the serialized data
     *  of the original object.
     *
     *  @param  value     the original object.
     *
     *  @return a PersistableBundle object containing the serialized data of the
     *          original object, as produced by the underlying serializer.
     *
     *  @see PersistableDeserializer#fromPersistableBundle
     */

    @Override
    public PersistableBundle toPersistableBundle(Object value) {
        // A null value goes straight to the underlying serializer.
        return this.serializer.toPersistableBundle(value);
    }
}

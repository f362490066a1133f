package com.android.onboarding.utils.persistable;

import android.os.PersistableBundle;

import com.android.onboarding.encoding.Encoder;

/** A deserializer for persisted objects.
 *
 *  @see Persistable
 *  @see PersistableSerializer
 */

public interface PersistableDeserializer<Type> extends Encoder<PersistableBundle, Type> {
    /** Converts a PersistableBundle instance into a Type instance.
     *
     * @param data the object containing the serialized data.
     * @return the converted object.
     */

    default Type encode(PersistableBundle data) {
        return fromPersistableBundle(data);
    }

    /** Creates a deserialized object from a PersistableBundle instance.
     * The deserialized object should be put in such a state that is equivalent in everyway to the one that has been used to generate the PersistableBundle (using PersistableSerializer#toPersistableBundle method).
     *
     * @param data the object containing the serialized data to be deserialized.
     * @return the deserialized object.
     * @see PersistableSerializer#toPersistableBundle
     */

    Type fromPersistableBundle(PersistableBundle data);
}

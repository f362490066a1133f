package com.android.onboarding.utils.persistable;

import android.os.PersistableBundle;

import com.android.onboarding.nodes.AndroidNodeIdKt;

/** A persistable wrapper for PersistableBundle objects.
 *
 *  @see Persistable
 */

@SuppressWarnings("WeakerAccess")
public final class PersistablePersistableBundle implements Persistable {
    ////////////////////////////////// PROPERTIES ///////////////////////////////

    /* ---------------------- STATICS ---------------------- */

    public static final PersistablePersistableBundle$Companion Companion =
            new PersistablePersistableBundle$Companion(0);

    /* ---------------------- DYNAMICS --------------------- */

    /** Serialized data to be wrapped.
     */

    public final PersistableBundle persistableBundle;


    /////////////////////////// PUBLIC FACILITIES ///////////////////////////////

    /** Constructs a PersistablePersistableBundle instance.
     *
     * @param persistableBundle    the bundle to be wrapped.
     */

    public PersistablePersistableBundle(PersistableBundle persistableBundle) {
        // Keeps the reference without copying it, so later changes to the bundle show in equals,
        // hashCode and toPersistableBundle.
        this.persistableBundle = persistableBundle;
    }


    /** Returns true if the provided object wraps a bundle with deeply equal
     * content.
     * @param object the object to be compared.
     * @return true if the wrapped bundles have equal content, false otherwise.
     */

    @Override
    public boolean equals(Object object) {
        // Compares contents deeply, not identity. Null and other types are never equal.
        return object instanceof PersistablePersistableBundle &&
               AndroidNodeIdKt.contentDeepEquals$ar$ds(
                    this.persistableBundle,
                    ((PersistablePersistableBundle) object).persistableBundle
               );
    }

    @Override
    public int hashCode() {
        // Must stay consistent with contentDeepEquals$ar$ds, so that bundles with equal contents
        // hash the same.
        return AndroidNodeIdKt.generateHash$ar$ds(this.persistableBundle);
    }

    /**
     * Returns a meaningful and concise string equivalent of this object.
     *
     * @return a meaningful and concise string equivalent of this object.
     */

    @Override
    public String toString() {
        return "PersistablePersistableBundle(" +
               AndroidNodeIdKt.toStringNoContent$ar$ds(this.persistableBundle) +
               ")";
    }


    /** Returns the wrapped PersistableBundle.
     *
     *  @return the wrapped PersistableBundle object.
     *
     *  @see PersistableDeserializer#fromPersistableBundle
     */

    @Override
    public PersistableBundle toPersistableBundle() {
        // Returns the wrapped instance itself; changing it changes this wrapper too.
        return this.persistableBundle;
    }
}

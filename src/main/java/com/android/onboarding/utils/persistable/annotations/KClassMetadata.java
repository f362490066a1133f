/*
 * Holds a class's name, canonical name and a map of data, and writes them into a
 * PersistableBundle. The annotation constructor builds a fresh map from each annotation's bundle
 * and uses the qualified name as both name and canonical name. toPersistableBundle stores the
 * three name keys from the two name fields and serializes the map under DATA.
 */
package com.android.onboarding.utils.persistable.annotations;

import android.os.PersistableBundle;

import com.android.onboarding.nodes.AndroidNodeIdKt;

import com.android.onboarding.utils.persistable.Persistable;
import com.android.onboarding.utils.persistable.PersistableMapSerializer;
import com.android.onboarding.utils.persistable.PersistablePersistableBundle;
import com.android.onboarding.utils.persistable.PersistableString;

import java.util.Map;

public final class KClassMetadata implements Persistable {
    private final String name;
    private final String canonicalName;
    private final Map data;

    public KClassMetadata(String name, String canonicalName, Map data) {
        super();
        this.name = name;
        this.canonicalName = canonicalName;
        this.data = data;
    }

    /**
     * The metadata of the class named {@code qualifiedName}, with the bundle of each of its
     * annotations under the annotation's key.
     */
    public KClassMetadata(String qualifiedName, Map<String, PersistableBundle> annotationBundles) {
        // The insertion-ordered map keeps entries in the iteration order of annotationBundles, and
        // it is filled after this call because the target constructor only stores the reference.
        this(qualifiedName, qualifiedName, new java.util.LinkedHashMap<>());
        for (Map.Entry<String, PersistableBundle> entry : annotationBundles.entrySet()) {
            this.data.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle bundle = new PersistableBundle();
        // NAME comes from name, while CANONICAL_NAME and QUALIFIED_NAME below both come from
        // canonicalName, so they differ only when the three-argument constructor was given two
        // different names.
        bundle.putString("NAME", this.name);
        bundle.putString("CANONICAL_NAME", this.canonicalName);
        // The qualified name is what InterruptReason.kClassMetadataFromPersistableBundle reads.
        bundle.putString("QUALIFIED_NAME", this.canonicalName);
        // The key and value serializers match the String keys and PersistableBundle values that
        // the annotation constructor puts into the map.
        PersistableMapSerializer serializer = new PersistableMapSerializer(PersistableString.Companion,
                PersistablePersistableBundle.Companion);
        AndroidNodeIdKt.putPersistable(bundle, "DATA", this.data, serializer);
        return bundle;
    }
}

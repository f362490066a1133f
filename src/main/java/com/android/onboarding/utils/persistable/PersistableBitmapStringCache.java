/*
 * Keeps a size-capped, access-ordered map from base64 PNG strings to weakly held PersistableBitmap
 * wrappers, which PersistableBitmap fills while serializing so a known string can be matched back
 * to its wrapper. Once more than 16 entries exist, the least recently touched one is dropped. The
 * map has no locking of its own, and the shown callers put entries only while holding
 * PersistableBitmap.stringToBitmapCacheLock. The overrides for the default Map operations route
 * through the Map$_CC helpers, and the key-typed lookups check types before casting.
 */
package com.android.onboarding.utils.persistable;

import j$.util.Map;
import j$.util.Map$_CC;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

/** An access ordered cache of the most recently used PersistableBitmap
 *  wrappers, keyed by their string (base64 PNG compressed) value.
 */

@SuppressWarnings({"JavadocReference", "WeakerAccess", "unchecked", "rawtypes"})
public final class PersistableBitmapStringCache
    extends LinkedHashMap<String, WeakReference<PersistableBitmap>>
    implements Map<String, WeakReference<PersistableBitmap>> {

    ////////////////////////////////// PROPERTIES ///////////////////////////////

    /* ---------------------- STATICS ---------------------- */

    /** The maximum number of entries to keep references to.
     *
     *  @see #removeEldestEntry
     */

    private static final int DEFAULT_LIMIT = 16;


    /////////////////////////// PUBLIC FACILITIES ///////////////////////////////

    /** Constructs an empty, access ordered PersistableBitmapStringCache
     *  instance.
     *
     *  @see LinkedHashMap
     */

    public PersistableBitmapStringCache() {
        // The third argument, true, selects access order, so get and put move an entry to the
        // youngest end and eviction picks the least recently used key rather than the oldest
        // insertion; since even a read reorders the map, readers need the same lock as writers.
        super(DEFAULT_LIMIT, 0.75f, true);
    }


    @Override
    public final WeakReference<PersistableBitmap> compute(String key,
            BiFunction<? super String, ? super WeakReference<PersistableBitmap>,
                    ? extends WeakReference<PersistableBitmap>> function) {
        // The Map$_CC helper receives this map, so its reads and writes pass through this class's
        // own get, put and remove overrides.
        return (WeakReference<PersistableBitmap>) Map$_CC.$default$compute(this, key, function);
    }

    @Override
    public final WeakReference<PersistableBitmap> computeIfAbsent(String key,
            Function<? super String, ? extends WeakReference<PersistableBitmap>> function) {
        return (WeakReference<PersistableBitmap>) Map$_CC.$default$computeIfAbsent(this, key, function);
    }

    @Override
    public final WeakReference<PersistableBitmap> computeIfPresent(String key,
            BiFunction<? super String, ? super WeakReference<PersistableBitmap>,
                    ? extends WeakReference<PersistableBitmap>> function) {
        return (WeakReference<PersistableBitmap>) Map$_CC.$default$computeIfPresent(this, key, function);
    }


    /* @see LinkedHashMap#containsKey */

    @Override
    public final boolean containsKey(Object key) {
        // Returns false for a non-String key instead of throwing ClassCastException; a null key
        // still reaches the underlying lookup.
        return (key == null ||
               key instanceof String) &&
               super.containsKey((String) key);
    }

    /* @see LinkedHashMap#containsValue */

    @Override
    public final boolean containsValue(Object value) {
        // Values are WeakReference instances, which compare by identity, so this finds only the
        // exact reference object stored, not another reference to the same wrapper.
        return (value == null ||
               value instanceof WeakReference) &&
               super.containsValue((WeakReference<?>) value);
    }


    @Override
    public final void forEach(
            BiConsumer<? super String, ? super WeakReference<PersistableBitmap>> consumer) {
        Map$_CC.$default$forEach(this, consumer);
    }


    /* @see LinkedHashMap#get */

    @Override
    public final WeakReference<PersistableBitmap> get(Object key) {
        // Like containsKey, a key of another type yields null without a lookup, the same result as
        // an absent key.
        return key == null ||
               key instanceof String?
               super.get((String) key):
               null;
    }

    /* @see LinkedHashMap#getOrDefault */

    @Override
    public final WeakReference<PersistableBitmap>
        getOrDefault(Object key,
                    WeakReference<PersistableBitmap> defaultValue) {
        // Unlike get, a null key is not looked up here and always yields defaultValue.
        return key instanceof String?
            (WeakReference<PersistableBitmap>) Map$_CC.$default$getOrDefault(this, (String) key, defaultValue):
            defaultValue;
    }


    @Override
    public final WeakReference<PersistableBitmap> merge(String key,
            WeakReference<PersistableBitmap> value,
            BiFunction<? super WeakReference<PersistableBitmap>, ? super WeakReference<PersistableBitmap>,
                    ? extends WeakReference<PersistableBitmap>> function) {
        return (WeakReference<PersistableBitmap>) Map$_CC.$default$merge(this, key, value, function);
    }

    @Override
    public final WeakReference<PersistableBitmap> putIfAbsent(String key,
            WeakReference<PersistableBitmap> value) {
        return (WeakReference<PersistableBitmap>) Map$_CC.$default$putIfAbsent(this, key, value);
    }


    /* @see LinkedHashMap#remove */

    @Override
    public final WeakReference<PersistableBitmap> remove(Object key) {
        // Returns null for a non-String key, leaving the map unchanged.
        return key == null ||
               key instanceof String?
               super.remove((String) key):
               null;
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // Removes only when the key is mapped to this same WeakReference object; mismatched types
        // give false before the cast is reached.
        return (key == null || key instanceof String) &&
               (value == null || value instanceof WeakReference) &&
               Map$_CC.$default$remove(this, (String) key, (WeakReference) value);
    }


    @Override
    protected final boolean removeEldestEntry(java.util.Map.Entry<
                String,
                WeakReference<PersistableBitmap>
            > eldest) {
        // LinkedHashMap calls this after each insertion: on the 17th distinct key the size is 17,
        // which exceeds 16, so the eldest entry is removed and the size returns to 16.
        return this.size() > DEFAULT_LIMIT;
    }


    @Override
    public final WeakReference<PersistableBitmap> replace(String key,
            WeakReference<PersistableBitmap> value) {
        return (WeakReference<PersistableBitmap>) Map$_CC.$default$replace(this, key, value);
    }

    @Override
    public final boolean replace(String key, WeakReference<PersistableBitmap> oldValue,
            WeakReference<PersistableBitmap> newValue) {
        return Map$_CC.$default$replace(this, key, oldValue, newValue);
    }

    @Override
    public final void replaceAll(
            BiFunction<? super String, ? super WeakReference<PersistableBitmap>,
                    ? extends WeakReference<PersistableBitmap>> function) {
        Map$_CC.$default$replaceAll(this, function);
    }
}

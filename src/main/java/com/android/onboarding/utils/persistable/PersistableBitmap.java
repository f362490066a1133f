package com.android.onboarding.utils.persistable;

import android.graphics.Bitmap;
import android.os.PersistableBundle;

import com.google.zxing.qrcode.decoder.Version$ECBlocks;

import j$.util.Base64;
import j$.util.DesugarCollections;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.WeakHashMap;

/** A persistable wrapper for Bitmap objects.
 *
 *  @see Persistable
 */

@SuppressWarnings("WeakerAccess")
public final class PersistableBitmap implements Persistable {
    ////////////////////////////////// PROPERTIES ///////////////////////////////

    /* ---------------------- STATICS ---------------------- */

    /** Bitmap specific companion instance.
     */

    public static final PersistableBitmapCompanion Companion = PersistableBitmapCompanion.INSTANCE;

    /** A pool of reusable ByteArrayOutputStream instances.
     */

    @SuppressWarnings("SpellCheckingInspection")
    public static final ArrayDeque<ByteArrayOutputStream> streamPool =
            new ArrayDeque<>();

    /** A globally accessible cache intended to contain entries that
     *  reference the string (base64 PNG compressed version) of a matching
     *  Bitmap object, together with the generation id of the bitmap at the
     *  time the string was produced.
     *
     *  The bitmaps are weakly referenced keys, so entries go away together
     *  with the bitmaps they match.
     */

    public static final Map<Bitmap, Version$ECBlocks> bitmapToStringCache =
            DesugarCollections.synchronizedMap(
                new WeakHashMap<>()
            );

    /** A statically accessible (and synchronized) cache intended to contain
     *  limited amount of the most recently wrapped Bitmap objects with their
     *  string (base64 PNG compressed version).
     *
     *  @see PersistableBitmapStringCache
     */

    public static final Object stringToBitmapCacheLock = new Object();
    public static final PersistableBitmapStringCache stringToBitmapCache;

    static {
        stringToBitmapCache = new PersistableBitmapStringCache();
    }

    /* ---------------------- DYNAMICS --------------------- */

    /** The wrapped value.
     */

    public final Bitmap value;


    /////////////////////////// PUBLIC FACILITIES ///////////////////////////////

    /** Constructs a PersistableBitmap instance from a Bitmap value.
     *
     *  @param  rect        the Bitmap value to be wrapped.
     */

    public PersistableBitmap(Bitmap rect) {
        this.value = rect;
        // -1 means nothing is cached yet. It is also the id used for a recycled bitmap, so
        // toPersistableBundle tests generationId == -1 separately.
        this.cachedGenerationId = -1;
        this.cachedHashGenerationId = -1;
    }

    /** Constructs a PersistableBitmap instance from a Bitmap value and its
     *  already known string (base64 PNG compressed version).
     *
     *  @param  rect              the Bitmap value to be wrapped.
     *  @param  cachedByteString  the string value of the bitmap.
     */

    public PersistableBitmap(Bitmap rect,
            String cachedByteString) {
        // Sets both cached ids to -1 first. cachedHashGenerationId stays -1 afterwards.
        this(rect);

        /* --------- CACHES --------- */

        final int generationId = !rect.isRecycled()?
                rect.getGenerationId():
                -1;

        // rect must not be null, because isRecycled is called on it. A recycled bitmap records -1,
        // which toPersistableBundle never accepts as a match, so the given string is not reused.
        this.cachedByteString = cachedByteString;
        this.cachedGenerationId = generationId;
    }


    /** @see Object#equals */

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object instanceof PersistableBitmap) {
            final Bitmap thisValue = this.value;
            final Bitmap thatValue = ((PersistableBitmap) object).value;

            // The same bitmap instance is equal even when it is recycled. Otherwise a recycled
            // bitmap is never equal to anything.
            if (thisValue == thatValue) {
                return true;
            }

            // Cheap size and config checks run before sameAs, which compares the pixels.
            if (
                !thisValue.isRecycled() &&
                !thatValue.isRecycled() &&
                thisValue.getWidth() == thatValue.getWidth() &&
                thisValue.getHeight() == thatValue.getHeight() &&
                thisValue.getConfig() == thatValue.getConfig()
            ) {
                // An IllegalStateException from the pixel comparison counts as not equal.
                try {
                    return thisValue.sameAs(thatValue);
                } catch (IllegalStateException ignored) {
                }
            }
        }

        return false;
    }

    /**
     * The hash combines size, config and five sampled pixels. It is cached per generation id,
     * which changes whenever the pixels are modified.
     */
    @SuppressWarnings({"MagicNumber", "SpellCheckingInspection"})
    @Override
    public int hashCode() {
        /* ---------- STATICS --------- */

        final Bitmap value = this.value;
        final int generationId = !value.isRecycled()?
            value.getGenerationId():
            -1;

        /* --------- DYNAMIC_CACHE --------- */

        Integer hashCode = this.cachedHashCode;

        // Recomputes only when nothing is cached or a live bitmap has changed. Once the bitmap is
        // recycled, the last hash is kept, so it stays stable for maps that already hold this
        // object.
        if (hashCode == null || (
            !value.isRecycled() &&
            this.cachedHashGenerationId != generationId
        )) {
            /* Basic metrics and config. */

            try {
                // For example, width 2 and height 3 give (2 * 31 + 3) * 31 = 2015.
                int result = (value.getWidth() * 31 + value.getHeight()) * 31;

                Bitmap.Config config = value.getConfig();

                if (config != null) {
                    result += config.hashCode();
                }

                hashCode = result;
            } catch (Throwable throwable) {
                // Falls back to identity if reading the metrics fails.
                hashCode = System.identityHashCode(this.value);
            }

            /* Sampling pixel colors (corners and center). */

            final Bitmap bitmap = this.value;

            if (!bitmap.isRecycled()) {
                // Any failure while sampling leaves the size and config hash as it is.
                try {
                    final int width = bitmap.getWidth();
                    final int height = bitmap.getHeight();

                    // Zero-sized bitmaps skip sampling, because getPixel has no valid coordinate.
                    if (width > 0 && height > 0) {
                        // These are the last valid indices. Width 100 gives column 99.
                        final int bitShiftedWidth = width - 1;
                        final int bitShiftedHeight = height - 1;

                        hashCode = 31 * hashCode + bitmap.getPixel(0, 0);
                        hashCode = 31 * hashCode + bitmap.getPixel(bitShiftedWidth, 0);
                        hashCode = 31 * hashCode + bitmap.getPixel(0, bitShiftedHeight);
                        hashCode = 31 * hashCode + bitmap.getPixel(
                            bitShiftedWidth,
                            bitShiftedHeight
                        );

                        // The center pixel: width 5 and height 4 give (2, 2).
                        hashCode = 31 * hashCode + bitmap.getPixel(width >> 1, height >> 1);
                    }
                } catch (Exception ignored) {
                }
            }

            /* --------- CACHING --------- */

            this.cachedHashCode = hashCode;
            // Records the generation the hash was computed for, which is -1 when the bitmap is
            // recycled.
            this.cachedHashGenerationId = generationId;
        }

        return hashCode;
    }

    /** Returns a meaningful and concise string equivalent of this object.
     *
     *  @return a meaningful and concise string equivalent of this object.
     */

    @Override
    public String toString() {
        return "PersistableBitmap";
    }


    /** Returns a PersistableBundle containing the serialized data of this
     *  object instance.
     *
     *  The wrapped Bitmap is compressed to PNG and encoded in Base64; the
     *  resulting string is reused while the generation id of the bitmap
     *  stays unchanged.
     *
     *  @return a PersistableBundle object containing the serialized data of
     *          this object instance.
     *
     *  @see PersistableDeserializer#fromPersistableBundle
     */

    @SuppressWarnings({"SpellCheckingInspection", "StringOperationCanBeSimplified"})
    @Override
    public PersistableBundle toPersistableBundle() {

        /* Compressing and encoding the bitmap is expensive, so previously
         * computed strings are reused whenever possible.
         */

        /* ---------- STATICS --------- */

        final Bitmap value = this.value;
        // -1 for a recycled bitmap; it never matches a cached id.
        final int generationId = !value.isRecycled()?
            value.getGenerationId():
            -1;

        /* --------- DYNAMIC_CACHE --------- */

        String byteString = this.cachedByteString;

        // Encodes again when there is no string, the bitmap changed, or the bitmap is recycled.
        if (
            byteString == null ||
            this.cachedGenerationId != generationId ||
            generationId == -1
        ) {
            /* (1) Look for a string cached globally for this bitmap. */

            final Version$ECBlocks stringCache = bitmapToStringCache.get(value);

            // A global entry is only used if the generation id stored with it
            // (ecCodewordsPerBlock, as put below) still matches the bitmap.
            if (
                stringCache != null &&
                !value.isRecycled() &&
                stringCache.ecCodewordsPerBlock == value.getGenerationId()
            ) {
                /* Save the cached string into the dynamic cache
                 * reference.
                 */

                byteString = (String) stringCache.Version$ECBlocks$ar$ecBlocks$adaa166_0;
            } else {
                /* (2) Otherwise serialize the current bitmap in base64. */

                final ArrayDeque<ByteArrayOutputStream> streamPool = PersistableBitmap.streamPool;

                // noinspection SpellCheckingInspection
                final ByteArrayOutputStream buffer;

                // The pool is shared between threads, so taking from it happens under its lock.
                // When the pool is empty, a new 16384-byte buffer is created.
                synchronized(streamPool) {
                    ByteArrayOutputStream output = streamPool.pollFirst();

                    if(output == null) {
                        // noinspection MagicNumber
                        output = new ByteArrayOutputStream(16 * 1024);
                    }

                    buffer = output;
                }

                // The buffer is handed to releaseStream$ar$ds even when compressing or encoding
                // throws.
                try {
                    // PNG is lossless, so the quality argument 0 has no effect.
                    value.compress(
                        Bitmap.CompressFormat.PNG,
                        0,
                        buffer
                    );

                    byteString = Base64.getEncoder().encodeToString(buffer.toByteArray());
                } finally{
                    /* Release the buffer stream. */

                    PersistableBitmapCompanion.INSTANCE.releaseStream(buffer);
                }

                /* Append to the global string cache the value of
                 * this buffer stream.
                 */

                if (!value.isRecycled()) {
                    // Stores the id read now next to the string. The bitmap key is weak, so the
                    // entry lasts only as long as the bitmap.
                    bitmapToStringCache.put(
                        value,
                        new Version$ECBlocks(
                            value.getGenerationId(),
                            byteString
                        )
                    );
                }

                /* Register a new wrapper for the encoded string. */

                synchronized(stringToBitmapCacheLock) {
                    // This goes under the same key as the put below, which then replaces it with
                    // this instance.
                    final PersistableBitmap stringCache_ = new PersistableBitmap(value, byteString);
                    stringToBitmapCache.put(byteString, new WeakReference<>(stringCache_));
                }
            }

            /* --------- CACHING --------- */

            this.cachedByteString = byteString;
            // Stores the id read at the start; if that is -1, the string is encoded again next
            // time.
            this.cachedGenerationId = generationId;
        }

        /* --------- CACHING --------- */

        // Saves this object into the base64 cache.

        synchronized(stringToBitmapCacheLock) {
            // Runs on every call, including when the string was reused. This moves the entry to
            // most recent in the access ordered cache. The weak reference does not keep this
            // wrapper alive.
            stringToBitmapCache.put(byteString, new WeakReference<>(this));
        }

        /* --------- NEW BUNDLE --------- */

        // Serializes this bitmap.

        final PersistableBundle bundle = new PersistableBundle();

        // The string goes under the key "value"; fromPersistableBundle must read the same key.
        bundle.putString("value", byteString);

        return bundle;
    }


    /////////////////////////// PRIVATE FACILITIES //////////////////////////////

    /** The bitmap hashcode cache buffer. */

    private volatile Integer cachedHashCode;

    /** The saved generation id related to this bitmap and its hashcode.*/

    private volatile int cachedHashGenerationId;

    /** The saved string (base64) serialized value of this bitmap.*/

    public volatile String cachedByteString;

    /** The saved generation id related to this bitmap and its string value. */

    public volatile int cachedGenerationId;
}

/*
 * Converts ActivityResult and Bitmap values to and from PersistableBundle. An ActivityResult keeps
 * its result code and, when present, its Intent under fixed keys. A Bitmap travels as a Base64
 * string. Decoding first checks a weakly held string-to-bitmap cache under a lock, decodes on a
 * miss, then fills that cache and a bitmap-to-string cache. releaseStream recycles byte streams
 * through a small shared pool.
 */
package com.android.onboarding.utils.persistable

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.PersistableBundle

import androidx.activity.result.ActivityResult

import com.google.zxing.qrcode.decoder.`Version$ECBlocks`

import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.Base64

/*
 * Serializers / deserializers for types that don't implement [Persistable] themselves.
 */

/**
 * Serializer / deserializer for [ActivityResult] instances.
 */
object PersistableActivityResult : PersistableSerializer<ActivityResult>,
    PersistableDeserializer<ActivityResult> {
    private val resultCode = "par.resultCode"
    private val data = "par.data"

    override fun toPersistableBundle(value: ActivityResult): PersistableBundle {
        return PersistableBundle().apply {
            putInt(resultCode, value.resultCode)
            // A null Intent writes no data entry, so the key is absent rather than stored as null.
            value.data?.let { putPersistable(data, PersistableIntent(it, true)) }
        }
    }

    override fun fromPersistableBundle(bundle: PersistableBundle): ActivityResult {
        // An absent data entry gives a null Intent, so results written without one round-trip
        // unchanged.
        val intent = bundle.getPersistable(
            data,
            PersistableIntent.CREATOR
        )?.toIntent()

        return ActivityResult(
            bundle.getInt(resultCode),
            intent
        )
    }
}

/**
 * Serializer / deserializer for [Bitmap] instances, stored as Base64-encoded strings.
 */
object PersistableBitmapCompanion : PersistableSerializer<Bitmap>,
    PersistableDeserializer<PersistableBitmap> {

    /** Returns [stream] to the shared pool unless it grew too large or the pool is full. */
    fun releaseStream(stream: ByteArrayOutputStream) {
        // Only streams up to 65536 bytes are reset and kept, so one holding 70000 bytes is
        // dropped; the pool never grows past 4 streams.
        if (stream.size() <= 65536) {
            stream.reset()
            val streamPool = PersistableBitmap.streamPool
            synchronized(streamPool) {
                if (streamPool.size < 4) {
                    streamPool.addLast(stream)
                }
            }
        }
    }

    override fun fromPersistableBundle(bundle: PersistableBundle): PersistableBitmap {
        val encoded = bundle.getString("value")
            ?: throw IllegalStateException("PersistableBitmap has no value")
        synchronized(PersistableBitmap.stringToBitmapCacheLock) {
            val cached = PersistableBitmap.stringToBitmapCache[encoded]?.get()
            if (cached != null) {
                val value = cached.value
                // Reuse the cached bitmap only while it still matches the encoded string.
                if (!value.isRecycled && cached.cachedByteString == encoded &&
                    cached.cachedGenerationId == value.generationId
                ) {
                    return cached
                }
            }
        }
        // Reached on a miss or a stale entry. Malformed Base64 throws IllegalArgumentException,
        // and bytes that BitmapFactory cannot decode throw IllegalStateException.
        val bytes = Base64.getDecoder().decode(encoded)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IllegalStateException("PersistableBitmap: unable to decode bitmap")
        val result = PersistableBitmap(bitmap, encoded)
        synchronized(PersistableBitmap.stringToBitmapCacheLock) {
            // The weak reference lets the result be reclaimed, after which a lookup finds null and
            // the string is decoded again.
            PersistableBitmap.stringToBitmapCache[encoded] = WeakReference(result)
        }
        // Records the bitmap's current generation id together with its encoded string.
        PersistableBitmap.bitmapToStringCache[bitmap] = `Version$ECBlocks`(bitmap.generationId, encoded)
        return result
    }

    override fun toPersistableBundle(value: Bitmap): PersistableBundle =
        PersistableBitmap(value).toPersistableBundle()
}

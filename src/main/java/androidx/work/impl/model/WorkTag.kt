/*
 * Each constructor fills the two fields with different types, and each method casts them back to
 * the types one particular constructor stored. The lock-and-map constructor pairs a lock object in
 * tag with a map from WorkGenerationalId to NetworkCache tokens, which contains, remove and
 * tokenFor read and change under synchronized blocks. The Processor constructor backs startWork
 * and stopWork, the TextView constructor backs loadFromAttributes, and the ByteArray constructor
 * backs the two cache-clearing methods. Calling a method on an instance from a non-matching
 * constructor throws ClassCastException.
 */
package androidx.work.impl.model

import android.content.res.TypedArray
import android.support.v7.appcompat.`R$styleable`
import android.util.AttributeSet
import android.util.SparseIntArray
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.util.ObjectsCompat.Api19Impl
import androidx.emoji2.viewsintegration.`EmojiTextViewHelper$SkippingHelper19`
import androidx.work.impl.Processor
import androidx.work.impl.utils.StopWorkRunnable
import com.airbnb.lottie.model.animatable.AnimatableTextProperties
import com.airbnb.lottie.network.NetworkCache
import com.google.common.flogger.context.ContextDataProvider

/**
 * Two untyped slots whose meaning depends on the constructor that filled them.
 */
class WorkTag {
    @JvmField
    val tag: Any?

    @JvmField
    val workSpecId: Any?

    companion object {
        /**
         * Returns the group of the item at [adapterPosition] when every item takes a single span.
         */
        @JvmStatic
        fun getSpanGroupIndex(adapterPosition: Int, spanCount: Int): Int {
            // Walks every earlier item and counts filled rows. For adapterPosition 5 and spanCount
            // 2, the loop ends with group 2 and span 1. The item then fits, so the result is 2.
            var span = 0
            var group = 0
            for (i in 0 until adapterPosition) {
                span++
                if (span == spanCount) {
                    group++
                    span = 0
                } else if (span > spanCount) {
                    group++
                    span = 1
                }
            }
            // This adds the item itself: if it would overflow the current row, it begins a new
            // group.
            return if ((span + 1) > spanCount) group + 1 else group
        }
    }

    constructor() {
        this.tag = Any()
        // tag is used only as the lock object that guards this map.
        this.workSpecId = LinkedHashMap<WorkGenerationalId, NetworkCache>()
    }

    constructor(colors: List<Int>, offsets: List<Float>) {
        val size: Int = colors.size
        val colorArray: IntArray = IntArray(size)
        val offsetArray: FloatArray = FloatArray(size)
        this.tag = colorArray
        this.workSpecId = offsetArray
        // offsets needs at least colors.size entries, or indexing throws.
        for (i in 0 until size) {
            colorArray[i] = colors[i].toInt()
            offsetArray[i] = offsets[i].toFloat()
        }
    }

    /**
     * marker is ignored. tag caches group indexes and workSpecId caches span indexes, as the two
     * invalidate methods show.
     */
    constructor(marker: ByteArray?) {
        this.workSpecId = SparseIntArray()
        this.tag = SparseIntArray()
    }

    fun contains(id: WorkGenerationalId): Boolean {
        // All map access in this class locks on the same tag object, so readers and writers cannot
        // interleave.
        return synchronized(tag!!) {
            (workSpecId as Map<*, *>).containsKey(id)
        }
    }

    fun invalidateSpanGroupIndexCache() {
        (tag as SparseIntArray).clear()
    }

    fun invalidateSpanIndexCache() {
        (workSpecId as SparseIntArray).clear()
    }

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val array: TypedArray = (tag as TextView).context
            .obtainStyledAttributes(attrs, `R$styleable`.AppCompatTextView, defStyleAttr, 0)
        // The finally block recycles the TypedArray even if reading throws. If the attribute is
        // absent, enabled stays true.
        val enabled: Boolean = try {
            if (array.hasValue(14)) array.getBoolean(14, true) else true
        } finally {
            array.recycle()
        }
        // This works only on an instance built from a TextView.
        val helper = (workSpecId as NetworkCache).`NetworkCache$ar$cacheProvider$ar$class_merging`
        `EmojiTextViewHelper$SkippingHelper19`.`skipBecauseEmojiCompatNotInitialized$ar$ds$ebf06aba_0`()
        (helper as `EmojiTextViewHelper$SkippingHelper19`).mHelperDelegate.mEnabled = enabled
    }

    fun remove(workSpecId: String): List<*> {
        synchronized(tag!!) {
            val tokens = this.workSpecId as MutableMap<Any?, Any?>
            val removed = LinkedHashMap<Any?, Any?>()
            // Matches are collected first and removed in a second loop, so the map is never
            // changed while it is being iterated.
            for (entry in tokens.entries) {
                if ((entry.key as WorkGenerationalId).workSpecId == workSpecId) {
                    removed[entry.key] = entry.value
                }
            }
            for (id in removed.keys) {
                tokens.remove(id)
            }
            return ContextDataProvider.toList(removed.values)
        }
    }

    fun remove(id: WorkGenerationalId): NetworkCache? {
        synchronized(tag!!) {
            // Returns null when no token is stored for id.
            return (workSpecId as MutableMap<Any?, Any?>).remove(id) as NetworkCache?
        }
    }

    /**
     * This only posts a FutureListener to the task executor, so the call returns before the work
     * starts.
     */
    fun startWork(
        cache: NetworkCache,
        serverTimeSeconds: Api19Impl?
    ) {
        (workSpecId as AnimatableTextProperties)
            .executeOnTaskThread(Processor.FutureListener(tag as Processor, cache, serverTimeSeconds, 2))
    }

    /**
     * This posts a StopWorkRunnable carrying the given reason and false.
     */
    fun stopWork(
        cache: NetworkCache,
        reason: Int,
    ) {
        (workSpecId as AnimatableTextProperties)
            .executeOnTaskThread(StopWorkRunnable(tag as Processor, cache, false, reason))
    }

    fun startWork(cache: NetworkCache) {
        startWork(cache, null)
    }

    fun tokenFor(id: WorkGenerationalId): NetworkCache {
        synchronized(tag!!) {
            val tokens = workSpecId as MutableMap<Any?, Any?>
            var token = tokens[id]
            // Gets or creates the token, so repeated calls with one id return the same token until
            // it is removed.
            if (token == null) {
                token = NetworkCache(id, null)
                tokens[id] = token
            }
            return token as NetworkCache
        }
    }

    constructor(processor: Processor, taskExecutor: AnimatableTextProperties) {
        this.tag = processor
        this.workSpecId = taskExecutor
    }

    /**
     * marker is ignored. Note that the argument order is the reverse of the two-String
     * constructor.
     */
    constructor(workSpecId: String?, tag: String, marker: ByteArray?) {
        this.workSpecId = workSpecId
        this.tag = tag
    }

    constructor(tag: String, workSpecId: String?) {
        this.tag = tag
        this.workSpecId = workSpecId
    }

    constructor(startColor: Int, endColor: Int) {
        this.tag = intArrayOf(startColor, endColor)
        // The offsets place the two colors at the start and end of the range.
        this.workSpecId = floatArrayOf(0.0f, 1.0f)
    }

    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        this.tag = intArrayOf(startColor, centerColor, endColor)
        // The center color sits exactly halfway.
        this.workSpecId = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    constructor(view: TextView?) {
        this.tag = view
        this.workSpecId = NetworkCache(view)
    }

    /**
     * The callback goes into workSpecId and the contract into tag.
     */
    constructor(callback: ActivityResultCallback<*>?, contract: ActivityResultContract<*, *>?) {
        this.workSpecId = callback
        this.tag = contract
    }
}

/*
 * The blurriness field is set once by whichever constructor runs, and each method casts it to the
 * type it expects. A method therefore works only on an instance from the matching constructor.
 * addTrimPath and apply need the no-argument list, get needs the counter from the two-ByteArray
 * constructor, and getCurrentState and tryUpdate need the state flow from the one-ByteArray
 * constructor. A mismatched call throws ClassCastException, and the ByteArray arguments are never
 * read.
 */
package com.airbnb.lottie.model.content

import android.graphics.Path
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.NoValueDataState
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import com.airbnb.lottie.animation.content.TrimPathContent
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation
import com.airbnb.lottie.model.animatable.AnimatableFloatValue
import com.airbnb.lottie.utils.Utils
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds a single shared value whose meaning depends on the constructor used: a blurriness value,
 * a list of trim paths, a counter, a state flow or a function.
 */
class BlurEffect {
    @JvmField
    val blurriness: Any?

    constructor(tag: ByteArray?, extraTag: ByteArray?) {
        blurriness = AtomicInteger(0)
    }

    fun addTrimPath(content: TrimPathContent?) {
        @Suppress("UNCHECKED_CAST")
        (blurriness as MutableList<TrimPathContent?>).add(content)
    }

    fun apply(path: Path) {
        val contents = blurriness as List<*>
        // Walks the list from last to first and applies each visible, non-null trim path. Start
        // and end are divided by 100 and offset by 360, so start 25, end 75 and offset 90 become
        // 0.25, 0.75 and 0.25.
        for (i in contents.size - 1 downTo 0) {
            val content = contents[i] as TrimPathContent?
            if (content != null && !content.hidden) {
                Utils.applyTrimPathIfNeeded(
                    path,
                    (content.startAnimation as FloatKeyframeAnimation).floatValue / 100.0f,
                    (content.endAnimation as FloatKeyframeAnimation).floatValue / 100.0f,
                    (content.offsetAnimation as FloatKeyframeAnimation).floatValue / 360.0f,
                )
            }
        }
    }

    fun get(): Int {
        return (blurriness as AtomicInteger).get()
    }

    fun getCurrentState(): State<*> {
        return (blurriness as MutableStateFlow<*>).value as State<*>
    }

    fun tryUpdate(state: State<*>): State<*> {
        var updated: State<*>
        // Compare-and-set loop: it reads the cached state, picks the winner and retries if another
        // thread changed the flow in between, so no concurrent update is lost.
        do {
            @Suppress("UNCHECKED_CAST")
            val flow = blurriness as MutableStateFlow<State<*>>
            val cached = flow.value
            // For example, cached Data at version 3 with an incoming version 3 keeps the cached
            // state, while version 4 replaces it; a Final cached state is never replaced.
            updated = when (cached) {
                is ReadException<*>, UnInitialized -> state
                // Only a newer version replaces cached data.
                is Data<*> -> if (state.version <= cached.version) cached else state
                is Final<*> -> cached
                is NoValueDataState<*> -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!flow.compareAndSet(cached, updated))
        // Returns the state that was stored, which may be the earlier cached one rather than the
        // argument.
        return updated
    }

    constructor(function: Function1<*, *>?) {
        blurriness = function
    }

    constructor() {
        blurriness = ArrayList<TrimPathContent?>()
    }

    constructor(value: AnimatableFloatValue?) {
        blurriness = value
    }

    constructor(tag: ByteArray?) {
        blurriness = MutableStateFlow<State<*>>(UnInitialized)
    }
}

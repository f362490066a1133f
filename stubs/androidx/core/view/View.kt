// Stand-in for androidx.core's View.allViews: the view and all its descendants, depth first.
@file:JvmName("ViewKt")

package androidx.core.view

import android.view.View
import android.view.ViewGroup

val View.allViews: Sequence<View>
    get() = sequence {
        yield(this@allViews)
        if (this@allViews is ViewGroup) {
            for (i in 0 until childCount) {
                yieldAll(getChildAt(i).allViews)
            }
        }
    }

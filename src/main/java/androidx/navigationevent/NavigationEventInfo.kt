/*
 * Pairs a back-press callback with its lifecycle owner as a value object: equals and hashCode both
 * use both fields, so two instances built from equal pairs act as one key in a set or map.
 */
package androidx.navigationevent

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner

public class NavigationEventInfo(callback: OnBackPressedCallback, owner: LifecycleOwner) {
    private val callback: OnBackPressedCallback = callback
    private val owner: LifecycleOwner = owner

    // Not usable; always throws.
    public constructor() : this(throw NullPointerException(), throw NullPointerException())

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationEventInfo) return false
        return callback == other.callback && owner == other.owner
    }

    public override fun hashCode(): Int {
        // For example, a callback hash of 2 and an owner hash of 5 give 31*2+5 = 67.
        return 31 * callback.hashCode() + owner.hashCode()
    }

    public override fun toString(): String {
        return "OnBackPressedCallbackInfo(callback=$callback, owner=$owner)"
    }

}

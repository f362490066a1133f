package com.android.onboarding.control.chained

import android.os.PersistableBundle

import com.android.onboarding.nodes.NodeRef
import com.android.onboarding.nodes.getPersistable

/** [ChainedInput] backed by the bundle of a task callback. */
@JvmInline
value class TaskCallbackInput(val bundle: PersistableBundle) : ChainedInput {
    /** The node that requested the callback. */
    val source: NodeRef
        get() = checkNotNull(bundle.getPersistable<NodeRef>("ci.KEY_SOURCE", NodeRef.PersistableCreator))

    /** The key of the callback, falling back to the identity of [source] when none is stored. */
    val callbackKey: String
        get() = bundle.getString("ci.CALLBACK_KEY") ?: source.asNodeRef().identity()

    /**
     * Returns the wrapped bundle itself, not a copy, so changes to the returned bundle also change
     * this input.
     */
    override fun toPersistableBundle(): PersistableBundle = bundle
}

package com.android.onboarding.nodes

import android.os.PersistableBundle
import com.android.onboarding.utils.persistable.Persistable

/**
 * Like [ComponentRef], but might include additional subcomponent information
 */
interface NodeRef : ComponentRef {
    val nodeName: String
    fun asNodeRef() : `NodeRef$Stable`

    // Identity string of the referenced node
    override fun identity(): String = "$nodeComponent#$nodeName"

    /**
     * Marshalable form of [NodeRef].
     */

    companion object
}

/** Marshalable form of [NodeRef]. */
interface `NodeRef$Stable` : NodeRef, Persistable

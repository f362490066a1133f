package com.android.onboarding.nodes

import android.os.PersistableBundle
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer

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

    companion object : PersistableDeserializer<NodeRef> {
        /** The companion itself reads back what a stable node ref writes. */
        val PersistableCreator: PersistableDeserializer<NodeRef>
            get() = this

        override fun fromPersistableBundle(data: PersistableBundle): NodeRef =
            `NodeRef$StableImpl`(
                requireNotNull(data.getString("nodeComponent")),
                requireNotNull(data.getString("nodeName")),
            )
    }
}

/** Marshalable form of [NodeRef]. */
interface `NodeRef$Stable` : NodeRef, Persistable

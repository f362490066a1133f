package com.android.onboarding.nodes

import android.os.PersistableBundle
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer

/**
 * Represents a node reference that can be used to uniquely identify and address a running node
 * instance in an onboarding session.
 */
interface UniqueNodeRef : NodeRef, NodeAware {
  /** Identifier of this node instance. */
  override fun identity(): String = "$nodeComponent/$nodeName#$nodeId"

  /**
   * Returns a reference that keeps the component, name and id of this instance.
   */
  fun asUniqueNodeRef(): `UniqueNodeRef$Stable`

  /** A [UniqueNodeRef] which has captured it's own identity. */

  companion object : PersistableDeserializer<`UniqueNodeRef$Stable`> {
    /** The companion itself reads back what [toPersistableBundle] writes. */
    val CREATOR: PersistableDeserializer<`UniqueNodeRef$Stable`>
      get() = this

    override fun fromPersistableBundle(data: PersistableBundle): `UniqueNodeRef$Stable` =
        `UniqueNodeRef$StableImpl`(
            requireNotNull(data.getString("nodeComponent")),
            requireNotNull(data.getString("nodeName")),
            data.getLong("nodeId"),
        )

    /**
     * The keys written here are the names a reader of this bundle has to use. Renaming them breaks
     * bundles that were already persisted.
     */
    fun toPersistableBundle(ref: `UniqueNodeRef$Stable`): PersistableBundle =
        PersistableBundle().apply {
          putString("nodeComponent", ref.nodeComponent)
          putString("nodeName", ref.nodeName)
          putLong("nodeId", ref.nodeId)
        }
  }

}

/** Marshalable form of [UniqueNodeRef]. */
interface `UniqueNodeRef$Stable` : UniqueNodeRef, Persistable

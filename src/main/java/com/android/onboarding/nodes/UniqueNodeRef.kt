package com.android.onboarding.nodes

import android.os.PersistableBundle
import com.android.onboarding.utils.persistable.Persistable

/**
 * Represents a node reference that can be used to uniquely identify and address a running node
 * instance in an onboarding session.
 */
sealed interface UniqueNodeRef : NodeRef, NodeAware {
  /** Identifier of this node instance. */
  override fun identity(): String = "$nodeComponent/$nodeName#$nodeId"

  /**
   * Returns a reference that keeps the component, name and id of this instance.
   */
  fun asUniqueNodeRef(): Stable

  /** A [UniqueNodeRef] which has captured it's own identity. */
  sealed interface Stable : UniqueNodeRef, Persistable {}

  companion object {
    /**
     * The keys written here are the names a reader of this bundle has to use. Renaming them breaks
     * bundles that were already persisted.
     */
    fun toPersistableBundle(ref: Stable): PersistableBundle =
        PersistableBundle().apply {
          putString("nodeComponent", ref.nodeComponent)
          putString("nodeName", ref.nodeName)
          putLong("nodeId", ref.nodeId)
        }
  }

  class StableImpl(
    override val nodeComponent: String,
    override val nodeName: String,
    override val nodeId: Long,
  ) : Stable {
    constructor(
      ref: UniqueNodeRef
    ) : this(
        nodeComponent = ref.nodeComponent,
        nodeName = ref.nodeName,
        nodeId = ref.nodeId,
    )

    override fun asComponentRef(): ComponentRef.Stable = ComponentRef.StableImpl(this)

    override fun asNodeRef(): NodeRef.Stable = NodeRef.StableImpl(this)

    /**
     * Equality needs the same component, name and id. Only another StableImpl can be equal, even
     * if another Stable has the same fields.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
            (other is StableImpl &&
                nodeComponent == other.nodeComponent &&
                nodeName == other.nodeName &&
                nodeId == other.nodeId)

    override fun hashCode(): Int {
      // Uses the same three fields as equals, so equal refs hash equally.
      return (nodeComponent.hashCode() * 31 + nodeName.hashCode()) * 31 + nodeId.hashCode()
    }

    override fun asUniqueNodeRef(): Stable = this

    /**
     * Prints as "component/name#id", for example "c/n#7".
     */
    override fun toString(): String = identity()

    override fun toPersistableBundle(): PersistableBundle = UniqueNodeRef.toPersistableBundle(this)
  }
}

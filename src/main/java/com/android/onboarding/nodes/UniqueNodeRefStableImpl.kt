package com.android.onboarding.nodes

/**
 * A [`UniqueNodeRef$Stable`] implementation backed by a single resolved component name string, an ID, and a node name.
 * @param nodeComponent The full component name in the format `package.name/.subcomponent`.
 * @param nodeName The node name identifier string.
 * @param nodeId The unique integer ID for the node.
 */
class `UniqueNodeRef$StableImpl`(override val nodeComponent: String, override val nodeName: String, override val nodeId: Long) : `UniqueNodeRef$Stable` {
  constructor(ref: UniqueNodeRef) : this(ref.nodeComponent, ref.nodeName, ref.nodeId)

  override val nodePackage: String
    get() = throw NullPointerException()
  override val subcomponent: String
    get() = throw NullPointerException()

  /**
   * nodeId takes part in equality, so refs that differ only in ID are unequal; hashCode folds it
   * in the same way.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is `UniqueNodeRef$StableImpl` && this.nodeComponent == other.nodeComponent && this.nodeName == other.nodeName && this.nodeId == other.nodeId)

  override fun hashCode(): Int {
    return (nodeComponent.hashCode() * 31 + nodeName.hashCode()) * 31 + nodeId.hashCode()
  }

  override fun toString(): String = identity()

  override fun asUniqueNodeRef(): `UniqueNodeRef$Stable` = this

  /**
   * Drops nodeId, so refs differing only by ID become equal NodeRefs.
   */
  override fun asNodeRef(): `NodeRef$Stable` {
    return `NodeRef$StableImpl`(this)
  }

  /**
   * Keeps only the component; name and ID are dropped.
   */
  override fun asComponentRef(): `ComponentRef$Stable` {
    return `ComponentRef$StableImpl`(this)
  }

  override fun toPersistableBundle(): android.os.PersistableBundle = UniqueNodeRef.toPersistableBundle(this)
}

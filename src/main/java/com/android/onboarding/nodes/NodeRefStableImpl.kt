package com.android.onboarding.nodes

/**
 * A [`NodeRef$Stable`] implementation backed by a single resolved component name string and a node name.
 * @param nodeComponent The full component name in the format `package.name/.subcomponent`.
 * @param nodeName The node name identifier string.
 */
class `NodeRef$StableImpl`(override val nodeComponent: String, override val nodeName: String) : `NodeRef$Stable` {
  constructor(ref: NodeRef) : this(ref.nodeComponent, ref.nodeName)

  override val nodePackage: String
    get() = throw NullPointerException()
  override val subcomponent: String
    get() = throw NullPointerException()

  /**
   * Equality uses only component and name, matching hashCode below, so equal refs hash alike.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is `NodeRef$StableImpl` && this.nodeComponent == other.nodeComponent && this.nodeName == other.nodeName)

  override fun hashCode(): Int {
    return nodeComponent.hashCode() * 31 + nodeName.hashCode()
  }

  override fun toString(): String {
    return identity()
  }

  override fun asNodeRef(): `NodeRef$Stable` = this

  /**
   * The result keeps only the component, so refs differing only by name convert to equal component
   * refs.
   */
  override fun asComponentRef(): `ComponentRef$Stable` {
    return `ComponentRef$StableImpl`(this)
  }

  override fun toPersistableBundle(): android.os.PersistableBundle =
    android.os.PersistableBundle().apply {
      putString("nodeComponent", nodeComponent)
      putString("nodeName", nodeName)
    }
}

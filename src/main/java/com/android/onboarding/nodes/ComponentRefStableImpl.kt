package com.android.onboarding.nodes

/**
 * A [`ComponentRef$Stable`] implementation backed by a single resolved component name string.
 *
 * @param nodeComponent The full component name in the format
 *   `package.name/.subcomponent`.
 */
data class `ComponentRef$StableImpl`(override val nodeComponent: String) : `ComponentRef$Stable` {
  constructor(ref: ComponentRef) : this(ref.nodeComponent)

  override fun asComponentRef(): `ComponentRef$Stable` = this

  override val nodePackage by lazy { nodeComponent.substringBefore('/') }
  /**
   * Split at the first '/': "a.b/.Foo" gives "a.b" and "Foo"; with no '/', both yield the whole
   * string.
   */
  override val subcomponent by lazy { nodeComponent.substringAfter('/').removePrefix(".") }

  override fun identity() = nodeComponent

  override fun toString(): String = nodeComponent

  override fun toPersistableBundle(): android.os.PersistableBundle =
    android.os.PersistableBundle().apply { putString("nodeComponent", nodeComponent) }
}

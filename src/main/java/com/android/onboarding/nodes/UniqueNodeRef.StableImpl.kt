/*
 * Holds a unique node reference as plain values. The secondary constructor copies the fields of
 * any UniqueNodeRef, and each conversion wraps this instance.
 */
package com.android.onboarding.nodes

data class StableImpl(
    override val nodeComponent: String,
    override val nodeName: String,
    override val nodeId: Long,
) : `UniqueNodeRef$Stable` {
    constructor(ref: UniqueNodeRef) : this(ref.nodeComponent, ref.nodeName, ref.nodeId)

    override val nodePackage: String
        get() = nodeComponent.substringBefore('/')
    override val subcomponent: String
        get() = nodeComponent.substringAfter('/').removePrefix(".")

    override fun toPersistableBundle(): android.os.PersistableBundle = UniqueNodeRef.toPersistableBundle(this)

    override fun asUniqueNodeRef(): `UniqueNodeRef$Stable` = this

    override fun asComponentRef(): `ComponentRef$Stable` = `ComponentRef$StableImpl`(this)
    override fun asNodeRef(): `NodeRef$Stable` = `NodeRef$StableImpl`(this)
    /**
     * Printing gives the identity string, for example "a/b" when the id is zero.
     */
    override fun toString(): String = identity()
}

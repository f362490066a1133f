/*
 * Gives the onboarding log proto builders Kotlin property syntax and block builders. logProto and
 * pendingContractPreparedForTaskProto each take a fresh builder from newBuilder, run the block on
 * it with apply, then build the message. Every var below reads through the builder's getter and
 * writes through its setter, with no state of its own. For example, logProto {
 * activityNodeSetResult = p } calls setActivityNodeSetResult(p) on a new LogProto builder and
 * returns the built LogProto.
 */
package com.android.onboarding.nodes

/*
 * Property and block forms of the onboarding log protos' builders, as the node events write them.
 */

/** Builds a log proto in [block]. */
fun logProto(block: `OnboardingProtos$LogProto`.Builder.() -> Unit): `OnboardingProtos$LogProto` =
    `OnboardingProtos$LogProto`.newBuilder().apply(block).build()

/** Builds a pending-contract-prepared-for-task proto in [block]. */
fun pendingContractPreparedForTaskProto(
    block: `OnboardingProtos$PendingContractPreparedForTaskProto`.Builder.() -> Unit
): `OnboardingProtos$PendingContractPreparedForTaskProto` =
    `OnboardingProtos$PendingContractPreparedForTaskProto`.newBuilder().apply(block).build()

/**
 * Assigning replaces the whole nested message on the builder rather than merging into it. Reading
 * one never set yields the nested type's default instance, as protobuf-java builder getters do.
 */
var `OnboardingProtos$LogProto`.Builder.activityNodeResultReceived: `OnboardingProtos$ActivityNodeResultReceivedProto`
    get() = getActivityNodeResultReceived()
    set(value) { setActivityNodeResultReceived(value) }

/**
 * These properties extend the Builder type, so they are reachable only inside a builder block or
 * on a builder reference, not on a built LogProto.
 */
var `OnboardingProtos$LogProto`.Builder.activityNodeResumed: `OnboardingProtos$ActivityNodeResumedProto`
    get() = getActivityNodeResumed()
    set(value) { setActivityNodeResumed(value) }

var `OnboardingProtos$LogProto`.Builder.activityNodeResumedAfterLaunch: `OnboardingProtos$ActivityNodeResumedAfterLaunchProto`
    get() = getActivityNodeResumedAfterLaunch()
    set(value) { setActivityNodeResumedAfterLaunch(value) }

var `OnboardingProtos$LogProto`.Builder.activityNodeSetResult: `OnboardingProtos$ActivityNodeSetResultProto`
    get() = getActivityNodeSetResult()
    set(value) { setActivityNodeSetResult(value) }

/**
 * The nested message is built on its own first and then assigned whole. Changing it after
 * assignment means building a new one and assigning again.
 */
var `OnboardingProtos$LogProto`.Builder.pendingContractLaunchedForActivity: `OnboardingProtos$PendingContractLaunchedForActivityProto`
    get() = getPendingContractLaunchedForActivity()
    set(value) { setPendingContractLaunchedForActivity(value) }

var `OnboardingProtos$LogProto`.Builder.pendingContractPreparedForActivity: `OnboardingProtos$PendingContractPreparedForActivityProto`
    get() = getPendingContractPreparedForActivity()
    set(value) { setPendingContractPreparedForActivity(value) }

/**
 * Pairs with pendingContractPreparedForTaskProto above. For example, logProto {
 * pendingContractPreparedForTask = pendingContractPreparedForTaskProto { nodeId = 7 } } yields a
 * LogProto whose nested message has node id 7.
 */
var `OnboardingProtos$LogProto`.Builder.pendingContractPreparedForTask: `OnboardingProtos$PendingContractPreparedForTaskProto`
    get() = getPendingContractPreparedForTask()
    set(value) { setPendingContractPreparedForTask(value) }

/**
 * nodeId is declared once per event builder. The builders share no common type here, so the
 * receiver's type picks which declaration an assignment resolves to.
 */
var `OnboardingProtos$ActivityNodeResultReceivedProto`.Builder.nodeId: Long
    get() = getNodeId()
    set(value) { setNodeId(value) }

/**
 * The property type is a non-null String, so Kotlin stops a null before it reaches setNodeName,
 * which in protobuf-java throws on null.
 */
var `OnboardingProtos$ActivityNodeResultReceivedProto`.Builder.nodeName: String
    get() = getNodeName()
    set(value) { setNodeName(value) }

var `OnboardingProtos$ActivityNodeResultReceivedProto`.Builder.nodeComponent: String
    get() = getNodeComponent()
    set(value) { setNodeComponent(value) }

var `OnboardingProtos$ActivityNodeResultReceivedProto`.Builder.timestamp: Long
    get() = getTimestamp()
    set(value) { setTimestamp(value) }

var `OnboardingProtos$ActivityNodeResumedProto`.Builder.nodeId: Long
    get() = getNodeId()
    set(value) { setNodeId(value) }

var `OnboardingProtos$ActivityNodeResumedProto`.Builder.nodeName: String
    get() = getNodeName()
    set(value) { setNodeName(value) }

var `OnboardingProtos$ActivityNodeResumedProto`.Builder.nodeComponent: String
    get() = getNodeComponent()
    set(value) { setNodeComponent(value) }

var `OnboardingProtos$ActivityNodeResumedProto`.Builder.timestamp: Long
    get() = getTimestamp()
    set(value) { setTimestamp(value) }

/**
 * This event carries a source node id in addition to its own node id. Both are Long, so assigning
 * one in place of the other still compiles.
 */
var `OnboardingProtos$ActivityNodeResumedAfterLaunchProto`.Builder.sourceNodeId: Long
    get() = getSourceNodeId()
    set(value) { setSourceNodeId(value) }

var `OnboardingProtos$ActivityNodeResumedAfterLaunchProto`.Builder.nodeId: Long
    get() = getNodeId()
    set(value) { setNodeId(value) }

var `OnboardingProtos$ActivityNodeResumedAfterLaunchProto`.Builder.nodeName: String
    get() = getNodeName()
    set(value) { setNodeName(value) }

var `OnboardingProtos$ActivityNodeResumedAfterLaunchProto`.Builder.nodeComponent: String
    get() = getNodeComponent()
    set(value) { setNodeComponent(value) }

var `OnboardingProtos$ActivityNodeResumedAfterLaunchProto`.Builder.timestamp: Long
    get() = getTimestamp()
    set(value) { setTimestamp(value) }

/**
 * Same four fields as the other activity events: id, name, component and timestamp, each forwarded
 * one-to-one.
 */
var `OnboardingProtos$ActivityNodeSetResultProto`.Builder.nodeId: Long
    get() = getNodeId()
    set(value) { setNodeId(value) }

var `OnboardingProtos$ActivityNodeSetResultProto`.Builder.nodeName: String
    get() = getNodeName()
    set(value) { setNodeName(value) }

var `OnboardingProtos$ActivityNodeSetResultProto`.Builder.nodeComponent: String
    get() = getNodeComponent()
    set(value) { setNodeComponent(value) }

var `OnboardingProtos$ActivityNodeSetResultProto`.Builder.timestamp: Long
    get() = getTimestamp()
    set(value) { setTimestamp(value) }

var `OnboardingProtos$PendingContractLaunchedForActivityProto`.Builder.nodeId: Long
    get() = getNodeId()
    set(value) { setNodeId(value) }

var `OnboardingProtos$PendingContractLaunchedForActivityProto`.Builder.nodeName: String
    get() = getNodeName()
    set(value) { setNodeName(value) }

var `OnboardingProtos$PendingContractLaunchedForActivityProto`.Builder.nodeComponent: String
    get() = getNodeComponent()
    set(value) { setNodeComponent(value) }

/**
 * Besides the common node fields, this event has a source node id, a creator node id and a launch
 * id. All are Long, so a swapped assignment is not caught by the compiler.
 */
var `OnboardingProtos$PendingContractLaunchedForActivityProto`.Builder.sourceNodeId: Long
    get() = getSourceNodeId()
    set(value) { setSourceNodeId(value) }

var `OnboardingProtos$PendingContractLaunchedForActivityProto`.Builder.creatorNodeId: Long
    get() = getCreatorNodeId()
    set(value) { setCreatorNodeId(value) }

/**
 * The launch id is stored exactly as given. Nothing here generates or checks it.
 */
var `OnboardingProtos$PendingContractLaunchedForActivityProto`.Builder.launchId: Long
    get() = getLaunchId()
    set(value) { setLaunchId(value) }

var `OnboardingProtos$PendingContractLaunchedForActivityProto`.Builder.timestamp: Long
    get() = getTimestamp()
    set(value) { setTimestamp(value) }

var `OnboardingProtos$PendingContractPreparedForActivityProto`.Builder.nodeId: Long
    get() = getNodeId()
    set(value) { setNodeId(value) }

var `OnboardingProtos$PendingContractPreparedForActivityProto`.Builder.nodeName: String
    get() = getNodeName()
    set(value) { setNodeName(value) }

var `OnboardingProtos$PendingContractPreparedForActivityProto`.Builder.nodeComponent: String
    get() = getNodeComponent()
    set(value) { setNodeComponent(value) }

var `OnboardingProtos$PendingContractPreparedForActivityProto`.Builder.timestamp: Long
    get() = getTimestamp()
    set(value) { setTimestamp(value) }

/**
 * These properties apply to the builder that pendingContractPreparedForTaskProto passes to its
 * block.
 */
var `OnboardingProtos$PendingContractPreparedForTaskProto`.Builder.nodeId: Long
    get() = getNodeId()
    set(value) { setNodeId(value) }

var `OnboardingProtos$PendingContractPreparedForTaskProto`.Builder.nodeName: String
    get() = getNodeName()
    set(value) { setNodeName(value) }

var `OnboardingProtos$PendingContractPreparedForTaskProto`.Builder.nodeComponent: String
    get() = getNodeComponent()
    set(value) { setNodeComponent(value) }

/**
 * As with every timestamp here, the value is stored as given. No clock is read and no unit is
 * converted.
 */
var `OnboardingProtos$PendingContractPreparedForTaskProto`.Builder.timestamp: Long
    get() = getTimestamp()
    set(value) { setTimestamp(value) }

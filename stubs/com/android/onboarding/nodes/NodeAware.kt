// Stand-in for the onboarding library's NodeAware (Kotlin: its Kotlin implementers override the
// nodeId property): something that knows the id of its node in the onboarding graph.
package com.android.onboarding.nodes

interface NodeAware {
    val nodeId: Long
}

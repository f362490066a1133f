/*
 * Base for activity node events. Each subclass supplies a nodeRef, and the name and component are
 * read from it. The three reference views wrap this event in stable implementations, and identity,
 * serialization to a string and both comparisons defer to the OnboardingEvent defaults.
 */
package com.android.onboarding.nodes

import java.time.Instant

@OptIn(OnboardingPreviewApi::class)
sealed class OnboardingActivityEvent : OnboardingEvent {
  override val nodeComponent: String
    get() = nodeRef.nodeComponent

  override val nodeName: String
    get() = nodeRef.nodeName

  override fun asComponentRef(): `ComponentRef$Stable` {
    return `ComponentRef$StableImpl`(this)
  }

  override fun asNodeRef(): `NodeRef$Stable` {
    return `NodeRef$StableImpl`(this)
  }

  override fun asUniqueNodeRef(): `UniqueNodeRef$Stable` {
    return `UniqueNodeRef$StableImpl`(this)
  }

  override fun identity(): String {
    return super.identity()
  }

  override fun serializeToString(): String {
    return super.serializeToString()
  }

  override fun compareTo(timestamp: Instant): Int {
    return super.compareTo(timestamp)
  }

  override fun compareTo(other: OnboardingEvent): Int {
    return super.compareTo(other)
  }

  /**
   * Every concrete subclass must supply this, since nodeName and nodeComponent above read from it.
   */
  protected abstract val nodeRef: `NodeRef$Stable`
}

package com.android.onboarding.nodes

/**
 * A `sealed class` representing synchronous events from onboarding activity nodes.
 *
 * Concrete variants are defined as separate implementations of this parent.
 *
 * @property timestamp When the event occurred
 * @property nodeName The name of the onboarding activity node
 * @property nodePackage The package of the onboarding activity node
 * @property nodeComponent The component of the onboarding node
 * @property subcomponent If present, this denotes the child of a `nodeComponent` involved in an
 *   event
 * @see OnboardingEvent
 * @see OnboardingActivityEvent
 */
internal sealed class OnboardingSynchronousActivityEvent : OnboardingActivityEvent()

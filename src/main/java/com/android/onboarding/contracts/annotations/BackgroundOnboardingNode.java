package com.android.onboarding.contracts.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies the background attributes of an onboarding node.
 *
 * <p>{@code empty} tells whether this node is empty.
 *
 * <p>{@code acceptsInterrupts} lists the {@link InterruptReason}s that this onboarding node accepts.
 */
@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundOnboardingNode {

  // Defaults to empty, so a node accepts no interrupt reasons unless they are listed.
  InterruptReason[] acceptsInterrupts() default {};

  boolean empty() default false;
}

package com.android.onboarding.contracts.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An onboarding node represents an individual node of an onboarding graph.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface OnboardingNode {
    /**
     * Shared companion that persists this annotation and validates node names.
     */
    OnboardingNode$Companion Companion = OnboardingNode$Companion.INSTANCE;

    /** The name associated with this onboarding node. */
    String name();

    /** The worker id associated with this node. */
    int workerId() default -1;

    /** The component name associated with this node. */
    String component();

    /** The background attributes of this node. */
    BackgroundOnboardingNode background() default @BackgroundOnboardingNode(
        empty = true);

    /** The foreground attributes of this node. */
    ForegroundOnboardingNode foreground() default @ForegroundOnboardingNode(
        empty = true, uiType = ForegroundOnboardingNode$UiType.INVISIBLE);

    /** The timeout of this node in seconds. */
    long timeoutInSeconds() default 300;

    /** The callers that can call this node outside the graph. */
    String[] offGraphCallers() default {};

    /** The metadata classes specified for this node. */
    Class[] metadata() default {};

    /**
     * Defaults to LIGHT, the same value the SpecificationType deserializer is built with as its
     * default.
     */
    OnboardingNode$SpecificationType specificationType() default OnboardingNode$SpecificationType.LIGHT;

    /**
     * A node is non-terminal unless it is explicitly marked.
     */
    boolean isTerminalNode() default false;
}

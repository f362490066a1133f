package com.android.onboarding.contracts;

import com.android.onboarding.nodes.ComponentRef;

/** The shared default bodies of {@link ComponentRef}'s members, for its Java implementers. */
public final class OnboardingActivityApiContract$Companion {

    private OnboardingActivityApiContract$Companion() {}

    /** The package of a component "package/class": the part before the slash. */
    public static String $default$getNodePackage(ComponentRef ref) {
        String component = ref.getNodeComponent();
        int slash = component.indexOf('/');
        return slash < 0 ? component : component.substring(0, slash);
    }

    /** The part of a component "package/class" after the slash, or "" when there is none. */
    public static String $default$getSubcomponent(ComponentRef ref) {
        String component = ref.getNodeComponent();
        int slash = component.indexOf('/');
        return slash < 0 ? "" : component.substring(slash + 1);
    }

    /** A component reference is identified by its component. */
    public static String $default$identity(ComponentRef ref) {
        return ref.getNodeComponent();
    }

    /** The identity of {@code ref}, whatever its kind. */
    public static String identity(ComponentRef ref) {
        return ref.identity();
    }
}

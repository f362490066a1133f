/*
 * Singleton companion for the OnboardingNode annotation: it reuses the persistable annotation
 * delegate and adds a check on node name length.
 */
package com.android.onboarding.contracts.annotations;

import com.android.onboarding.utils.persistable.annotations.PersistableAnnotationCompanionDelegate;

public final class OnboardingNode$Companion extends PersistableAnnotationCompanionDelegate {
    static final OnboardingNode$Companion INSTANCE = new OnboardingNode$Companion();

    private OnboardingNode$Companion() {
        super(POnboardingNode.Companion$ar$class_merging$19e6c766_0);
    }

    public static final void validateNodeName(String nodeName) {
        // The limit is inclusive. A 40-character name passes, while a 41-character one throws
        // IllegalArgumentException reporting "(41)" against the maximum of 40; a null name throws
        // NullPointerException.
        if (nodeName.length() > 40) {
            int length = nodeName.length();
            StringBuilder sb = new StringBuilder();
            sb.append("Node name length (");
            sb.append(length);
            sb.append(") exceeds maximum length of ");
            sb.append(40);
            sb.append(" characters");
            throw new IllegalArgumentException(sb.toString());
        }
    }
}

/*
 * Deserializer for OnboardingNode$SpecificationType. It wraps an enum deserializer built from all
 * the enum's entries and LIGHT, and narrows that deserializer's untyped results to the enum type.
 * Both typed methods reject a null bundle before delegating, and the untyped encode casts its
 * argument and then runs the typed one.
 */
package com.android.onboarding.contracts.annotations;

import android.os.PersistableBundle;

import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.android.onboarding.utils.persistable.PersistableDeserializer;
import com.android.onboarding.utils.persistable.PersistableEnum$Companion;

public final class OnboardingNode$SpecificationType$Companion implements PersistableDeserializer {
    private final PersistableDeserializer delegate;

    @Override // com.android.onboarding.utils.persistable.PersistableDeserializer
    public final OnboardingNode$SpecificationType encode(PersistableBundle persistableBundle) {
        persistableBundle.getClass();
        // encode goes through AndroidNodeIdKt's default encode with the delegate, whereas
        // fromPersistableBundle calls the delegate directly.
        return (OnboardingNode$SpecificationType) AndroidNodeIdKt.$default$encode(this.delegate, persistableBundle);
    }

    @Override // com.android.onboarding.utils.persistable.PersistableDeserializer
    public final OnboardingNode$SpecificationType fromPersistableBundle(PersistableBundle persistableBundle) {
        persistableBundle.getClass();
        return (OnboardingNode$SpecificationType) this.delegate.fromPersistableBundle(persistableBundle);
    }

    @Override // com.android.onboarding.utils.persistable.PersistableDeserializer
    public final Object encode(Object persistableBundle) {
        // Any argument that is not a PersistableBundle throws ClassCastException here.
        return encode((PersistableBundle) persistableBundle);
    }

    public OnboardingNode$SpecificationType$Companion() {
        // Reads $ENTRIES and LIGHT, which the enum has already set by the time it initializes its
        // own Companion field.
        this.delegate = PersistableEnum$Companion.deserializer$ar$ds$cfcea089_0(OnboardingNode$SpecificationType.$ENTRIES,
                OnboardingNode$SpecificationType.LIGHT);
    }
}

/*
 * A singleton that adapts the HasTaskAlternativeRef companion to the PersistableDeserializer and
 * PersistableSerializer interfaces by forwarding each call to it. The Object-typed methods cast
 * their argument and pass it on to typed versions.
 */
package com.android.onboarding.control.annotations;

import android.os.PersistableBundle;

import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.android.onboarding.utils.persistable.PersistableDeserializer;
import com.android.onboarding.utils.persistable.PersistableSerializer;

public final class HasTaskAlternative$Companion implements PersistableDeserializer, PersistableSerializer {
    /**
     * One shared instance; the private constructor allows no others.
     */
    static final HasTaskAlternative$Companion INSTANCE = new HasTaskAlternative$Companion();
    private final HasTaskAlternativeRef.Companion delegate = HasTaskAlternativeRef.Companion;

    private HasTaskAlternative$Companion() {
    }

    public final HasTaskAlternativeRef.Remote encode(PersistableBundle persistableOnboardingNode) {
        // The delegate goes through AndroidNodeIdKt.$default$encode, and its result is cast to
        // Remote.
        return (HasTaskAlternativeRef.Remote)AndroidNodeIdKt.$default$encode(this.delegate, persistableOnboardingNode);
    }

    public final Object encode(Object persistableOnboardingNode) {
        return encode((PersistableBundle)persistableOnboardingNode);
    }

    public final Object fromPersistableBundle(PersistableBundle bundle) {
        return this.delegate.fromPersistableBundle(bundle);
    }

    /**
     * Arguments that are not HasTaskAlternative fail the cast with ClassCastException before
     * reaching the delegate.
     */
    public final PersistableBundle toPersistableBundle(Object annotation) {
        return this.delegate.toPersistableBundle((HasTaskAlternative)annotation);
    }
}

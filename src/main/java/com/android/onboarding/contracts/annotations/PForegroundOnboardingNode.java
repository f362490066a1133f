/*
 * Holds a foreground onboarding node's UI type, back-button behavior and empty flag as an
 * immutable value, compares and hashes it field by field, and writes it into a PersistableBundle
 * keyed by field name.
 */
package com.android.onboarding.contracts.annotations;

import _COROUTINE._BOUNDARY;

import android.os.PersistableBundle;

import com.android.onboarding.utils.persistable.Persistable;
import com.android.onboarding.utils.persistable.Persistable$Companion;
import com.android.onboarding.utils.persistable.annotations.IPersistableAnnotation;

public final class PForegroundOnboardingNode implements Persistable, IPersistableAnnotation {
    public final ForegroundOnboardingNode$BackButtonBehavior backButtonBehavior;
    public final boolean empty;
    public final ForegroundOnboardingNode$UiType uiType;

    public PForegroundOnboardingNode(ForegroundOnboardingNode$UiType uiType, ForegroundOnboardingNode$BackButtonBehavior backButtonBehavior, boolean empty) {
        this.uiType = uiType;
        this.backButtonBehavior = backButtonBehavior;
        this.empty = empty;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PForegroundOnboardingNode)) {
            return false;
        }
        PForegroundOnboardingNode that = (PForegroundOnboardingNode) object;
        // The two typed fields are matched by reference identity, not by their own equals.
        if (this.uiType == that.uiType && this.backButtonBehavior == that.backButtonBehavior && this.empty == that.empty) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain: uiType's hash times 31 plus backButtonBehavior's hash,
        // times 31 again, plus a value computed from empty; a null uiType or backButtonBehavior
        // throws NullPointerException here.
        return (((this.uiType.hashCode() * 31) + this.backButtonBehavior.hashCode()) * 31) + _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_19(this.empty);
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle bundle = new PersistableBundle();
        // Each typed field becomes a nested bundle under its own key.
        bundle.putPersistableBundle("uiType", Persistable$Companion.toPersistableBundle$ar$ds$2c18e401_0(this.uiType));
        bundle.putPersistableBundle("backButtonBehavior",
                Persistable$Companion.toPersistableBundle$ar$ds$2c18e401_0(this.backButtonBehavior));
        // The flag is stored as the string "true" or "false", not as a boolean entry.
        bundle.putString("empty", String.valueOf(this.empty));
        return bundle;
    }

    @Override
    public final String toString() {
        return "PForegroundOnboardingNode(uiType=" + this.uiType + ", backButtonBehavior=" + this.backButtonBehavior + ", empty=" + this.empty + ")";
    }
}

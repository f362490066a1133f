// Stand-in for androidx.activity's merged lambda class ComponentDialog$$ExternalSyntheticLambda1: only
// the case the app builds (11, the saved-state controller's attach hook).
package androidx.activity;

import androidx.lifecycle.Lifecycle$State;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComponentDialog$$ExternalSyntheticLambda1 implements Function0<Unit> {
    private final Object owner;
    private final int which;

    public ComponentDialog$$ExternalSyntheticLambda1(Object owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    /**
     * Case 11: a registry may only be attached while its owner is still being initialized; the app
     * registers no class to run on the next recreation, so there is nothing more to restore.
     */
    @Override
    public Unit invoke() {
        if (which == 11) {
            Lifecycle$State state = ((SavedStateRegistryOwner) owner).getLifecycle().getCurrentState();
            if (state != Lifecycle$State.INITIALIZED) {
                throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
            }
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("No lambda case " + which);
    }
}

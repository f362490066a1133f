/*
 * Sets up the saved-state registry for an owner and connects it to the owner's lifecycle. The
 * constructor creates a SavedStateRegistryImpl from an event object and a lambda bound to this
 * controller, then wraps that registry in a NetworkCache. performAttach has two conditions. It
 * must run while the owner's lifecycle state is still INITIALIZED, and it can succeed only once.
 * When it succeeds, it invokes onAttach, adds a lifecycle observer bound to this controller, and
 * then sets attached.
 */
package androidx.savedstate.internal;

import androidx.activity.ComponentActivity$$ExternalSyntheticLambda4;
import androidx.collection.OrderedScatterSet$$ExternalSyntheticLambda0;
import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import com.airbnb.lottie.network.NetworkCache;
import com.google.mlkit.logging.schema.AggregatedOnDeviceBarcodeDetectionLogEvent;

import kotlin.jvm.functions.Function0;

public final class SavedStateRegistryControllerImpl {
    /**
     * This is set only by a successful performAttach, and any later call then throws.
     */
    public boolean attached;
    public final SavedStateRegistryOwner owner;
    public final Function0 onAttach;
    public final SavedStateRegistryImpl registryImpl;
    public final NetworkCache savedStateRegistry$ar$class_merging$ar$class_merging;

    public SavedStateRegistryControllerImpl(SavedStateRegistryOwner savedStateRegistryOwner, Function0 function0) {
        this.owner = savedStateRegistryOwner;
        this.onAttach = function0;
        OrderedScatterSet$$ExternalSyntheticLambda0 orderedScatterSet$$ExternalSyntheticLambda0 = new OrderedScatterSet$$ExternalSyntheticLambda0(this, 4);
        AggregatedOnDeviceBarcodeDetectionLogEvent event = new AggregatedOnDeviceBarcodeDetectionLogEvent((byte[]) null);
        this.registryImpl = new SavedStateRegistryImpl(event, orderedScatterSet$$ExternalSyntheticLambda0);
        this.savedStateRegistry$ar$class_merging$ar$class_merging = new NetworkCache(this.registryImpl);
    }

    public final void performAttach() {
        SavedStateRegistryOwner savedStateRegistryOwner = this.owner;
        // The state check comes first, so a call made after initialization throws even if attached
        // is still false.
        if (!(((LifecycleRegistry) savedStateRegistryOwner.getLifecycle()).internalState == Lifecycle$State.INITIALIZED)) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (!this.attached) {
            this.onAttach.invoke();
            savedStateRegistryOwner.getLifecycle().addObserver(new ComponentActivity$$ExternalSyntheticLambda4(this, 5));
            // The flag is set after both steps, so if onAttach or addObserver throws, attached
            // stays false.
            this.attached = true;
            return;
        }
        throw new IllegalStateException("SavedStateRegistry was already attached.");
    }
}

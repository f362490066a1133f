/*
 * Wraps a LifecycleRegistry so that observer changes and lifecycle events are always applied on
 * the main thread, whatever thread calls in. Each change is queued as a runnable on a main-looper
 * Handler, so changes run in posting order, while the current state is read from the registry
 * directly.
 */
package com.android.onboarding.tasks

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.`Lifecycle$Event` as Event
import androidx.lifecycle.`Lifecycle$State` as State
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry
import java.lang.ref.WeakReference
import com.android.onboarding.tasks.`OnboardingTaskLifecycle$RegistryRunnable` as RegistryRunnable

/**
 * Lifecycle capable of representing the current state of an [OnboardingTask]
 * provider operation
 */
class OnboardingTaskLifecycle(owner: LifecycleOwner) : Lifecycle() {

    private val registry = LifecycleRegistry(owner)
    /**
     * Held weakly so this lifecycle does not keep the owner alive; each posted runnable gets this
     * reference.
     */
    private val lifecycleOwner = WeakReference(owner)

    // All registry operations are posted to the main thread.
    private val handler = Handler(Looper.getMainLooper())

    private fun postRegistryRunnable(
        opInfo: String,
        op: (registry: LifecycleRegistry) -> Unit
    ) {
        // Handler.post returns false when the main looper is quitting, and the operation is then
        // dropped with only a warning.
        if (!handler.post(RegistryRunnable(registry, lifecycleOwner, op))) {
            log.w("Failed to post registry runnable: $opInfo")
        }
    }

    override fun addObserver(observer: LifecycleObserver) =
        postRegistryRunnable("addObserver") {
            it.addObserver(observer)
        }

    /**
     * Read without posting, so it can lag behind events that handleLifecycleEvent has queued but
     * not yet run.
     */
    override fun getCurrentState(): State = registry.currentState

    internal fun handleLifecycleEvent(event: Event) =
        postRegistryRunnable("handleLifecycleEvent($event)") {
            it.handleLifecycleEvent(event)
        }

    override fun removeObserver(observer: LifecycleObserver) =
        postRegistryRunnable("removeObserver") {
            it.removeObserver(observer)
        }

    companion object {
        private val log = ProcessLevelExperimentIdDecoratorRegistry("OnboardingTaskLifecycle")
    }
}

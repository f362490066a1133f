/*
 * Runnable that applies one deferred action to a lifecycle registry at most once, and only while
 * the lifecycle owner is still reachable through the weak reference.
 */
package com.android.onboarding.tasks;

import androidx.lifecycle.LifecycleRegistry;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

final class OnboardingTaskLifecycle$RegistryRunnable implements Runnable {

    private final LifecycleRegistry registry;
    private final WeakReference lifecycleOwner;
    private final Function1 action;

    private boolean wasExecuted;

    public OnboardingTaskLifecycle$RegistryRunnable(LifecycleRegistry registry, WeakReference owner, Function1 action) {
        this.registry = registry;
        this.lifecycleOwner = owner;
        this.action = action;
    }


    @Override
    public final void run() {
        if (!this.wasExecuted) {
            if (lifecycleOwner.get() != null) {
                this.action.invoke(this.registry);
            }

            // Marked as executed even when the owner is gone, so a later rerun never applies the
            // action late.
            this.wasExecuted = true;
        }
    }

}

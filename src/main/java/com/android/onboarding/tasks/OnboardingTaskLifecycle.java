/*
 * Lifecycle wrapper that forwards observer changes and lifecycle events to an inner
 * LifecycleRegistry. It posts each one to the main looper, so callers on any thread can use it
 * while registry changes run only on the main thread, in posting order. The owner is held weakly;
 * once it is collected, queued actions are skipped. A post that fails is logged as a warning, not
 * thrown, and its action is lost.
 */
package com.android.onboarding.tasks;

import _COROUTINE._BOUNDARY;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.airbnb.lottie.network.NetworkFetcher;
import com.android.onboarding.utils.logging.OnboardingLog;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnboardingTaskLifecycle extends Lifecycle {
    public static final int $stable;
    private static final NetworkFetcher log;
    private final LifecycleRegistry registry;

    private final WeakReference lifecycleOwner;
    private final Handler handler;

    public OnboardingTaskLifecycle(LifecycleOwner lifecycleOwner) {
        this.registry = new LifecycleRegistry(lifecycleOwner);
        // Held weakly so queued runnables do not keep the owner alive.
        this.lifecycleOwner = new WeakReference(lifecycleOwner);
        this.handler = new Handler(Looper.getMainLooper());
    }

    private final void postRegistryRunnable(String name, Function1 block) {
        OnboardingTaskLifecycle$RegistryRunnable registryRunnable = new OnboardingTaskLifecycle$RegistryRunnable(this.registry, this.lifecycleOwner, block);
        // Handler.post returns false when the main looper is quitting, in which case the runnable
        // never runs.
        boolean posted = this.handler.post(registryRunnable);
        if (!posted) {
            String msg = "Failed to post registry runnable: ".concat(name);
            OnboardingLog.w((String) OnboardingTaskLifecycle.log.NetworkFetcher$ar$networkCache, msg);
        }
    }

    static {
        $stable = 0;
        // Reading the field makes sure OnboardingLog is initialized.
        int onboardingLogInit = OnboardingLog.noOp;
        log = new NetworkFetcher("OnboardingTaskLifecycle");
    }

    @Override
    public final void addObserver(LifecycleObserver observer) {
        postRegistryRunnable("addObserver", registry -> { ((LifecycleRegistry) registry).addObserver(observer); return Unit.INSTANCE; });
    }

    @Override
    public final Lifecycle$State getCurrentState() {
        // Reads the registry directly without posting, so the state can lag behind calls whose
        // runnables are still queued.
        return this.registry.state;
    }

    public final void handleLifecycleEvent(Lifecycle$Event event) {
        // The event is built into the name so a failed post warning says which event was lost.
        postRegistryRunnable(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(event, "handleLifecycleEvent(", ")"), registry -> { ((LifecycleRegistry) registry).handleLifecycleEvent(event); return Unit.INSTANCE; });
    }

    @Override
    public final void removeObserver(LifecycleObserver observer) {
        postRegistryRunnable("removeObserver", registry -> { ((LifecycleRegistry) registry).removeObserver(observer); return Unit.INSTANCE; });
    }
}

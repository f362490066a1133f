package com.android.onboarding.tasks;

import android.content.Context;

import com.android.onboarding.versions.DefaultOnboardingChanges;

import java.util.function.Supplier;

/**
 * Builds a new DefaultOnboardingChanges on every get, from the Context the wrapped supplier
 * returns; or, made from a Context (kind 1), supplies that Context's application context.
 */
public final class OnboardingTaskManagerServiceBinder$$ExternalSyntheticLambda0 implements Supplier {
    public final Supplier supplier;
    private final Context context;

    public OnboardingTaskManagerServiceBinder$$ExternalSyntheticLambda0(Supplier supplier) {
        this.supplier = supplier;
        this.context = null;
    }

    /** Kind 0 wraps a Context supplier as above; kind 1 supplies {@code target}'s app context. */
    public OnboardingTaskManagerServiceBinder$$ExternalSyntheticLambda0(Object target, int kind) {
        this.supplier = kind == 0 ? (Supplier) target : null;
        this.context = kind == 0 ? null : (Context) target;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        if (this.context != null) {
            return this.context.getApplicationContext();
        }
        Object obj = this.supplier.get();
        // A null context throws here, before anything is constructed.
        obj.getClass();
        return new DefaultOnboardingChanges((Context) obj);
    }
}

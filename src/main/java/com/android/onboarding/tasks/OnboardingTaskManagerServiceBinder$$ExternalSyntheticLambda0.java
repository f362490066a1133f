package com.android.onboarding.tasks;

import android.content.Context;

import com.android.onboarding.versions.DefaultOnboardingChanges;

import java.util.function.Supplier;

import kotlin.reflect.KProperty;

/**
 * Builds a new DefaultOnboardingChanges on every get, from the Context the wrapped supplier
 * returns.
 */
public final class OnboardingTaskManagerServiceBinder$$ExternalSyntheticLambda0 implements Supplier {
    public final Supplier supplier;

    public OnboardingTaskManagerServiceBinder$$ExternalSyntheticLambda0(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Reading this field makes DefaultOnboardingTaskManagerServiceBinder initialize first.
        KProperty[] delegatedProperties = DefaultOnboardingTaskManagerServiceBinder.$$delegatedProperties;
        Object obj = this.supplier.get();
        // A null context throws here, before anything is constructed.
        obj.getClass();
        return new DefaultOnboardingChanges((Context) obj);
    }
}

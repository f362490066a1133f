/*
 * A Supplier whose get() picks its result by the int given to the constructor: cases 1, 3 and any
 * unlisted value return the stored argument unchanged, while cases 0, 2 and 4 cast that argument
 * and derive a new value from it.
 */
package com.android.euicc.ui.suw;

import android.content.Context;

import com.android.onboarding.pending.BackgroundLaunchableForResult;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import java.util.function.Supplier;

public final class EsimOnboardingTaskManagerService$$ExternalSyntheticLambda3 implements Supplier {
    public final Object arg;
    /**
     * Chooses the branch taken in get(); it is set once at construction.
     */
    private final int switching_field;

    public EsimOnboardingTaskManagerService$$ExternalSyntheticLambda3(Object arg, int switchingField) {
        this.switching_field = switchingField;
        this.arg = arg;
    }

    @Override
    public final Object get() {
        switch (this.switching_field) {
            case 0:
                return ((EsimOnboardingTaskManagerService)this.arg).getApplicationContext();
            case 1:
                return this.arg;
            case 2:
                // Case 2 treats arg as a Supplier of Context and calls it on every get(), so each
                // call builds a new registration.
                Context context = (Context)((Supplier)this.arg).get();
                return new RemoteModelManager$RemoteModelManagerRegistration(context, (char[]) null);
            case 3:
                return this.arg;
            case 4:
                return ((BackgroundLaunchableForResult)this.arg).getTaskServiceIntent().toIntent();
            default:
                return this.arg;
        }
    }
}

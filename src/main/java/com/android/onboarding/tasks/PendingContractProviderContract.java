package com.android.onboarding.tasks;

import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InterruptReason$Companion;
import com.android.onboarding.encoding.Encoder;
import com.android.onboarding.nodes.ComponentRef;
import com.android.onboarding.pending.PendingContract$Erased;
import com.android.onboarding.tasks.service.OnboardingTaskServiceClientCompat$interruptTask$state$1;
import com.android.onboarding.utils.persistable.Persistable;

/**
 * Provider contract that takes a Request (a node plus its raw input bundle) and returns an erased
 * pending contract.
 */
public final class PendingContractProviderContract extends ProviderContract {
    private final InterruptReason$Companion inputDecoder = PendingContractProviderContract$Request.Companion;
    /**
     * Results are encoded and decoded by separate objects, which must agree on the bundle layout
     * of a pending contract.
     */
    private final Encoder resultEncoder = OnboardingTaskServiceClientCompat$interruptTask$state$1.INSTANCE;
    private final InterruptReason$Companion resultDecoder = PendingContract$Erased.Companion;

    public PendingContractProviderContract(ComponentRef componentRef) {
        super(componentRef, "PendingContractProvider");
    }

    @Override
    public final Encoder getInputDecoder() {
        return this.inputDecoder;
    }

    @Override
    public final Encoder<Persistable, PersistableBundle> getResultEncoder() {
        return this.resultEncoder;
    }

    @Override
    public final Encoder getResultDecoder() {
        return this.resultDecoder;
    }
}

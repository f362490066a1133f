/*
 * Describes a provider call named "PendingContractProvider" on the given component. The request
 * bundle is decoded into a PendingContractProviderContract$Request holding a node and its input,
 * while outgoing input and result are both written through Persistable.toPersistableBundle.
 */
package com.android.onboarding.tasks;

import android.os.PersistableBundle;

import com.android.onboarding.encoding.Encoder;
import com.android.onboarding.nodes.ComponentRef;
import com.android.onboarding.pending.PendingContract;
import com.android.onboarding.utils.persistable.Persistable;

public final class PendingContractProviderContract extends ProviderContract {
    /**
     * Incoming bundles are decoded into Request objects by reading the node keys and the nested
     * "INPUT" bundle.
     */
    private final Encoder inputDecoder = PendingContractProviderContract$Request.Companion;
    private final Encoder<Persistable, PersistableBundle> resultEncoder = Persistable::toPersistableBundle;
    /**
     * The result comes back as a PendingContract.Erased.
     */
    private final Encoder resultDecoder = PendingContract.Erased.Companion;

    public PendingContractProviderContract(ComponentRef componentRef) {
        super(componentRef, "PendingContractProvider");
    }

    @Override
    public final Encoder getInputDecoder() {
        return this.inputDecoder;
    }

    @Override
    public final Encoder<Persistable, PersistableBundle> getInputEncoder() {
        return Persistable::toPersistableBundle;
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

package androidx.work;

import com.google.android.libraries.performance.primes.sampling.Sampler;

import dagger.Lazy;

import java.util.concurrent.Executor;

/**
 * Kind 5: run once the user unlocks the device; hands the sampler's config fetch (with its lazy
 * enabled-config and flag exemptions reader) to the executor.
 */
public final class OperationKt$$ExternalSyntheticLambda1 implements Runnable {
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    private final int switching_field;

    public OperationKt$$ExternalSyntheticLambda1(Object sampler, Object lazy, Object reader, Object executor, int switchingField) {
        this.switching_field = switchingField;
        this.f$0 = sampler;
        this.f$1 = lazy;
        this.f$2 = reader;
        this.f$3 = executor;
    }

    @Override
    public final void run() {
        ((Executor) this.f$3).execute(() -> ((Sampler) this.f$0).fetchConfig$ar$class_merging((Lazy) this.f$1, this.f$2));
    }
}

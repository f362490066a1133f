package com.google.android.libraries.performance.primes.metrics.crash.applicationexit;

import com.google.android.libraries.phenotype.client.stable.Accounts;
import com.google.common.base.Function;
import com.google.protobuf.GeneratedMessageLite$Builder;

import java.util.Map;

/**
 * Merged one-argument lambda over a captured value, told apart by its id. Id 4 updates the stored
 * Accounts for the captured configuration package: the package's account list is dropped, every
 * other package keeps its list.
 */
public final class ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda4 implements Function {
    private final Object f$0;
    private final int switching_field;

    public ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda4(Object captured, int id) {
        this.f$0 = captured;
        this.switching_field = id;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.switching_field) {
            default: {
                Accounts accounts = (Accounts) input;
                GeneratedMessageLite$Builder builder = Accounts.DEFAULT_INSTANCE.createBuilder();
                for (Object o : accounts.accountLists_.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    if (!entry.getKey().equals(this.f$0)) {
                        builder.putAccountLists$ar$ds((String) entry.getKey(), entry.getValue());
                    }
                }
                return (Accounts) builder.build();
            }
        }
    }
}

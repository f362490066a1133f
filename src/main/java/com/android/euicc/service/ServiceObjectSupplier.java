/*
 * Supplies a new object on each get, chosen by the kind given to the constructor. Kind 0 gives an
 * exception object, kinds 1, 2, 4 and 5 an empty ArrayList, kinds 6 and 7 Guava list and set
 * builders, kind 8 a NetworkFetcher, and any other kind a multimap builder. Kind 3 yields no
 * object and throws instead.
 */
package com.android.euicc.service;

import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.onboarding.tasks.DefaultOnboardingTaskManagerServiceBinder;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.ImmutableMultimap$Builder;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet$Builder;

import java.util.ArrayList;
import java.util.function.Supplier;

import kotlin.reflect.KProperty;

public final class ServiceObjectSupplier implements Supplier {
    private final int kind;

    public ServiceObjectSupplier(int inKind) {
        this.kind = inKind;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        String str;
        switch (this.kind) {
            case 0:
                str = EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE;
                // The exception is returned, not thrown, so the caller decides whether and when to
                // raise it.
                return new UiccSlotsException("Failed to get multiple active logical slot on DSDS mode");
            case 1:
                return new ArrayList();
            case 2:
                return new ArrayList();
            case 3:
                KProperty[] delegatedProperties = DefaultOnboardingTaskManagerServiceBinder.$$delegatedProperties;
                // Every get on a kind-3 supplier fails with IllegalStateException.
                throw new IllegalStateException("Resolved access not permitted!");
            case 4:
                return new ArrayList();
            case 5:
                return new ArrayList();
            case 6:
                return new ImmutableList$Builder(4);
            case 7:
                return new ImmutableSet$Builder();
            case 8:
                ImmutableRangeSet emptyRangeSet = ImmutableRangeSet.EMPTY;
                return new NetworkFetcher();
            // Covers every kind outside 0 to 8, negative values included.
            default:
                return new ImmutableMultimap$Builder();
        }
    }
}

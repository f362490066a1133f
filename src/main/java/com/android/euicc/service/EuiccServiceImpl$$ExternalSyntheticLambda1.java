/*
 * Supplies objects on demand, choosing what to build from an integer tag fixed at construction, so
 * one Supplier class can serve several call sites. Most tags return a fresh instance on each call,
 * such as lists, set builders and onboarding task objects. Tag 0 returns an exception describing a
 * slot failure without throwing it, and tag 6 throws instead of returning.
 */
package com.android.euicc.service;

import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.suw.CurrentSuwInitTask;
import com.android.euicc.ui.suw.EsimOnboardingTaskManagerService;
import com.android.euicc.ui.suw.SuwFlowControllerTask;
import com.android.euicc.ui.transfer.TransferBlockingStateCompletionTask;
import com.android.euicc.ui.transfer.TransferProfileTask;
import com.android.onboarding.tasks.DefaultOnboardingTaskManagerServiceBinder;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.util.ArrayList;
import java.util.Set;
import java.util.function.Supplier;

import kotlin.reflect.KProperty;

public final /* synthetic */ class EuiccServiceImpl$$ExternalSyntheticLambda1 implements Supplier {
    /**
     * Set once in the constructor and never changed, so a given instance always produces the same
     * kind of result.
     */
    private final /* synthetic */ int switching_field;

    public /* synthetic */ EuiccServiceImpl$$ExternalSyntheticLambda1(int i) {
        this.switching_field = i;
    }

    /**
     * Each call that returns builds a new object, so callers never share a returned list, builder
     * or task.
     */
    public final Object get() {
        switch (this.switching_field) {
            case 0:
                String action = EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE;
                // This is handed back for the caller to throw or record, and creating it here has
                // no effect of its own.
                return new UiccSlotsException("Failed to get multiple active logical slot on DSDS mode");
            case 1:
                return new ArrayList();
            case 2: {
                Set tasks = EsimOnboardingTaskManagerService.tasks;
                return new CurrentSuwInitTask();
            }
            case 3: {
                Set tasks = EsimOnboardingTaskManagerService.tasks;
                return new SuwFlowControllerTask();
            }
            case 4: {
                Set tasks = EsimOnboardingTaskManagerService.tasks;
                return new TransferProfileTask();
            }
            case 5: {
                Set tasks = EsimOnboardingTaskManagerService.tasks;
                return new TransferBlockingStateCompletionTask();
            }
            case 6:
                KProperty[] delegatedProperties = DefaultOnboardingTaskManagerServiceBinder.$$delegatedProperties;
                // Any caller built with tag 6 gets an IllegalStateException from get() instead of
                // a value.
                throw new IllegalStateException("Resolved access not permitted!");
            case 7:
                return new ArrayList();
            case 8:
                return new ArrayList();
            case 9:
                int i = ImmutableList.ImmutableList$ar$NoOp;
                // Tag 9 passes 4 to the builder constructor, while tag 10 uses the no-argument
                // constructor.
                return new ImmutableSet$Builder(4);
            case 10:
                return new ImmutableSet$Builder();
            // Every tag outside 0 to 10, including negative ones, lands here.
            default:
                ImmutableRangeSet immutableRangeSet = ImmutableRangeSet.EMPTY;
                return new MessagingClientEventExtension((char[]) null);
        }
    }
}

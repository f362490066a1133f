/*
 * Builds a value chosen by the integer fixed at construction, so one class serves as many
 * different factories. Each get call creates a new object, except type 6, which throws an
 * IllegalStateException instead of returning.
 */
package com.android.euicc.service;

import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.suw.CurrentSuwInitTask;
import com.android.euicc.ui.suw.EsimOnboardingTaskManagerService;
import com.android.euicc.ui.suw.SuwFlowControllerTask;
import com.android.euicc.ui.transfer.TransferBlockingStateCompletionTask;
import com.android.euicc.ui.transfer.TransferProfileTask;
import com.android.onboarding.tasks.DefaultOnboardingTaskManagerServiceBinder;
import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSet$Builder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Set;
import java.util.function.Supplier;

public final class EuiccServiceImplSupplier implements Supplier {
    /**
     * Selects the branch in get and never changes, so a given supplier always yields the same kind
     * of value.
     */
    private final int type;

    public EuiccServiceImplSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        // The otherwise unused static reads make sure the owning classes are initialized.
        switch (this.type) {
            // Returns a new exception instance rather than throwing it, leaving the caller to
            // decide whether to throw.
            case 0:
                String bindAction = EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE;
                return new UiccSlotsException("Failed to get multiple active logical slot on DSDS mode");
            case 1:
                return new ArrayList();
            case 2:
                Set suwInitTasks = EsimOnboardingTaskManagerService.tasks;
                return new CurrentSuwInitTask();
            case 3:
                Set flowControllerTasks = EsimOnboardingTaskManagerService.tasks;
                return new SuwFlowControllerTask();
            case 4:
                Set transferTasks = EsimOnboardingTaskManagerService.tasks;
                return new TransferProfileTask();
            case 5:
                Set completionTasks = EsimOnboardingTaskManagerService.tasks;
                return new TransferBlockingStateCompletionTask();
            case 6:
                // Unlike every other branch, this one fails on each call, so a supplier built with
                // type 6 can never produce a value.
                int binderNoOp = DefaultOnboardingTaskManagerServiceBinder.DefaultOnboardingTaskManagerServiceBinder$ar$NoOp;
                throw new IllegalStateException("Resolved access not permitted!");
            // Types 1, 7 and 8 each give a fresh empty ArrayList, so callers never share one list.
            case 7:
                return new ArrayList();
            case 8:
                return new ArrayList();
            case 9:
                return new ArrayDeque();
            case 10:
                int listNoOp = ImmutableList.ImmutableList$ar$NoOp;
                return new ImmutableSet$Builder(null);
            // Types 10 and 11 both give a set builder but through different constructors; type 10
            // passes null to its one-argument form.
            case 11:
                return new ImmutableSet$Builder();
            // Any value not listed above, including negatives or numbers over 11, falls through to
            // here.
            default:
                ImmutableRangeSet emptyRangeSet = ImmutableRangeSet.EMPTY;
                return new ProcessLevelExperimentIdDecoratorRegistry((char[]) null);
        }
    }
}

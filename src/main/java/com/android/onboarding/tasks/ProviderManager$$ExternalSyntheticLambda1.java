/*
 * Supplies one provider task each time it is invoked, with the choice made by kind. Kind zero
 * gives a PendingContractProviderTask holding the ref and both sets. Any other kind copies each
 * set into a list, joins the copies with plus, and gives a ContractMetadataProviderTask built from
 * the ref and that joined list.
 */
package com.android.onboarding.tasks;

import com.android.onboarding.nodes.ComponentRef;
import com.google.mlkit.logging.schema.OnDeviceImageLabelCreateLogEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ProviderManager$$ExternalSyntheticLambda1 implements Function0 {
    private final int kind;
    public final ComponentRef ref;
    public final Set firstSet;
    public final Set secondSet;

    public ProviderManager$$ExternalSyntheticLambda1(ComponentRef ref, Set firstSet, Set secondSet, int kind) {
        this.kind = kind;
        this.ref = ref;
        this.firstSet = firstSet;
        this.secondSet = secondSet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.kind != 0) {
            int firstSize = OnDeviceImageLabelCreateLogEvent.collectionSizeOrDefault$ar$ds(this.firstSet);
            // Each copy is presized by collectionSizeOrDefault$ar$ds and holds the set's elements
            // as of this call.
            ArrayList list = new ArrayList(firstSize);
            list.addAll(this.firstSet);
            int secondSize = OnDeviceImageLabelCreateLogEvent.collectionSizeOrDefault$ar$ds(this.secondSet);
            ArrayList secondList = new ArrayList(secondSize);
            secondList.addAll(this.secondSet);
            List combined = OnDeviceImageLabelCreateLogEvent.plus(list, secondList);
            ComponentRef componentRef = this.ref;
            return new ContractMetadataProviderTask(componentRef, combined);
        }
        // Here the sets themselves are handed on, not copies.
        return new PendingContractProviderTask(this.ref, this.firstSet, this.secondSet);
    }
}

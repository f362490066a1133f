/*
 * A Firebase component factory whose factoryId chooses what create builds from the container. Id 0
 * yields a MultiFlavorDetectorCreator over the set of registered flavors. Any other id yields a
 * BarcodeScannerImpl$Factory built from three container lookups.
 */
package com.google.mlkit.vision.common.internal;

import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl$Factory;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerTaskInstanceMap;

import java.util.Set;

public final class VisionCommonRegistrar$$ExternalSyntheticLambda0 implements ComponentFactory {
    // Selects which component this factory creates.
    private final /* synthetic */ int factoryId;

    public /* synthetic */ VisionCommonRegistrar$$ExternalSyntheticLambda0(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        if (this.factoryId == 0) {
            // The registrations are gathered from the container as a set, and the
            // MultiFlavorDetectorCreator constructor throws if that set is non-empty.
            return new MultiFlavorDetectorCreator(DataCollectionDefaultChange.$default$setOf(componentContainer, MultiFlavorDetectorCreator$Registration.class));
        }
        // Any id other than 0 lands here, for example 1 or -3. The task instance map, executor
        // selector and context are each fetched from the container.
        return new BarcodeScannerImpl$Factory((BarcodeScannerTaskInstanceMap) componentContainer.get(BarcodeScannerTaskInstanceMap.class), (ExecutorSelector) componentContainer.get(ExecutorSelector.class), (MlKitContext) componentContainer.get(MlKitContext.class));
    }
}

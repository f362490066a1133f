/*
 * Builds the barcode scanning components for a component container, with one class whose stored
 * int decides which object create returns. Each case takes its dependencies from the container.
 * The scanner factory in case 0 takes the task instance map that case 1 builds.
 */
package com.google.mlkit.vision.barcode.internal;

import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator$Registration;

import java.util.Set;

public final class BarcodeRegistrar$$ExternalSyntheticLambda1 implements ComponentFactory {
    /**
     * Set once in the constructor and never changed, so each instance always builds the same kind
     * of component; any value other than 0 or 1 takes the default branch.
     */
    private final int type;

    public BarcodeRegistrar$$ExternalSyntheticLambda1(int type) {
        this.type = type;
    }

    // Builds the barcode component selected by type: 0 the scanner factory, 1 the task instance map, otherwise the detector creator.
    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.type) {
            case 0:
                // Casts each container lookup to the type the factory constructor expects.
                return new BarcodeScannerImpl$Factory((BarcodeScannerTaskInstanceMap) componentContainer.get(BarcodeScannerTaskInstanceMap.class), (ExecutorSelector) componentContainer.get(ExecutorSelector.class), (MlKitContext) componentContainer.get(MlKitContext.class));
            case 1:
                return new BarcodeScannerTaskInstanceMap((MlKitContext) componentContainer.get(MlKitContext.class));
            default:
                // Gathers the Registration components from the container as a set and hands it to
                // the detector creator.
                Set set = DataCollectionDefaultChange.$default$setOf(componentContainer, MultiFlavorDetectorCreator$Registration.class);
                return new MultiFlavorDetectorCreator(set);
        }
    }
}

/*
 * Registers two components with the Firebase component framework: a BarcodeScannerTaskInstanceMap
 * whose only declared dependency is MlKitContext, and a BarcodeScannerImpl$Factory that needs that
 * map, an ExecutorSelector and MlKitContext. The container resolves declared dependencies, so the
 * map component is supplied to the factory component when the factory component is built.
 */
package com.google.mlkit.vision.barcode.internal;

import com.google.common.collect.ImmutableList;
import com.google.firebase.components.Component;
import com.google.firebase.components.Component$Builder;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.concurrent.ExecutorsRegistrar$$ExternalSyntheticLambda5;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar$$ExternalSyntheticLambda0;

import java.util.List;

public class BarcodeRegistrar implements ComponentRegistrar {
    @Override
    public final List<Component<?>> getComponents() {
        Component$Builder builder = Component.builder(BarcodeScannerTaskInstanceMap.class);
        builder.add$ar$ds$327096f_0(new Dependency(MlKitContext.class, 1, 0));
        builder.factory = new ExecutorsRegistrar$$ExternalSyntheticLambda5(20);
        Component build = builder.build();
        Component$Builder builder2 = Component.builder(BarcodeScannerImpl$Factory.class);
        // The factory component's only link to the map component built above is this declared
        // dependency.
        builder2.add$ar$ds$327096f_0(new Dependency(BarcodeScannerTaskInstanceMap.class, 1, 0));
        builder2.add$ar$ds$327096f_0(new Dependency(ExecutorSelector.class, 1, 0));
        builder2.add$ar$ds$327096f_0(new Dependency(MlKitContext.class, 1, 0));
        builder2.factory = new VisionCommonRegistrar$$ExternalSyntheticLambda0(1);
        // The list's order carries no meaning; the declared dependencies decide what the container
        // wires together.
        return ImmutableList.of(build, builder2.build());
    }
}

/*
 * Defines three flow kinds, each with a fixed integer that getNumber returns as its protobuf
 * number; for example, ORCHESTRATED_COSMIC_RAY_FLOW yields 2.
 */
package com.google.common.logging;


public enum Euicc$CosmicRayFlowType implements com.google.protobuf.Internal.EnumLite {
    NON_COSMIC_RAY_FLOW(0),
    TASK_MANAGER_COSMIC_RAY_FLOW(1),
    ORCHESTRATED_COSMIC_RAY_FLOW(2);
    
    public final int value;

    Euicc$CosmicRayFlowType(int i) {
        this.value = i;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        return this.value;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints the number rather than the constant name, so NON_COSMIC_RAY_FLOW prints as "0".
        return Integer.toString(this.value);
    }
}

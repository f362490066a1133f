// Stand-in for ML Kit's ExecutorSelector: only the members the app calls.
package com.google.mlkit.common.sdkinternal;

public class ExecutorSelector extends com.google.protobuf.MapEntryLite {
    /** The provider of ML Kit's default executor (its thread pool). */
    public java.lang.Object ExecutorSelector$ar$defaultExecutorProvider;
    public ExecutorSelector(com.google.firebase.inject.Provider a0) { this.ExecutorSelector$ar$defaultExecutorProvider = a0; }
    public ExecutorSelector(com.google.protobuf.WireFormat$FieldType a0, java.lang.Object a1, com.google.protobuf.WireFormat$FieldType a2, java.lang.Object a3) { super(a0, a1, a2, a3); }
    protected ExecutorSelector() { }
}

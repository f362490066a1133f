// Stand-in for ML Kit's ExecutorSelector: only the members the app calls.
package com.google.mlkit.common.sdkinternal;

public class ExecutorSelector extends com.google.protobuf.MapEntryLite {
    /** The provider of ML Kit's default executor (its thread pool). */
    public java.lang.Object ExecutorSelector$ar$defaultExecutorProvider;
    public ExecutorSelector(com.google.firebase.inject.Provider defaultExecutorProvider) { this.ExecutorSelector$ar$defaultExecutorProvider = defaultExecutorProvider; }
    public ExecutorSelector(com.google.protobuf.WireFormat$FieldType keyType, java.lang.Object defaultKey, com.google.protobuf.WireFormat$FieldType valueType, java.lang.Object defaultValue) { super(keyType, defaultKey, valueType, defaultValue); }
    protected ExecutorSelector() { }
}

// Stand-in for ML Kit's RemoteModelManager: only the members the app calls.
package com.google.mlkit.common.model;

public class RemoteModelManager extends com.google.protobuf.MapEntryLite {
    public RemoteModelManager(java.util.Set a0) { }
    public RemoteModelManager(com.google.protobuf.WireFormat$FieldType keyType, int defaultKey, com.google.protobuf.WireFormat$FieldType valueType, com.google.android.euicc.pixel.cbrs.proto.CbrsCarrierConfig defaultValue) { super(keyType, defaultKey, valueType, defaultValue); }
    protected RemoteModelManager() { }
}

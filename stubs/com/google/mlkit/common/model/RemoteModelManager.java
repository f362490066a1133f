// Stand-in for ML Kit's RemoteModelManager: only the members the app calls.
package com.google.mlkit.common.model;

public class RemoteModelManager extends com.google.protobuf.MapEntryLite {
    public RemoteModelManager(java.util.Set a0) { }
    public RemoteModelManager(com.google.protobuf.WireFormat$FieldType a0, int a1, com.google.protobuf.WireFormat$FieldType a2, com.google.android.euicc.pixel.cbrs.proto.CbrsCarrierConfig a3) { super(a0, a1, a2, a3); }
    protected RemoteModelManager() { }
}

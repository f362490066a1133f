// Stand-in for Firebase's GmsRpc: only the members the app calls.
package com.google.firebase.messaging;

public class GmsRpc {
    public java.lang.Object GmsRpc$ar$app;
    public java.lang.Object GmsRpc$ar$firebaseInstallations;
    public java.lang.Object GmsRpc$ar$heartbeatInfo;
    public java.lang.Object GmsRpc$ar$metadata;
    public java.lang.Object GmsRpc$ar$rpc;
    public java.lang.Object GmsRpc$ar$userAgentPublisher;
    /** The app's name as URL-safe unpadded Base64 of its SHA-1. */
    public java.lang.String getHashedFirebaseAppName() {
        java.lang.String name = ((com.google.firebase.FirebaseApp) GmsRpc$ar$app).getName();
        try {
            return android.util.Base64.encodeToString(java.security.MessageDigest.getInstance("SHA-1").digest(name.getBytes()), 11);
        } catch (java.security.NoSuchAlgorithmException e) {
            return "[HASH-ERROR]";
        }
    }

    // The protostore ProtoDataStoreFactory merged into this class: data stores over the given file
    // storage (the app's merged storage class), made by the registered variant factories.
    private com.google.android.libraries.storage.protostore.ProtoDataStoreFactory protoDataStoreFactory;

    public GmsRpc() { }

    public GmsRpc(java.util.concurrent.Executor executor, com.google.mlkit.logging.schema.AggregatedOnDeviceBarcodeDetectionLogEvent storage, java.lang.Object logger, java.util.Map factories) {
        this.protoDataStoreFactory = new com.google.android.libraries.storage.protostore.ProtoDataStoreFactory(executor, storage.fileStorage(), factories, logger);
    }

    public com.google.android.libraries.storage.protostore.XDataStore getOrCreateInternal$ar$class_merging(com.google.android.libraries.storage.protostore.ProtoDataStoreConfig config) {
        return protoDataStoreFactory.getOrCreateInternal$ar$class_merging(config);
    }
}

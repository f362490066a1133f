// Stand-in for androidx.appfunctions' AppFunctionMetadataDocument: a function's metadata as AppSearch
// stores it; a document from the dynamic indexer carries its response.
package androidx.appfunctions.metadata;

public final class AppFunctionMetadataDocument {
    public final String namespace;
    public final String id;
    public final AppFunctionResponseMetadata response;

    public AppFunctionMetadataDocument(String namespace, String id, AppFunctionResponseMetadata response) {
        this.namespace = namespace;
        this.id = id;
        this.response = response;
    }
}

// Stand-in for androidx.appsearch's AppSearchBlobHandle: names a blob by its digest and where it is stored.
package androidx.appsearch.app;

public final class AppSearchBlobHandle {
    private final byte[] sha256Digest;
    private final String packageName;
    private final String databaseName;
    private final String namespace;

    /**
     * Any digest length passes here; AppSearch requires a 32-byte SHA-256 digest.
     */
    public AppSearchBlobHandle(byte[] sha256Digest, String packageName, String databaseName, String namespace) {
        this.sha256Digest = sha256Digest.clone();
        this.packageName = packageName;
        this.databaseName = databaseName;
        this.namespace = namespace;
    }

    public byte[] getSha256Digest() {
        return sha256Digest.clone();
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public String getNamespace() {
        return namespace;
    }
}

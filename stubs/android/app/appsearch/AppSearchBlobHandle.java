// Stand-in for the framework's AppSearchBlobHandle (API 36, missing from the SDK 35 jar): names a blob
// by its SHA-256 digest and where it is stored. Only reached when SDK_INT >= 36.
package android.app.appsearch;

public final class AppSearchBlobHandle {
    private final byte[] sha256Digest;
    private final String packageName;
    private final String databaseName;
    private final String namespace;

    public AppSearchBlobHandle(byte[] sha256Digest, String packageName, String databaseName, String namespace) {
        this.sha256Digest = sha256Digest;
        this.packageName = packageName;
        this.databaseName = databaseName;
        this.namespace = namespace;
    }

    public byte[] getSha256Digest() {
        return sha256Digest;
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

// Stand-in for the desugared library's j$.nio.file.FileSystem: its provider.
package j$.nio.file;

public final class FileSystem {

    private final java.nio.file.FileSystem fileSystem;

    FileSystem(java.nio.file.FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    /** The file system's provider. */
    public j$.nio.file.spi.FileSystemProvider provider() {
        return new j$.nio.file.spi.FileSystemProvider(fileSystem.provider());
    }
}

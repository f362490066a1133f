// Stand-in for the desugared library's FileSystemProvider: each call is handed
// on to the java.nio.file.spi.FileSystemProvider it wraps.
package j$.nio.file.spi;

import j$.nio.file.CopyOption;
import j$.nio.file.Path;
import j$.nio.file.LinkOption;
import j$.nio.file.OpenOption;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.attribute.FileTime;

public final class FileSystemProvider {

    private final java.nio.file.spi.FileSystemProvider provider;

    public FileSystemProvider(java.nio.file.spi.FileSystemProvider provider) {
        this.provider = provider;
    }

    private static java.nio.file.OpenOption[] open(OpenOption[] options) {
        java.nio.file.OpenOption[] result = new java.nio.file.OpenOption[options.length];
        for (int i = 0; i < options.length; i++) {
            result[i] = options[i].toJava();
        }
        return result;
    }

    private static java.nio.file.LinkOption[] links(LinkOption[] options) {
        java.nio.file.LinkOption[] result = new java.nio.file.LinkOption[options.length];
        java.util.Arrays.fill(result, java.nio.file.LinkOption.NOFOLLOW_LINKS);
        return result;
    }

    /** Throws when the file does not exist. */
    public void checkAccess(Path path) throws IOException {
        provider.checkAccess(path.toJava());
    }

    public void createDirectory(Path path, j$.nio.file.attribute.FileAttribute<?>[] attributes) throws IOException {
        // The attributes are dropped here, while the real provider applies them to the new
        // directory or throws for one it cannot apply.
        provider.createDirectory(path.toJava());
    }

    public void delete(Path path) throws IOException {
        provider.delete(path.toJava());
    }

    public boolean deleteIfExists(Path path) throws IOException {
        return provider.deleteIfExists(path.toJava());
    }

    /** Only the basic view is supported. */
    public Object getFileAttributeView(Path path, Class<?> type, LinkOption[] options) {
        if (type != j$.nio.file.attribute.BasicFileAttributeView.class) {
            return null;
        }
        java.nio.file.attribute.BasicFileAttributeView view = provider.getFileAttributeView(path.toJava(), java.nio.file.attribute.BasicFileAttributeView.class, links(options));
        return (j$.nio.file.attribute.BasicFileAttributeView) view::setTimes;
    }

    public void move(Path source, Path target, CopyOption[] options) throws IOException {
        java.nio.file.CopyOption[] javaOptions = new java.nio.file.CopyOption[options.length];
        for (int i = 0; i < options.length; i++) {
            javaOptions[i] = options[i].toJavaCopyOption();
        }
        provider.move(source.toJava(), target.toJava(), javaOptions);
    }

    public InputStream newInputStream(Path path, OpenOption[] options) throws IOException {
        return provider.newInputStream(path.toJava(), open(options));
    }

    public OutputStream newOutputStream(Path path, OpenOption[] options) throws IOException {
        return provider.newOutputStream(path.toJava(), open(options));
    }

    /** Only the basic attributes are supported. */
    public j$.nio.file.attribute.BasicFileAttributes readAttributes(Path path, Class<?> type, LinkOption[] options) throws IOException {
        if (type != j$.nio.file.attribute.BasicFileAttributes.class) {
            throw new UnsupportedOperationException("attributes " + type);
        }
        java.nio.file.attribute.BasicFileAttributes attributes = provider.readAttributes(path.toJava(), java.nio.file.attribute.BasicFileAttributes.class, links(options));
        return new j$.nio.file.attribute.BasicFileAttributes() {
            @Override
            public FileTime lastModifiedTime() {
                return attributes.lastModifiedTime();
            }

            @Override
            public FileTime lastAccessTime() {
                return attributes.lastAccessTime();
            }

            @Override
            public FileTime creationTime() {
                return attributes.creationTime();
            }

            @Override
            public boolean isRegularFile() {
                return attributes.isRegularFile();
            }

            @Override
            public boolean isDirectory() {
                return attributes.isDirectory();
            }

            @Override
            public boolean isSymbolicLink() {
                return attributes.isSymbolicLink();
            }

            @Override
            public long size() {
                return attributes.size();
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FileSystemProvider && provider.equals(((FileSystemProvider) other).provider);
    }

    @Override
    public int hashCode() {
        return provider.hashCode();
    }
}

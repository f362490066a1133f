// Stand-in for the desugared library's FileSystemProvider (obfuscated name c): each call is handed
// on to the java.nio.file.spi.FileSystemProvider it wraps.
package j$.nio.file.spi;

import j$.nio.file.CopyOption;
import j$.nio.file.Path;
import j$.nio.file.l;
import j$.nio.file.o;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.attribute.BasicFileAttributeView;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.nio.file.spi.FileSystemProvider;

public final class c {

    private final FileSystemProvider provider;

    public c(FileSystemProvider provider) {
        this.provider = provider;
    }

    private static java.nio.file.OpenOption[] open(o[] options) {
        java.nio.file.OpenOption[] result = new java.nio.file.OpenOption[options.length];
        for (int i = 0; i < options.length; i++) {
            result[i] = options[i].toJava();
        }
        return result;
    }

    private static java.nio.file.LinkOption[] links(l[] options) {
        java.nio.file.LinkOption[] result = new java.nio.file.LinkOption[options.length];
        java.util.Arrays.fill(result, java.nio.file.LinkOption.NOFOLLOW_LINKS);
        return result;
    }

    /** checkAccess: throws when the file does not exist. */
    public void a(Path path) throws IOException {
        provider.checkAccess(path.toJava());
    }

    /** createDirectory. */
    public void c(Path path, j$.nio.file.attribute.s<?>[] attributes) throws IOException {
        provider.createDirectory(path.toJava());
    }

    /** delete. */
    public void f(Path path) throws IOException {
        provider.delete(path.toJava());
    }

    /** deleteIfExists. */
    public boolean g(Path path) throws IOException {
        return provider.deleteIfExists(path.toJava());
    }

    /** getFileAttributeView: only the basic view is supported. */
    public Object h(Path path, Class<?> type, l[] options) {
        if (type != j$.nio.file.attribute.g.class) {
            return null;
        }
        BasicFileAttributeView view = provider.getFileAttributeView(path.toJava(), BasicFileAttributeView.class, links(options));
        return (j$.nio.file.attribute.g) view::setTimes;
    }

    /** move. */
    public void o(Path source, Path target, CopyOption[] options) throws IOException {
        java.nio.file.CopyOption[] javaOptions = new java.nio.file.CopyOption[options.length];
        for (int i = 0; i < options.length; i++) {
            javaOptions[i] = options[i].toJavaCopyOption();
        }
        provider.move(source.toJava(), target.toJava(), javaOptions);
    }

    /** newInputStream. */
    public InputStream v(Path path, o[] options) throws IOException {
        return provider.newInputStream(path.toJava(), open(options));
    }

    /** newOutputStream. */
    public OutputStream w(Path path, o[] options) throws IOException {
        return provider.newOutputStream(path.toJava(), open(options));
    }

    /** readAttributes: only the basic attributes are supported. */
    public j$.nio.file.attribute.j x(Path path, Class<?> type, l[] options) throws IOException {
        if (type != j$.nio.file.attribute.j.class) {
            throw new UnsupportedOperationException("attributes " + type);
        }
        BasicFileAttributes attributes = provider.readAttributes(path.toJava(), BasicFileAttributes.class, links(options));
        return new j$.nio.file.attribute.j() {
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
        return other instanceof c && provider.equals(((c) other).provider);
    }

    @Override
    public int hashCode() {
        return provider.hashCode();
    }
}

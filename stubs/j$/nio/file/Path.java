// Stand-in for the desugared library's j$.nio.file.Path: each call is handed on to the
// java.nio.file.Path it wraps.
package j$.nio.file;

/**
 * A final class wrapping java.nio.file.Path here, unlike java.nio.file.Path, which is an interface
 * with many more methods, such as normalize and relativize.
 */
public final class Path {

    private final java.nio.file.Path path;

    Path(java.nio.file.Path path) {
        this.path = path;
    }

    public static Path of(String first, String... more) {
        return new Path(java.nio.file.Path.of(first, more));
    }

    /** The java.nio.file.Path this one hands its calls on to. */
    public java.nio.file.Path toJava() {
        return path;
    }

    public FileSystem getFileSystem() {
        return new FileSystem(path.getFileSystem());
    }

    public Path getFileName() {
        java.nio.file.Path name = path.getFileName();
        return name == null ? null : new Path(name);
    }

    public Path getParent() {
        java.nio.file.Path parent = path.getParent();
        return parent == null ? null : new Path(parent);
    }

    public Path resolve(String other) {
        return new Path(path.resolve(other));
    }

    public java.io.File toFile() {
        return path.toFile();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Path && path.equals(((Path) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}

// Stand-in for the desugared library's j$.nio.file.Paths.
package j$.nio.file;

public final class Paths {

    private Paths() {}

    public static Path get(String first, String... more) {
        return Path.of(first, more);
    }
}

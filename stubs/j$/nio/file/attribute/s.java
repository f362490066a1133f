// Stand-in for the desugared library's FileAttribute (obfuscated name s).
package j$.nio.file.attribute;

public interface s<T> {

    String name();

    T value();
}

// Stand-in for the desugared library's FileAttribute.
package j$.nio.file.attribute;

public interface FileAttribute<T> {

    String name();

    T value();
}

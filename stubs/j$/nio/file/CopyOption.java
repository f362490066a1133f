// Stand-in for the desugared library's j$.nio.file.CopyOption: how a file is copied or moved.
package j$.nio.file;

public interface CopyOption {

    /** The java.nio.file option this one stands for. */
    java.nio.file.CopyOption toJavaCopyOption();
}

// Stand-in for the desugared library's OpenOption: how a file is opened.
package j$.nio.file;

public interface OpenOption {

    /** The java.nio.file option this one stands for. */
    java.nio.file.OpenOption toJava();
}

// Stand-in for the desugared library's OpenOption (obfuscated name o): how a file is opened.
package j$.nio.file;

public interface o {

    /** The java.nio.file option this one stands for. */
    java.nio.file.OpenOption toJava();
}

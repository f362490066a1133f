// Stand-in for the desugared library's LinkOption (obfuscated name l).
package j$.nio.file;

public enum l implements o, CopyOption {
    NOFOLLOW_LINKS;

    @Override
    public java.nio.file.OpenOption toJava() {
        return java.nio.file.LinkOption.NOFOLLOW_LINKS;
    }

    @Override
    public java.nio.file.CopyOption toJavaCopyOption() {
        return java.nio.file.LinkOption.NOFOLLOW_LINKS;
    }
}

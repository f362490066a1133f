// Stand-in for the desugared library's LinkOption.
package j$.nio.file;

public enum LinkOption implements OpenOption, CopyOption {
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

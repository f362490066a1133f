// Stand-in for the desugared library's j$.nio.file.StandardCopyOption.
package j$.nio.file;

public enum StandardCopyOption implements CopyOption {
    REPLACE_EXISTING(java.nio.file.StandardCopyOption.REPLACE_EXISTING),
    COPY_ATTRIBUTES(java.nio.file.StandardCopyOption.COPY_ATTRIBUTES),
    ATOMIC_MOVE(java.nio.file.StandardCopyOption.ATOMIC_MOVE);

    private final java.nio.file.StandardCopyOption option;

    StandardCopyOption(java.nio.file.StandardCopyOption option) {
        this.option = option;
    }

    @Override
    public java.nio.file.CopyOption toJavaCopyOption() {
        return option;
    }
}

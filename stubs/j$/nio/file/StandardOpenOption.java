// Stand-in for the desugared library's StandardOpenOption.
package j$.nio.file;

public enum StandardOpenOption implements OpenOption {
    READ(java.nio.file.StandardOpenOption.READ),
    WRITE(java.nio.file.StandardOpenOption.WRITE),
    APPEND(java.nio.file.StandardOpenOption.APPEND),
    TRUNCATE_EXISTING(java.nio.file.StandardOpenOption.TRUNCATE_EXISTING),
    CREATE(java.nio.file.StandardOpenOption.CREATE),
    CREATE_NEW(java.nio.file.StandardOpenOption.CREATE_NEW),
    DELETE_ON_CLOSE(java.nio.file.StandardOpenOption.DELETE_ON_CLOSE),
    SPARSE(java.nio.file.StandardOpenOption.SPARSE),
    SYNC(java.nio.file.StandardOpenOption.SYNC),
    DSYNC(java.nio.file.StandardOpenOption.DSYNC);

    private final java.nio.file.StandardOpenOption option;

    StandardOpenOption(java.nio.file.StandardOpenOption option) {
        this.option = option;
    }

    @Override
    public java.nio.file.OpenOption toJava() {
        return option;
    }
}

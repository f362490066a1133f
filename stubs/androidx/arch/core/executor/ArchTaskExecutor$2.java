// Stand-in for androidx.arch's ArchTaskExecutor executor lambda, which the optimizer merged with other
// executor lambdas told apart by kind: every kind runs the task directly on the calling thread.
package androidx.arch.core.executor;

import java.util.concurrent.Executor;

public final class ArchTaskExecutor$2 implements Executor {
    private final int kind;

    public ArchTaskExecutor$2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    @Override
    public String toString() {
        return "ArchTaskExecutor$2(" + kind + ")";
    }
}

// Stand-in for androidx.appfunctions' direct-executor lambda, which the optimizer merged with other
// executor lambdas told apart by kind: every kind runs the task on the calling thread.
package androidx.appfunctions.internal;

import java.util.concurrent.Executor;

public final class AppSearchUtilsKt$$ExternalSyntheticLambda0 implements Executor {
    private final int kind;

    public AppSearchUtilsKt$$ExternalSyntheticLambda0(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    @Override
    public String toString() {
        return "AppSearchUtilsKt$$ExternalSyntheticLambda0(" + kind + ")";
    }
}

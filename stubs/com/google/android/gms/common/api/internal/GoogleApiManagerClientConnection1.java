// Stand-in for a runnable that the optimizer merged under Play services' GoogleApiManager client
// connection name; its kind 11 is Tasks.call's job: run the callable and complete the task with its
// result or its exception. Only the kinds the app calls.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskImpl;
import java.util.concurrent.Callable;

public final class GoogleApiManagerClientConnection1 implements Runnable {
    private final Object target;
    private final Object argument;
    private final int kind;

    public GoogleApiManagerClientConnection1(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 11:
            default:
                TaskImpl<Object> task = (TaskImpl<Object>) target;
                try {
                    task.setResult(((Callable<Object>) argument).call());
                } catch (Exception e) {
                    task.setException(e);
                } catch (Throwable e) {
                    task.setException(new RuntimeException(e));
                }
        }
    }
}

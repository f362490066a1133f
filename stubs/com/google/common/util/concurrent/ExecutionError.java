// Stand-in for Guava's ExecutionError: an Error thrown by a task, passed on unchecked.
package com.google.common.util.concurrent;

public class ExecutionError extends Error {

    public ExecutionError(Error cause) {
        super(cause);
    }
}

// Stand-in for Play services Tasks' Task: only the members the app calls.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * Declares the task contract. Each overload without an executor passes TaskExecutors.MAIN_THREAD,
 * and the void $ar$ds forms only forward. In Play services, addOnCanceledListener,
 * addOnCompleteListener and the three continuation methods have bodies that throw
 * UnsupportedOperationException unless a subclass overrides them. Here every executor form is
 * abstract, so each subclass must implement all of them.
 */
public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener);

    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);

    public abstract <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation);

    public abstract <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation);

    public abstract <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation);

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public void addOnSuccessListener$ar$ds$da2406da_0(OnSuccessListener<? super TResult> listener) {
        addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public void addOnSuccessListener$ar$ds(Executor executor, OnSuccessListener<? super TResult> listener) {
        addOnSuccessListener(executor, listener);
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public void addOnFailureListener$ar$ds(OnFailureListener listener) {
        addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public void addOnFailureListener$ar$ds$cdc8d67c_0(OnFailureListener listener) {
        addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public void addOnFailureListener$ar$ds(Executor executor, OnFailureListener listener) {
        addOnFailureListener(executor, listener);
    }

    public void addOnFailureListener$ar$ds$7efc8a85_0(Executor executor, OnFailureListener listener) {
        addOnFailureListener(executor, listener);
    }

    public void addOnCanceledListener$ar$ds(Executor executor, OnCanceledListener listener) {
        addOnCanceledListener(executor, listener);
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public void addOnCompleteListener$ar$ds(OnCompleteListener<TResult> listener) {
        addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public void addOnCompleteListener$ar$ds(Executor executor, OnCompleteListener<TResult> listener) {
        addOnCompleteListener(executor, listener);
    }

    public void addOnCompleteListener$ar$ds$6dfdfa2c_0(Executor executor, OnCompleteListener<TResult> listener) {
        addOnCompleteListener(executor, listener);
    }

    public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
        return continueWith(TaskExecutors.MAIN_THREAD, continuation);
    }

    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        return continueWithTask(TaskExecutors.MAIN_THREAD, continuation);
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> continuation) {
        return onSuccessTask(TaskExecutors.MAIN_THREAD, continuation);
    }
}

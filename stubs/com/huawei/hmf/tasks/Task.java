// Stand-in for Huawei Mobile Services (no public registry serves it): HMS Core is never available
// here, so availability answers "missing" and the services fail their tasks.
package com.huawei.hmf.tasks;

import java.util.concurrent.Executor;

/** A finished task: it holds a result or the exception it failed with. */
public final class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    private Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <TResult> Task<TResult> fromException(Exception exception) { return new Task<>(null, exception); }

    public boolean isComplete() { return true; }

    public boolean isCanceled() { return false; }

    public TResult getResult() { return result; }

    public Exception getException() { return exception; }

    public Task<TResult> addOnCompleteListener(Executor executor, final OnCompleteListener<TResult> listener) {
        final Task<TResult> task = this;
        executor.execute(new Runnable() {
            @Override
            public void run() { listener.onComplete(task); }
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }
}

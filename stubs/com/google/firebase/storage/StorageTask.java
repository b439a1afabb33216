// Stand-in for Firebase Storage's StorageTask (stubs/): a Task whose outcome the stand-in sets; the play-services Task underneath does the listener work.
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public abstract class StorageTask<T> extends Task<T> {

    /**
     * The outcome is set before the task is handed out, and nothing here pauses, cancels or
     * reports progress as Firebase's StorageTask can.
     */
    final TaskCompletionSource<T> source = new TaskCompletionSource<>();

    StorageTask() {
    }

    @Override
    public boolean isComplete() {
        return source.getTask().isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return source.getTask().isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        return source.getTask().isCanceled();
    }

    @Override
    public T getResult() {
        return source.getTask().getResult();
    }

    @Override
    public <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
        return source.getTask().getResult(exceptionType);
    }

    @Override
    public Exception getException() {
        return source.getTask().getException();
    }

    @Override
    public StorageTask<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        source.getTask().addOnSuccessListener(listener);
        return this;
    }

    @Override
    public StorageTask<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        source.getTask().addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public StorageTask<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        source.getTask().addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public StorageTask<T> addOnFailureListener(OnFailureListener listener) {
        source.getTask().addOnFailureListener(listener);
        return this;
    }

    @Override
    public StorageTask<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        source.getTask().addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public StorageTask<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        source.getTask().addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public <R> Task<R> continueWithTask(Continuation<T, Task<R>> continuation) {
        return source.getTask().continueWithTask(continuation);
    }
}

/*
 * A decorator over a Task: every member calls the held task and then either returns this, so
 * registration calls chain, or wraps the derived task through of. Listeners are registered on the
 * held task, so they fire when that task completes, and the wrapper keeps no state of its own.
 * Every task from continueWith, continueWithTask or onSuccessTask comes back as an i_2, so the
 * short names are available along a whole chain. of builds a t_2 around any task that is not
 * already an i_2.
 */
package e4;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * play-services-tasks' Task under its short name: a Task that forwards every call to the real one
 * it holds, plus the short member names the code uses.
 */
public class i_2<T> extends Task<T> {
    /**
     * Every call goes to this task, and since it is final a wrapper never changes its target.
     */
    public final Task<T> task;

    public i_2(Task<T> task) {
        this.task = task;
    }

    /** The task as a short-named one (the same object when it is one already). */
    public static <T> i_2<T> of(Task<T> task) {
        // Keeps wrapping flat: of(of(x)) returns the same object as of(x), so no chain of wrappers
        // builds up.
        return task instanceof i_2 ? (i_2<T>) task : new t_2<>(task);
    }

    /** addOnCanceledListener */
    public i_2<T> a(Executor executor, c listener) {
        task.addOnCanceledListener(executor, listener);
        // Returns this wrapper rather than the held task's return value, so the caller can go on
        // with the short names; b and c do the same.
        return this;
    }

    /** addOnFailureListener */
    public i_2<T> b(Executor executor, e_2 listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    /** addOnSuccessListener */
    public i_2<T> c(Executor executor, f_2<? super T> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    /** getException */
    public Exception g() {
        // Null while the task is still running, and also after it succeeded.
        return task.getException();
    }

    /** getResult */
    public T h() {
        // The Tasks API throws when this is called before completion, so check k first.
        return task.getResult();
    }

    /** isComplete */
    public boolean k() {
        return task.isComplete();
    }

    /** isSuccessful */
    public boolean l() {
        // False while the task runs, and also when it failed or was canceled.
        return task.isSuccessful();
    }

    /** onSuccessTask (raw, as the code chains continuations of any result type) */
    public i_2 n(Executor executor, SuccessContinuation continuation) {
        // Raw types let a continuation of any result type be chained, and the result's type goes
        // unchecked.
        return of(task.onSuccessTask(executor, continuation));
    }

    @Override
    public Task<T> addOnCanceledListener(OnCanceledListener listener) {
        task.addOnCanceledListener(listener);
        // The Task overrides also return this wrapper rather than what the held task returns, so a
        // chain stays on the wrapper.
        return this;
    }

    @Override
    public Task<T> addOnCanceledListener(Activity activity, OnCanceledListener listener) {
        task.addOnCanceledListener(activity, listener);
        return this;
    }

    @Override
    public Task<T> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        task.addOnCanceledListener(executor, listener);
        return this;
    }

    @Override
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }

    @Override
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        task.addOnCompleteListener(activity, listener);
        return this;
    }

    @Override
    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        task.addOnCompleteListener(executor, listener);
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        task.addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public <R> Task<R> continueWith(Continuation<T, R> continuation) {
        // The derived task is wrapped, so further calls on it also go through an i_2.
        return of(task.continueWith(continuation));
    }

    @Override
    public <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation) {
        return of(task.continueWith(executor, continuation));
    }

    @Override
    public <R> Task<R> continueWithTask(Continuation<T, Task<R>> continuation) {
        return of(task.continueWithTask(continuation));
    }

    @Override
    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        return of(task.continueWithTask(executor, continuation));
    }

    @Override
    public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        return of(task.onSuccessTask(continuation));
    }

    @Override
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation) {
        return of(task.onSuccessTask(executor, continuation));
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public T getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        // A failure whose exception is an X is thrown as X; any other failure follows the held
        // task's getResult rules.
        return task.getResult(type);
    }

    @Override
    public boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }
}

/*
 * Gathers static shortcuts for coroutine, Room, Hilt and Kotlin collection calls.
 */
package j3;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** Static helpers of several libraries under one short name. */
public class a_2 {
    public static Continuation z(Object receiver, Continuation completion, Function2 block) {
        // The returned continuation does nothing until it is resumed; resuming it runs block with
        // receiver and reports the outcome to completion.
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** CoroutinesRoom.execute(db, inTransaction = true, callable). */
    public static Object G(RoomDatabase db, Callable callable, Continuation continuation) {
        // Runs callable in a transaction; as with every suspending call made from Java, the result
        // is either the value or the coroutine-suspended marker.
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    /** CoroutinesRoom.execute(db, inTransaction = false, signal, callable). */
    public static Object F(RoomDatabase db, CancellationSignal signal, Callable callable, Continuation continuation) {
        // Cancelling the coroutine cancels signal, which lets a running query stop.
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    /** CoroutinesRoom.createFlow(db, inTransaction = false, tables, callable). */
    public static Flow A(RoomDatabase db, String[] tables, Callable callable) {
        // The flow runs callable when it is collected and again each time one of the named tables
        // changes.
        return CoroutinesRoom.createFlow(db, false, tables, callable);
    }

    /** Hilt's Preconditions.checkState: fails with the message when the expression is false. */
    public static void u(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }

    /** listOf(element): a list of the one element. */
    public static java.util.List S(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}

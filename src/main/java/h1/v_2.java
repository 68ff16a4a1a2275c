/*
 * Runs a block inside a Room transaction from Java coroutine code.
 */
package h1;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** room-ktx's RoomDatabaseKt under its short name. */
public final class v_2 {
    /** withTransaction(database, block). */
    public static Object b(RoomDatabase database, Function1 block, Continuation continuation) {
        // Returns the block's result, or the coroutine-suspended marker when the call suspends and
        // resumes continuation later.
        return RoomDatabaseKt.withTransaction(database, block, continuation);
    }
}

/*
 * Wraps a pooled RoomSQLiteQuery: c acquires one with the given SQL and argument count, E and w
 * bind arguments by 1-based index, and g returns it to Room's pool.
 */
package h1;

import androidx.room.RoomSQLiteQuery;

/** Room's RoomSQLiteQuery under its short name (the library class is final, so this holds one). */
public final class x_2 {
    public final RoomSQLiteQuery query;

    private x_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** RoomSQLiteQuery.acquire(sql, argCount). */
    public static x_2 c(int argCount, String sql) {
        // Takes argCount before sql, the reverse of acquire; a query must not be used after g has
        // released it.
        return new x_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void g() {
        query.release();
    }

    public void E(int index) {
        query.bindNull(index);
    }

    public void w(int index, String value) {
        query.bindString(index, value);
    }
}

/*
 * Gives a database base class whose short methods call RoomDatabase's threading, query and
 * transaction members.
 */
package h1;

import android.database.Cursor;

import androidx.room.RoomDatabase;

/** Room's RoomDatabase under its short name; each member forwards to the RoomDatabase member it stands for. */
public abstract class s_2 extends RoomDatabase {
    /** The suspending-transaction marker (getSuspendingTransactionId()). */
    public final ThreadLocal<Integer> j = getSuspendingTransactionId();

    public void a() {
        assertNotMainThread();
    }

    @SuppressWarnings("deprecation")
    public void b() {
        // Callers pair b with i in a finally block and call l just before i when the work
        // succeeded; i without an earlier l rolls the transaction back.
        beginTransaction();
    }

    public boolean h() {
        return inTransaction();
    }

    @SuppressWarnings("deprecation")
    public void i() {
        endTransaction();
    }

    public Cursor k(x_2 query) {
        // Runs the query with no cancellation signal; the caller owns the returned Cursor and must
        // close it.
        return query(query.query, null);
    }

    @SuppressWarnings("deprecation")
    public void l() {
        setTransactionSuccessful();
    }
}

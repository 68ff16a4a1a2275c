/*
 * Adapts Room's shared statement, which reuses one compiled SQL statement; subclasses give the SQL
 * through b.
 */
package h1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Room's SharedSQLiteStatement under its short name: a() = acquire, b() = createQuery, c() = release. */
public abstract class z_2 extends SharedSQLiteStatement {
    public z_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    /**
     * Pair each a with a c on the same wrapper once the statement has run, so the shared statement
     * is handed back.
     */
    public l1.e_2 a() {
        return new l1.e_2(acquire());
    }

    public void c(l1.e_2 statement) {
        release(statement.statement);
    }
}

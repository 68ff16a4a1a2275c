/*
 * Adapts Room's insertion adapter to the app's statement type: subclasses give the SQL through b
 * and bind each entity through d, which receives the statement wrapped in l1.e_2.
 */
package h1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's EntityInsertionAdapter under its short name: a() = acquire, b() = createQuery,
 * c() = release, d() = bind.
 */
public abstract class k_2 extends EntityInsertionAdapter<Object> {
    public k_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(l1.e_2 statement, Object value);

    @Override
    protected String createQuery() {
        return b();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object value) {
        d(new l1.e_2(statement), value);
    }

    /**
     * a and c bracket direct use of the adapter's shared statement: acquire it with a, bind and
     * run it through the wrapper, then pass the same wrapper to c to release it.
     */
    public l1.e_2 a() {
        return new l1.e_2(acquire());
    }

    public void c(l1.e_2 statement) {
        release(statement.statement);
    }
}

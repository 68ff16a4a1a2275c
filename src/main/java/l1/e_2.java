/*
 * Wraps a compiled SQLite statement: E, w, U and y bind null, text, integer and real values by
 * 1-based index, and A and n0 run it.
 */
package l1;

import androidx.sqlite.db.SupportSQLiteStatement;

/** SupportSQLiteStatement under its short name (holds the statement Room hands out). */
public final class e_2 {
    public final SupportSQLiteStatement statement;

    public e_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void E(int index) {
        statement.bindNull(index);
    }

    public void w(int index, String value) {
        statement.bindString(index, value);
    }

    public void U(int index, long value) {
        statement.bindLong(index, value);
    }

    public void y(int index, double value) {
        statement.bindDouble(index, value);
    }

    public int A() {
        // Returns the number of rows that an UPDATE or DELETE changed.
        return statement.executeUpdateDelete();
    }

    public long n0() {
        // Returns the new row's id, or -1 when the insert failed.
        return statement.executeInsert();
    }
}

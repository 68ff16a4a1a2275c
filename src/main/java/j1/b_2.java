package j1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's CursorUtil under its short name. */
public final class b_2 {
    /**
     * Returns the column's index in the cursor and throws IllegalArgumentException when the column
     * is missing.
     */
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}

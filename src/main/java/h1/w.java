/*
 * Wraps Room's open helper, which creates, validates and migrates the database, along with a
 * delegate base fixed to schema version 1 and a validation result type.
 */
package h1;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

/** Room's RoomOpenHelper under its short name, with its Delegate (a_2) and ValidationResult (b_2). */
public class w extends RoomOpenHelper {
    public w(DatabaseConfiguration configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    /** RoomOpenHelper.Delegate for schema version 1. */
    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2() {
            super(1);
        }
    }

    /** RoomOpenHelper.ValidationResult, built as (expectedFoundMsg, isValid). */
    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(String expectedFoundMsg, boolean isValid) {
            // Reorders the arguments into the library's (isValid, expectedFoundMsg) order, so
            // callers pass the message first.
            super(isValid, expectedFoundMsg);
        }
    }
}

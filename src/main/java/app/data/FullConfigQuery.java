/*
 * Turns one prepared statement into a FullConfig on each call: it reads the cursor dao.database.k
 * returns for the statement, maps the first row's four columns and closes the cursor.
 */
package app.data;

import android.database.Cursor;

import com.valtavo.chain.data.model.local.FullConfig;

import h1.x_2;

import java.util.concurrent.Callable;

/**
 * Holds the DAO and statement for repeated calls; each call opens and closes its own cursor.
 */
public final class FullConfigQuery implements Callable {
    public final FullConfigDaoImpl dao;

    public final x_2 statement;

    public FullConfigQuery(FullConfigDaoImpl dao, x_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * The statement is kept across calls and released only when this object is finalized.
     */
    @Override
    public final void finalize() {
        statement.g();
    }

    @Override
    public final Object call() {
        Cursor _cursor = dao.database.k(statement);
        try {
            int _cursorIndexOfConfigId = j1.b_2.a(_cursor, "configId");
            int _cursorIndexOfData = j1.b_2.a(_cursor, "data");
            int _cursorIndexOfCountry = j1.b_2.a(_cursor, "country");
            int _cursorIndexOfLastUpdate = j1.b_2.a(_cursor, "lastUpdate");
            // Stays null when the config has no row.
            FullConfig _result = null;
            // Only the first row is read; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                String _tmpConfigId = _cursor.isNull(_cursorIndexOfConfigId) ? null : _cursor.getString(_cursorIndexOfConfigId);
                String _tmpData = _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData);
                String _tmpCountry = _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry);
                long _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
                _result = new FullConfig(_tmpConfigId, _tmpData, _tmpCountry, _tmpLastUpdate);
            }
            return _result;
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            _cursor.close();
        }
    }
}

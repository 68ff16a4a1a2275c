/*
 * Maps every row the held statement returns to a Config, serving as the query of
 * ConfigDaoImpl.observeConfigs. Column positions are found by name before reading. Text columns
 * keep NULL as null, while the numeric columns are read directly. The statement lives in a field
 * and is reused on each call, so its g runs from finalize and not after a call.
 */
package app.data;

import android.database.Cursor;

import com.valtavo.chain.data.model.local.Config;

import h1.x_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ConfigListQuery implements Callable {

    public final ConfigDaoImpl dao;

    public final x_2 statement;

    public ConfigListQuery(ConfigDaoImpl dao, x_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        statement.g();
    }

    @Override
    public final Object call() {
        Cursor _cursor = dao.database.k(statement);
        try {
            // All eight indexes are looked up once per call, before the row loop, so columns are
            // matched by name and not by their position in SELECT *.
            int _cursorIndexOfId = j1.b_2.a(_cursor, "id");
            int _cursorIndexOfCountry = j1.b_2.a(_cursor, "country");
            int _cursorIndexOfRemote = j1.b_2.a(_cursor, "remote");
            int _cursorIndexOfSpeed = j1.b_2.a(_cursor, "speed");
            int _cursorIndexOfLevel = j1.b_2.a(_cursor, "level");
            int _cursorIndexOfCity = j1.b_2.a(_cursor, "city");
            int _cursorIndexOfLoc = j1.b_2.a(_cursor, "loc");
            int _cursorIndexOfSelected = j1.b_2.a(_cursor, "selected");
            // Capacity is the row count, so an empty table gives an empty list, never null.
            List _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }
                String _tmpRemote;
                if (_cursor.isNull(_cursorIndexOfRemote)) {
                    _tmpRemote = null;
                } else {
                    _tmpRemote = _cursor.getString(_cursorIndexOfRemote);
                }
                // speed and level have no isNull check, so they come straight from getFloat and
                // getInt.
                float _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
                int _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                String _tmpLoc;
                if (_cursor.isNull(_cursorIndexOfLoc)) {
                    _tmpLoc = null;
                } else {
                    _tmpLoc = _cursor.getString(_cursorIndexOfLoc);
                }
                // A non-zero selected value means true, e.g. 1 gives true and 0 gives false.
                boolean _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                // Arguments follow Config's constructor order: id, country, remote, speed, level,
                // city, loc, selected. This matches the insert adapter's column order.
                Config _item = new Config(_tmpId, _tmpCountry, _tmpRemote, _tmpSpeed, _tmpLevel, _tmpCity, _tmpLoc, _tmpSelected);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor in finally frees it even when a row fails to map; the statement
            // is left for later calls.
            _cursor.close();
        }
    }
}

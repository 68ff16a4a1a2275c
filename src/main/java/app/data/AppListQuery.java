/*
 * Reads every row the held statement returns and turns each into an AppInfo, serving as the query
 * of AppDaoImpl.observeApps. The same statement field serves every call, so call may run many
 * times, and the statement's g runs only from finalize.
 */
package app.data;

import android.database.Cursor;

import com.valtavo.chain.data.model.local.AppInfo;

import h1.x_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AppListQuery implements Callable {
    public final AppDaoImpl dao;

    public final x_2 statement;

    public AppListQuery(AppDaoImpl dao, x_2 statement) {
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
            // Column indexes are looked up by name once, before the row loop, and reused for each
            // row.
            int _cursorIndexOfPackageName = j1.b_2.a(_cursor, "packageName");
            int _cursorIndexOfName = j1.b_2.a(_cursor, "name");
            int _cursorIndexOfAllowed = j1.b_2.a(_cursor, "allowed");
            List _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                // Any non-zero allowed value reads as true, so 1 gives true and 0 gives false.
                boolean _tmpAllowed = _cursor.getInt(_cursorIndexOfAllowed) != 0;
                AppInfo _item = new AppInfo(_tmpPackageName, _tmpName, _tmpAllowed);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed even if building an AppInfo throws; the statement is left for
            // finalize.
            _cursor.close();
        }
    }
}

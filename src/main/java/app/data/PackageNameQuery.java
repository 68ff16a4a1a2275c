/*
 * Collects the packageName column of every row the statement returns into a list of strings,
 * serving AppDaoImpl.getAllowedPackageNames.
 */
package app.data;

import android.database.Cursor;

import h1.x_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PackageNameQuery implements Callable {
    public final AppDaoImpl dao;

    public final x_2 statement;

    public PackageNameQuery(AppDaoImpl dao, x_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor _cursor = dao.database.k(statement);
        try {
            List _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _item;
                // Index 0 works because the SQL selects only packageName; a NULL stays null in the
                // list.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is used for just one call, so its g runs right after the cursor
            // closes.
            statement.g();
        }
    }
}

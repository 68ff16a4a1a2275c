/*
 * Deletes every configs row whose id is not among the given ids. It builds the SQL with one
 * placeholder per id and binds the ids in list order.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteMissingConfigsCallable implements Callable {
    public final ConfigDaoImpl dao;

    public final List ids;

    public DeleteMissingConfigsCallable(ConfigDaoImpl dao, ArrayList ids) {
        this.dao = dao;
        this.ids = ids;
    }

    @Override
    public final Object call() {
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM configs WHERE id NOT IN (");
        int _inputSize = ids.size();
        // one "?" placeholder per id, separated by commas
        for (int _index = 0; _index < _inputSize; _index++) {
            _stringBuilder.append("?");
            if (_index < _inputSize - 1) {
                _stringBuilder.append(",");
            }
        }
        // E.g. three ids give NOT IN (?,?,?). With none, the SQL ends in NOT IN (), which SQLite
        // treats as an empty set, so every row matches.
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        h1.s_2 _db = dao.database;
        // a and the h/j check run before the statement is compiled, so the exception leaves
        // nothing compiled.
        _db.a();
        if (!_db.h() && _db.j.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
        l1.e_2 _stmt = new l1.e_2(_db.compileStatement(_sql));
        // Slots start at 1 and follow the list order, and a null id gets E instead of w, e.g.
        // ["a", null] binds "a" to slot 1 and null to slot 2.
        int _argIndex = 1;
        for (String _item : (List<String>) ids) {
            if (_item == null) {
                _stmt.E(_argIndex);
            } else {
                _stmt.w(_argIndex, _item);
            }
            int _argIndex_1 = _argIndex + 1;
            _argIndex = _argIndex_1;
        }
        // Here b comes after compiling and binding, and only A and l sit inside the try.
        dao.database.b();
        try {
            _stmt.A();
            dao.database.l();
            return g9.i_2.a;
        } finally {
            dao.database.i();
        }
    }
}

/*
 * Sets the selected flag of the config with the given id by binding the flag and id into the DAO's
 * shared SelectedUpdateQuery statement and running it.
 */
package app.data;

import java.util.concurrent.Callable;

public final class SelectConfigCallable implements Callable {
    public final ConfigDaoImpl dao;

    public final boolean selected;

    public final String configId;

    public SelectConfigCallable(ConfigDaoImpl dao, boolean selected, String configId) {
        this.dao = dao;
        this.selected = selected;
        this.configId = configId;
    }

    @Override
    public final Object call() {
        l1.e_2 _stmt = dao.selectedUpdateQuery.a();
        // E.g. selected false with id "x" binds 0 to slot 1 and "x" to slot 2; an id that matches
        // no row changes nothing.
        _stmt.U(1, ((long) (selected ? 1 : 0)));
        if (configId == null) {
            _stmt.E(2);
        } else {
            _stmt.w(2, configId);
        }
        dao.database.b();
        try {
            _stmt.A();
            dao.database.l();
            return g9.i_2.a;
        } finally {
            dao.database.i();
            // c returns the shared statement after i, whether or not A threw.
            dao.selectedUpdateQuery.c(_stmt);
        }
    }
}

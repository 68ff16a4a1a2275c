/*
 * Clears the apps table by running the DAO's DeleteAllQuery statement between database.b and
 * database.l, returning g9.i_2.a.
 */
package app.data;

import java.util.concurrent.Callable;

public final class AppDeleteAllCallable implements Callable {
    public final AppDaoImpl dao;

    public AppDeleteAllCallable(AppDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        l1.e_2 _stmt = dao.deleteAllQuery.a();
        dao.database.b();
        try {
            _stmt.A();
            dao.database.l();
            return g9.i_2.a;
        } finally {
            dao.database.i();
            dao.deleteAllQuery.c(_stmt);
        }
    }
}

/*
 * Writes a whole list of AppInfo rows with one reused statement from the DAO's InsertAdapter, all
 * between a single b call and a single l call on the database.
 */
package app.data;

import java.util.List;
import java.util.concurrent.Callable;

public final class AppListInsertCallable implements Callable {
    public final AppDaoImpl dao;

    public final List apps;

    public AppListInsertCallable(AppDaoImpl dao, List apps) {
        this.dao = dao;
        this.apps = apps;
    }

    @Override
    public final Object call() {
        dao.database.b();
        try {
            AppDaoImpl.InsertAdapter adapter = dao.insertAdapter;
            l1.e_2 statement = adapter.a();
            try {
                for (Object item : apps) {
                    adapter.d(statement, item);
                    // Each item is rebound over the same statement and n0 runs once per item; an
                    // empty list runs nothing but still reaches l.
                    statement.n0();
                }
            } finally {
                adapter.c(statement);
            }
            dao.database.l();
            return g9.i_2.a;
        } finally {
            dao.database.i();
        }
    }
}

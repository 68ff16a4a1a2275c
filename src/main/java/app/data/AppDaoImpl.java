/*
 * Stores, changes, reads and clears rows of the apps table for the AppDao contract. Each write
 * wraps its work in a Callable and passes it with the shared database to j3.a_2.G, or wraps it in
 * a ServiceCallLambda and passes that to v_2.b. Each read builds an x_2 statement for fixed SQL.
 * It then passes a query Callable to j3.a_2.A, which yields the Flow, or to j3.a_2.F for the
 * suspending getter. Three nested adapters hold the SQL text, and the insert and update adapters
 * copy AppInfo fields into statement slots.
 */
package app.data;

import android.os.CancellationSignal;

import com.valtavo.chain.data.model.local.AppInfo;

import h1.v_2;
import h1.x_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class AppDaoImpl extends AppDao {
    /**
     * The helper callables reach this database through this field, so every write and read of this
     * DAO uses the same instance.
     */
    public final h1.s_2 database;

    public final InsertAdapter insertAdapter;

    public final UpdateAdapter updateAdapter;

    public final DeleteAllQuery deleteAllQuery;

    /**
     * Each adapter is built once here on the same database and is reused by every later call.
     */
    public AppDaoImpl(h1.s_2 database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database);
        this.updateAdapter = new UpdateAdapter(database);
        this.deleteAllQuery = new DeleteAllQuery(database);
    }

    @Override
    public final Object insertApps(List list, Continuation continuation) {
        h1.s_2 __db = database;
        AppListInsertCallable __callable = new AppListInsertCallable(this, list);
        return j3.a_2.G(__db, __callable, continuation);
    }

    @Override
    public final Object saveApps(ArrayList list, Continuation continuation) {
        // Type 0 makes ServiceCallLambda call AppDao.doSaveApps with this DAO and the list, so the
        // list work runs as the body given to v_2.b rather than as a plain Callable.
        p9.l_2 __lambda = new ServiceCallLambda(this, list, 0);
        return v_2.b(database, __lambda, continuation);
    }
    @Override
    public final Object updateApp(AppInfo app, Continuation<? super Unit> continuation) {
        return j3.a_2.G(database, new Callable() {
            @Override
            public final Object call() {
                // b is called before the adapter work, and l runs only after statement.A returns.
                // i sits in the outer finally, so it still runs when binding or A throws, and l is
                // then skipped.
                database.b();
                try {
                    UpdateAdapter adapter = updateAdapter;
                    l1.e_2 statement = adapter.a();
                    try {
                        // Binds packageName twice, into the SET list and the WHERE key, so the
                        // matched row is the one whose packageName equals app's.
                        adapter.d(statement, app);
                        statement.A();
                    } finally {
                        // c gets the statement back in this inner finally, before l or i runs,
                        // whether or not A threw.
                        adapter.c(statement);
                    }
                    database.l();
                    return g9.i_2.a;
                } finally {
                    database.i();
                }
            }
        }, continuation);
    }

    @Override
    public final Flow observeApps() {
        StringBuilder _sb = new StringBuilder();
        // The SQL has no placeholders, so nothing is bound, and the single entry in _inputs names
        // the same table.
        _sb.append("SELECT * FROM apps");
        String _sql = _sb.toString();
        x_2 _statement = x_2.c(0, _sql);
        String[] _inputs = new String[]{"apps"};
        Callable _func = new AppListQuery(this, _statement);
        return j3.a_2.A(database, _inputs, _func);
    }

    @Override
    public final Object getAllowedPackageNames(Continuation continuation) {
        StringBuilder _sb = new StringBuilder();
        // The adapters store allowed as 1 or 0, so this picks rows that were saved with allowed
        // true.
        _sb.append("SELECT packageName FROM apps WHERE allowed = 1");
        String _sql = _sb.toString();
        x_2 _statement = x_2.c(0, _sql);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        Callable _func = new PackageNameQuery(this, _statement);
        return j3.a_2.F(database, _cancellationSignal, _func, continuation);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        return j3.a_2.G(database, new AppDeleteAllCallable(this), continuation);
    }

    public static final class InsertAdapter extends h1.k_2 {
        public InsertAdapter(h1.s_2 database) {
            super(database);
        }

        @Override
        public final String b() {
            // With OR REPLACE, a row that collides with an existing row's unique key removes that
            // row and writes the new one instead of failing.
            return "INSERT OR REPLACE INTO `apps` (`packageName`,`name`,`allowed`) VALUES (?,?,?)";
        }

        public final void d(l1.e_2 statement, Object value) {
            AppInfo info = (AppInfo) value;
            // Null text fields are bound with E and present ones with w, slot by slot in the
            // column order of the SQL.
            if (info.getPackageName() == null) {
                statement.E(1);
            } else {
                statement.w(1, info.getPackageName());
            }
            if (info.getName() == null) {
                statement.E(2);
            } else {
                statement.w(2, info.getName());
            }
            // true becomes 1 and false becomes 0, e.g. allowed true binds 1L to slot 3.
            statement.U(3, ((long) (info.getAllowed() ? 1 : 0)));
        }
    }

    public static final class UpdateAdapter extends h1.k_2 {
        public UpdateAdapter(h1.s_2 database) {
            super(database);
        }

        @Override
        public final String b() {
            // OR ABORT stops just this statement on a constraint conflict; the fourth ? is the
            // WHERE key.
            return "UPDATE OR ABORT `apps` SET `packageName` = ?,`name` = ?,`allowed` = ? WHERE `packageName` = ?";
        }

        public final void d(l1.e_2 statement, Object value) {
            AppInfo info = (AppInfo) value;
            if (info.getPackageName() == null) {
                statement.E(1);
            } else {
                statement.w(1, info.getPackageName());
            }
            if (info.getName() == null) {
                statement.E(2);
            } else {
                statement.w(2, info.getName());
            }
            statement.U(3, ((long) (info.getAllowed() ? 1 : 0)));
            // Example: packageName "a" with a null name binds "a", null, then 1 or 0, then "a"
            // again in slot 4, so the key itself is never changed by this update.
            if (info.getPackageName() == null) {
                statement.E(4);
            } else {
                statement.w(4, info.getPackageName());
            }
        }
    }

    public static final class DeleteAllQuery extends h1.z_2 {
        public DeleteAllQuery(h1.s_2 database) {
            super(database);
        }

        @Override
        public final String b() {
            // Deletes every row, with no WHERE clause and no bindings; AppDeleteAllCallable runs
            // it.
            return "DELETE FROM apps";
        }
    }
}

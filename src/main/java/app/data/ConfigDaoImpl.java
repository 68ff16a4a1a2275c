/*
 * Implements ConfigDao over the configs table. It inserts lists, deletes rows whose id is outside
 * a given list, sets a row's selected flag, and reads all rows, the selected row and the selected
 * id. Sync, save and selected-config updates go as ConfigLambda or ServiceCallLambda bodies to
 * v_2.b, which call ConfigDao's static do-methods. Other writes go as helper Callables to
 * j3.a_2.G. Reads hand query Callables to j3.a_2.A for Flows, or to j3.a_2.F for
 * getSelectedConfigId. The insert adapter and the selected-update statement holder are built once
 * in the constructor and reused by every call.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.valtavo.chain.data.model.local.Config;

import h1.v_2;
import h1.x_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class ConfigDaoImpl extends ConfigDao {
    public final h1.s_2 database;

    public final InsertAdapter insertAdapter;

    public final SelectedUpdateQuery selectedUpdateQuery;

    public ConfigDaoImpl(h1.s_2 database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // selectedUpdateQuery is the one statement holder behind setSelected; SelectConfigCallable
        // binds and runs it.
        this.selectedUpdateQuery = new SelectedUpdateQuery(database);
    }

    @Override
    public final Object insertConfigs(List list, Continuation continuation) {
        h1.s_2 __db = database;
        ConfigInsertCallable __callable = new ConfigInsertCallable(this, list);
        return j3.a_2.G(__db, __callable, continuation);
    }

    @Override
    public final Object saveConfigs(List list, Continuation continuation) {
        // Type 1 makes ServiceCallLambda cast this DAO as ConfigDaoImpl and call
        // ConfigDao.doSaveConfigs.
        p9.l_2 __lambda = new ServiceCallLambda(this, list, 1);
        return v_2.b(database, __lambda, continuation);
    }

    @Override
    public final Object deleteConfigsNotIn(ArrayList list, Continuation continuation) {
        h1.s_2 __db = database;
        // The SQL length depends on the id list, so the statement is compiled per call inside
        // DeleteMissingConfigsCallable rather than held here.
        DeleteMissingConfigsCallable __callable = new DeleteMissingConfigsCallable(this, list);
        return j3.a_2.G(__db, __callable, continuation);
    }

    @Override
    public final Object setSelected(String configId, boolean selected, Continuation continuation) {
        h1.s_2 __db = database;
        // selected comes before configId, matching SelectConfigCallable's constructor, which binds
        // selected to slot 1 and configId to slot 2.
        SelectConfigCallable __callable = new SelectConfigCallable(this, selected, configId);
        return j3.a_2.G(__db, __callable, continuation);
    }

    @Override
    public final Object updateSelectedConfig(String id, Continuation<? super Unit> continuation) {
        // Type 1 makes ConfigLambda call ConfigDao.doUpdateSelectedConfig with this DAO and id;
        // the id is held as an Object and cast back to String there.
        p9.l_2 l = new ConfigLambda(this, id, 1);
        return v_2.b(database, l, continuation);
    }

    @Override
    public final Flow observeConfigs() {
        StringBuilder _sb = new StringBuilder();
        _sb.append("SELECT * FROM configs");
        String _sql = _sb.toString();
        x_2 _statement = x_2.c(0, _sql);
        String[] _inputs = new String[]{"configs"};
        Callable _func = new ConfigListQuery(this, _statement);
        return j3.a_2.A(database, _inputs, _func);
    }


    @Override
    public final Flow observeSelectedConfig(){

        StringBuilder _sb = new StringBuilder();
        // LIMIT 1 keeps one row when several have selected = 1; with no ORDER BY, the SQL does not
        // fix which of them.
        _sb.append("SELECT * FROM configs WHERE selected = 1 LIMIT 1");
        String _sql = _sb.toString();
        x_2 _statement = x_2.c(0, _sql);
        String[] _inputs = new String[]{"configs"};
        Callable _func = new SelectedConfigQuery(this, _statement);
        return j3.a_2.A(database, _inputs, _func);
    }

    @Override
    public final Object getSelectedConfigId(Continuation<? super String> continuation) {
        StringBuilder _sb = new StringBuilder();
        _sb.append("SELECT id FROM configs WHERE selected = 1 LIMIT 1");
        String _sql = _sb.toString();
        x_2 _statement = x_2.c(0, _sql);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        // Reads only column 0, the id; both an empty result and a NULL id give null.
        Callable _func = new Callable() {
            @Override
            public final Object call() {
                Cursor _cursor = database.k(_statement);
                try {
                    String _result = null;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getString(0);
                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // This one-shot statement gets g right after use, unlike the Flow queries,
                    // whose statements wait for finalize.
                    _statement.g();
                }
            }
        };
        return j3.a_2.F(database, _cancellationSignal, _func, continuation);
    }

    @Override
    public final Object syncConfigs(ArrayList list, Continuation continuation) {
        // Type 0 makes ConfigLambda call ConfigDao.doSyncConfigs with this DAO and the list.
        p9.l_2 fun = new ConfigLambda(this, list, 0);
        return v_2.b(database, fun, continuation);
    }

    public static final class InsertAdapter extends h1.k_2 {
        public InsertAdapter(h1.s_2 database) {
            super(database);
        }

        @Override
        public final String b() {
            // With OR IGNORE, a row that collides with an existing unique key is skipped without
            // error, so the stored row stays as it was.
            return "INSERT OR IGNORE INTO `configs` (`id`,`country`,`remote`,`speed`,`level`,`city`,`loc`,`selected`) VALUES (?,?,?,?,?,?,?,?)";
        }

        public final void d(l1.e_2 statement, Object value) {
            Config config = (Config) value;
            if (config.getId() == null) {
                statement.E(1);
            } else {
                statement.w(1, config.getId());
            }
            if (config.getCountry() == null) {
                statement.E(2);
            } else {
                statement.w(2, config.getCountry());
            }
            if (config.getRemote() == null) {
                statement.E(3);
            } else {
                statement.w(3, config.getRemote());
            }
            // speed goes through y and level through U; neither has a null branch, unlike the text
            // fields.
            statement.y(4, config.getSpeed());
            statement.U(5, config.getLevel());
            if (config.getCity() == null) {
                statement.E(6);
            } else {
                statement.w(6, config.getCity());
            }
            if (config.getLoc() == null) {
                statement.E(7);
            } else {
                statement.w(7, config.getLoc());
            }
            // selected true binds 1 and false binds 0, the same values the selected = 1 queries
            // match.
            statement.U(8, ((long) (config.getSelected() ? 1 : 0)));
        }
    }

    public static final class SelectedUpdateQuery extends h1.z_2 {
        public SelectedUpdateQuery(h1.s_2 database) {
            super(database);
        }

        @Override
        public final String b() {
            // Slot 1 takes the flag as 0 or 1, and slot 2 takes the id.
            return "UPDATE configs SET selected = ? WHERE id = ?";
        }
    }
}

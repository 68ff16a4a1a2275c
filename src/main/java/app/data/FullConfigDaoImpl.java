/*
 * Writes and reads full_configs rows for the FullConfigDao contract. insertFullConfig binds one
 * FullConfig through the insert adapter inside a Callable, which goes with the database to
 * j3.a_2.G. observeFullConfig binds the given configId into an x_2 statement and wraps it in
 * FullConfigQuery. That query goes to j3.a_2.A, which yields the Flow. The adapter is created once
 * and reused.
 */
package app.data;

import com.valtavo.chain.data.model.local.FullConfig;

import h1.x_2;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class FullConfigDaoImpl implements FullConfigDao {
    public final h1.s_2 database;

    public final InsertAdapter insertAdapter;

    public FullConfigDaoImpl(h1.s_2 database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database);
    }

    @Override
    public final Object insertFullConfig(FullConfig fullConfig, Continuation<? super Unit> continuation) {
        return j3.a_2.G(database, new Callable() {
            @Override
            public final Object call() {
                // b is called first, and l runs only after n0 returns. i sits in the outer
                // finally, while the adapter's c runs in the inner finally before either l or i.
                database.b();
                try {
                    InsertAdapter adapter = insertAdapter;
                    l1.e_2 statement = adapter.a();
                    try {
                        adapter.d(statement, fullConfig);
                        statement.n0();
                    } finally {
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
    public final Flow observeFullConfig(String configId) {
        StringBuilder _sb = new StringBuilder();

        _sb.append("SELECT * FROM full_configs WHERE configId = ?");

        String _sql = _sb.toString();
        // configId is bound before the statement goes to FullConfigQuery, and a null configId is
        // bound with E.
        x_2 _statement = x_2.c(1, _sql);

        if (configId == null) {
            _statement.E(1);
        } else {
            _statement.w(1, configId);
        }

        String[] _inputs = new String[]{"full_configs"};
        Callable _func = new FullConfigQuery(this, _statement);

        return j3.a_2.A(database, _inputs, _func);
    }

    public static final class InsertAdapter extends h1.k_2 {

        public InsertAdapter(h1.s_2 database) {
            super(database);
        }

        @Override
        public final String b() {
            // With OR REPLACE, a row that conflicts with an existing unique key replaces it, so a
            // repeat insert with that key overwrites the stored data, country and lastUpdate.
            return "INSERT OR REPLACE INTO `full_configs` (`configId`,`data`,`country`,`lastUpdate`) VALUES (?,?,?,?)";
        }

        public final void d(l1.e_2 statement, Object value) {
            FullConfig config = (FullConfig) value;
            if (config.getConfigId() == null) {
                statement.E(1);
            } else {
                statement.w(1, config.getConfigId());
            }
            if (config.getData() == null) {
                statement.E(2);
            } else {
                statement.w(2, config.getData());
            }
            if (config.getCountry() == null) {
                statement.E(3);
            } else {
                statement.w(3, config.getCountry());
            }
            // lastUpdate has no null branch and goes to slot 4 through U.
            statement.U(4, config.getLastUpdate());
        }
    }
}

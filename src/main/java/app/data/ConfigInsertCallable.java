/*
 * Inserts a list of Config rows with one reused InsertAdapter statement between a single b call
 * and a single l call. It returns one n0 result per input item, in input order.
 */
package app.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public final class ConfigInsertCallable implements Callable {

    public final ConfigDaoImpl dao;

    public final List configs;

    public ConfigInsertCallable(ConfigDaoImpl dao, List configs) {
        this.dao = dao;
        this.configs = configs;
    }

    @Override
    public final Object call() {
        dao.database.b();
        ArrayList _result;
        try {
            ConfigDaoImpl.InsertAdapter adapter = dao.insertAdapter;
            Collection items = configs;
            l1.e_2 statement = adapter.a();
            try {
                // Sized to the input, so result i belongs to configs item i, e.g. three configs
                // give three Longs at positions 0, 1 and 2.
                _result = new ArrayList<>(items.size());
                int index = 0;
                for (Object item : items) {
                    adapter.d(statement, item);
                    _result.add(index, Long.valueOf(statement.n0()));
                    index++;
                }
            } finally {
                adapter.c(statement);
            }
            dao.database.l();
        } finally {
            dao.database.i();
        }
        // The list is returned only after i has run; if the loop throws, i still runs and no list
        // is returned.
        return _result;
    }
}

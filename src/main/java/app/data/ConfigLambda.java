package app.data;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Transaction body for ConfigDaoImpl; type 0 passes a list of configs,
 * any other type passes a config id.
 */
public final class ConfigLambda implements p9.l_2 {
    public final ConfigDaoImpl dao;

    public final Object argument;

    public final int _type;

    public ConfigLambda(ConfigDaoImpl _dao, Object _argument, int type){
        _type = type;
        dao = _dao;
        argument = _argument;
    }

    @Override
    public final Object m(Object p1) {
        // The argument's class must match the type: type 0 needs a List, every other type a String
        // id. A mismatch throws ClassCastException only when m runs.
        switch (this._type){
            case 0:
                return ConfigDao.doSyncConfigs(dao, (List) argument, (Continuation) p1);
            default:
                return ConfigDao.doUpdateSelectedConfig(dao, (String) argument, (Continuation) p1);
        }
    }
}

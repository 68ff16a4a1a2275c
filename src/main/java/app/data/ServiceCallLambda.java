package app.data;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Transaction body that holds the receiver and the list to pass on;
 * type 0 works on an AppDaoImpl, any other type on a ConfigDaoImpl.
 */
public final class ServiceCallLambda implements p9.l_2 {

    public final int _type;

    public final Object receiver;

    public final List list;

    public ServiceCallLambda(Object receiver, List list, int type) {
        this._type = type;
        this.receiver = receiver;
        this.list = list;
    }

    @Override
    public final Object m(Object p1) {
        // The receiver's class must match the type. Type 0 with anything but an AppDaoImpl throws
        // ClassCastException here when m runs, not when the object is built.
        switch (this._type){
            case 0:
                return AppDao.doSaveApps((AppDaoImpl) receiver, list, (Continuation) p1);
            default:
                return ConfigDao.doSaveConfigs((ConfigDaoImpl) receiver, list, (Continuation) p1);
        }
    }
}

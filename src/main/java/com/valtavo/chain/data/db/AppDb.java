package com.valtavo.chain.data.db;

import h1.s_2;

import app.data.AppDao;
import app.data.ConfigDao;
import app.data.FullConfigDao;

/**
 * Method names and return types are crossed: fullConfigDao returns AppDao and appDao returns
 * FullConfigDao.
 */
public abstract class AppDb extends s_2 {
    public abstract AppDao fullConfigDao();
    public abstract ConfigDao configDao();
    public abstract FullConfigDao appDao();
}

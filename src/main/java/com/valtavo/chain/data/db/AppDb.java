package com.valtavo.chain.data.db;

import h1.s_2;

import app.data.AppDao;
import app.data.ConfigDao;
import app.data.FullConfigDao;

public abstract class AppDb extends s_2 {
    public abstract AppDao appDao();
    public abstract ConfigDao configDao();
    public abstract FullConfigDao fullConfigDao();
}

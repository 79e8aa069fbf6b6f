/*
 * Holds one lazily created manager that opens the "qmtk-db" database on first use and hands out
 * its DaoSession. getDaoSession opens the database itself when no DaoMaster exists yet, so callers
 * need not call initDatabase first.
 */
package com.renbelix.qmtk.Tools;

import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSON;
import com.renbelix.qmtk.Bean.GoodsDetailBean;
import com.renbelix.qmtk.Bean.SortGoodsListBean;
import com.renbelix.qmtk.geendao.DaoMaster;
import com.renbelix.qmtk.geendao.DaoSession;

public class DbManager {
    private static DbManager instance;
    private DaoMaster.DevOpenHelper helper;
    private SQLiteDatabase database;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private DbManager() {

    }

    public static DbManager getInstance() {
        if (instance == null) {
            instance = new DbManager();
        }
        return instance;
    }

    public GoodsDetailBean toDetailBean(SortGoodsListBean.ResultBean.BodyBean body) {
        // Serializes body to JSON and parses it back as GoodsDetailBean, so fields are carried
        // over by matching property names; null gives null.
        return body != null ? JSON.parseObject(JSON.toJSONString(body), GoodsDetailBean.class) : null;
    }

    public void initDatabase() {
        helper = new DaoMaster.DevOpenHelper(new DbContext(), "qmtk-db", null);
        database = helper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        if(daoMaster == null) {
            initDatabase();
        }
        return daoSession;
    }
}

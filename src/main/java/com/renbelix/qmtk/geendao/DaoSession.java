/*
 * Builds one database session that owns a DAO for each of two entity types, each with its own
 * configuration copy and identity scope. The constructor clones the per-DAO configurations from
 * the supplied map and gives each clone an identity scope of the requested type. It then creates
 * the DAOs bound to this session and registers each one under its entity class. clear() later
 * empties both identity scopes while the DAOs stay in place.
 */
package com.renbelix.qmtk.geendao;

import com.renbelix.qmtk.Bean.GoodsDetailBean;
import com.renbelix.qmtk.Bean.TKHelperDataBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session holding the DAOs of this database.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig goodsDetailBeanDaoConfig;
    private final DaoConfig tKHelperDataBeanDaoConfig;

    private final GoodsDetailBeanDao goodsDetailBeanDao;
    private final TKHelperDataBeanDao tKHelperDataBeanDao;


    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from any other session built from the
        // same map. If the map has no entry for this DAO class, get returns null and the clone
        // call throws, so the constructor fails.
        goodsDetailBeanDaoConfig = daoConfigMap.get(GoodsDetailBeanDao.class).clone();
        goodsDetailBeanDaoConfig.initIdentityScope(type);

        tKHelperDataBeanDaoConfig = daoConfigMap.get(TKHelperDataBeanDao.class).clone();
        tKHelperDataBeanDaoConfig.initIdentityScope(type);

        goodsDetailBeanDao = new GoodsDetailBeanDao(goodsDetailBeanDaoConfig, this);
        tKHelperDataBeanDao = new TKHelperDataBeanDao(tKHelperDataBeanDaoConfig, this);

        registerDao(GoodsDetailBean.class, goodsDetailBeanDao);
        registerDao(TKHelperDataBean.class, tKHelperDataBeanDao);
    }
    
    public void clear() {
        goodsDetailBeanDaoConfig.clearIdentityScope();
        tKHelperDataBeanDaoConfig.clearIdentityScope();
    }

    public GoodsDetailBeanDao getGoodsDetailBeanDao() {
        return goodsDetailBeanDao;
    }

    public TKHelperDataBeanDao getTKHelperDataBeanDao() {
        return tKHelperDataBeanDao;
    }

}

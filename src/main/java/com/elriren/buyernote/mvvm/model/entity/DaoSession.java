/*
 * Sets up a greenDAO session for two entity types. The constructor copies each DAO's config from
 * the shared map, initializes an identity scope of the requested type on the copy, creates the DAO
 * on it and registers it under its entity class. clear empties both identity scopes, and the two
 * getters expose the DAOs.
 */
package com.elriren.buyernote.mvvm.model.entity;

import com.elriren.buyernote.mvvm.model.greendao.MicroAlbumCollectionLog;
import com.elriren.buyernote.mvvm.model.greendao.MicroAlbumCollectionLogDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig microAlbumBeanDaoConfig;
    private final DaoConfig microAlbumCollectionLogDaoConfig;

    private final MicroAlbumBeanDao microAlbumBeanDao;
    private final MicroAlbumCollectionLogDao microAlbumCollectionLogDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so the identity scope belongs to this session and not to the shared
        // map entry; if the map lacks this DAO class, get returns null and the clone call throws.
        microAlbumBeanDaoConfig = daoConfigMap.get(MicroAlbumBeanDao.class).clone();
        microAlbumBeanDaoConfig.initIdentityScope(type);

        microAlbumCollectionLogDaoConfig = daoConfigMap.get(MicroAlbumCollectionLogDao.class).clone();
        microAlbumCollectionLogDaoConfig.initIdentityScope(type);

        // The DAOs are built only after their configs have an identity scope, since each DAO is
        // constructed on its initialized config.
        microAlbumBeanDao = new MicroAlbumBeanDao(microAlbumBeanDaoConfig, this);
        microAlbumCollectionLogDao = new MicroAlbumCollectionLogDao(microAlbumCollectionLogDaoConfig, this);

        // Registering maps each entity class to its DAO, which lets the base session's generic
        // entity methods find the matching DAO.
        registerDao(MicroAlbumBean.class, microAlbumBeanDao);
        registerDao(MicroAlbumCollectionLog.class, microAlbumCollectionLogDao);
    }
    
    /**
     * Drops the objects cached in both identity scopes; stored rows are untouched, and later
     * queries load fresh instances.
     */
    public void clear() {
        microAlbumBeanDaoConfig.clearIdentityScope();
        microAlbumCollectionLogDaoConfig.clearIdentityScope();
    }

    public MicroAlbumBeanDao getMicroAlbumBeanDao() {
        return microAlbumBeanDao;
    }

    public MicroAlbumCollectionLogDao getMicroAlbumCollectionLogDao() {
        return microAlbumCollectionLogDao;
    }

}

/*
 * Holds the AddressEntityDao for one session. Build it from DaoMaster.newSession, which supplies
 * the config map this constructor reads.
 */
package com.calmerel.datamanager.local.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig addressEntityDaoConfig;

    private final AddressEntityDao addressEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config and identity scope, so objects cached in one
        // session are not shared with another. The map must already hold an AddressEntityDao
        // entry.
        addressEntityDaoConfig = daoConfigMap.get(AddressEntityDao.class).clone();
        addressEntityDaoConfig.initIdentityScope(type);

        addressEntityDao = new AddressEntityDao(addressEntityDaoConfig, this);

        // Registration lets the session's generic entity methods route AddressEntity objects to
        // this DAO.
        registerDao(AddressEntity.class, addressEntityDao);
    }

    public AddressEntityDao getAddressEntityDao() {
        return addressEntityDao;
    }

}

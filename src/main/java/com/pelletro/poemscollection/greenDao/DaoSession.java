/*
 * Holds the Poems DAO for one greenDAO session: the constructor clones the shared PoemsDao config,
 * gives the copy an identity scope of the requested type, builds the DAO on it and registers it
 * for Poems, and clear empties that scope.
 */
package com.pelletro.poemscollection.greenDao;

import com.pelletro.poemscollection.Enity.Poems;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig poemsDaoConfig;

    private final PoemsDao poemsDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope per session instead of on the shared map entry.
        poemsDaoConfig = daoConfigMap.get(PoemsDao.class).clone();
        poemsDaoConfig.initIdentityScope(type);

        poemsDao = new PoemsDao(poemsDaoConfig, this);

        registerDao(Poems.class, poemsDao);
    }

    public void clear() {
        poemsDaoConfig.clearIdentityScope();
    }

    public PoemsDao getPoemsDao() {
        return poemsDao;
    }

}

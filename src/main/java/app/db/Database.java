/*
 * Opens a greenDAO session on a named database, through the helper's encrypted writable path when
 * a password is given or its plain writable path otherwise. Inserts, updates, loads, queries and
 * deletes are all forwarded to that single session. InsertEntitiesTask reads the same session
 * through the static getSession, and queries are handed out wrapped in QueryBuilderWrapper.
 */
package app.db;

import android.content.Context;

import com.calmerel.datamanager.local.entity.AddressEntity;
import com.calmerel.datamanager.local.entity.DaoMaster;
import com.calmerel.datamanager.local.entity.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * Wraps a DAO session opened on a plain or password-encrypted database.
 */
public class Database {


    public DaoSession session;

    public String password;

    public DaoSession getSession() {
        return session;
    }


    public Database(Context context, String name, String password) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, name);
        // Kept so DatabaseOpener can compare a later open request against it; the plain
        // constructor leaves it null.
        this.password = password;
        org.greenrobot.greendao.database.Database database = devOpenHelper.getEncryptedWritableDb(password);
        session = new DaoMaster(database).newSession();
    }

    public Database(Context context, String name) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, name);
        org.greenrobot.greendao.database.Database database = devOpenHelper.getWritableDb();
        session = new DaoMaster(database).newSession();
    }

    public String getPassword() {
        return password;
    }

    public long insert(Object o) {
        return session.insert(o);
    }

    public void update(Object o) {
        session.update(o);
    }

    public void insertInBackground(List<AddressEntity> entities) {
        // Returns at once, because the async session runs InsertEntitiesTask on its own thread
        // inside a transaction.
        session.startAsyncSession().runInTx(new InsertEntitiesTask(this,entities));
    }

    public static DaoSession getSession(Database db) {
        return db.session;
    }

    public <T> List<T> loadAll(Class<T> entityClass) {
        return session.loadAll(entityClass);
    }

    public <T> QueryBuilderWrapper<T> queryBuilder(Class<T> entityClass) {
        QueryBuilder<T> queryBuilder = session.queryBuilder(entityClass);
        return new QueryBuilderWrapper<T>(queryBuilder);
    }

    public void delete(Object o) {
        session.delete(o);
    }

    public <T> T load(Class<T> entityClass, Object key) {
        return session.load(entityClass, key);
    }

    public List<AddressEntity> loadAllAddresses() {
        // The raw clause is appended after the SELECT. The cast sorts ids within each level
        // numerically, so "10" follows "9" instead of coming before "2" as text order would.
        return session.getAddressEntityDao().queryRaw("order by level,cast(id as integer) asc");
    }

    public void deleteAll(Class entityClass) {
        session.deleteAll(entityClass);
    }

    public void deleteByKey(Class entityClass, Object key) {
        session.getDao(entityClass).deleteByKey(key);
    }


}

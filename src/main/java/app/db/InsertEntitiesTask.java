/*
 * Runnable that bulk-inserts a list of address entities through the session of a given Database.
 */
package app.db;

import java.util.List;

public class InsertEntitiesTask implements Runnable {
    public final Database database;
    public final List entities;

    public InsertEntitiesTask(Database database, List entities) {
        this.database = database;
        this.entities = entities;
    }

    @Override
    public void run() {
        // insertInTx runs all the inserts in one transaction.
        Database.getSession(database).getAddressEntityDao().insertInTx(entities);
    }
}

/*
 * Opens a named encrypted database once, then checks the password on later opens against the
 * cached instance.
 */
package app.db;

import android.content.Context;

public class DatabaseOpener {

    public Context context;
    public String name;

    public DatabaseOpener(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public Database open(String password) {
        Database database = DatabaseManager.cache.get(name);
        if (database==null){
            database = new Database(context, name, password);
            DatabaseManager.cache.put(name,database);
        }else if (!password.equals(database.getPassword())) {
            throw new RuntimeException("database password is wrong");
        }
        return database;
    }
}

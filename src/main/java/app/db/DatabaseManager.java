/*
 * Hands out Database instances for a context, reusing a process-wide cache by name, and creates
 * openers for password-protected databases that share the same cache.
 */
package app.db;

import android.content.Context;

import java.util.WeakHashMap;

public class DatabaseManager {
    public Context context;
    // Opened databases, keyed by database name.
    public static WeakHashMap<String, Database> cache = new WeakHashMap<>();
    public Database getDatabase(String name) {
        Database database = cache.get(name);
        // On a miss the database is opened without a password.
        if (database == null) {
            database = new Database(context, name);
            cache.put(name,database);
        }
        return database;
    }

    public DatabaseOpener getOpener(String name) {
        return new DatabaseOpener(context,name);
    }

    public DatabaseManager(Context context) {
        this.context = context;
    }
}

/*
 * Builds a DatabaseManager bound to the application context rather than the passed one.
 */
package app.db;

import android.content.Context;

public class DatabaseManagerFactory {
    public static DatabaseManager getManager(Context context) {
        return new DatabaseManager(context.getApplicationContext());
    }
}

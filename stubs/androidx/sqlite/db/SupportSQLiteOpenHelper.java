// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper: opens, creates and upgrades a database.
package androidx.sqlite.db;

import android.content.Context;

/**
 * An open helper, plus the Callback (schema version and create, upgrade, downgrade and open hooks)
 * and Configuration it is built from; unlike the library, Callback here has no onCorruption hook.
 */
public interface SupportSQLiteOpenHelper extends AutoCloseable {
    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    SupportSQLiteDatabase getWritableDatabase();

    SupportSQLiteDatabase getReadableDatabase();

    @Override
    void close();

    /** Creates and upgrades the schema. */
    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public void onConfigure(SupportSQLiteDatabase db) {}

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            throw new android.database.sqlite.SQLiteException(
                    "Can't downgrade database from version " + oldVersion + " to " + newVersion);
        }

        public void onOpen(SupportSQLiteDatabase db) {}
    }

    /** What an open helper is made from; a null name is an in-memory database. */
    final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;
        /** Keeps the file in the no-backup directory. */
        public final boolean useNoBackupDirectory;
        public final boolean allowDataLossOnRecovery;

        public Configuration(Context context, String name, Callback callback) {
            this(context, name, callback, false, false);
        }

        public Configuration(Context context, String name, Callback callback,
                boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
            this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        }
    }
}

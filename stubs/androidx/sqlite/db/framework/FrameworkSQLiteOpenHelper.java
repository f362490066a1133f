// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper: SupportSQLiteOpenHelper over the framework's
// SQLiteOpenHelper, which it makes on first use.
package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.io.File;

public final class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    public final Context context;
    /** The database file name; null is an in-memory database. */
    public final String name;
    public final Callback callback;
    /** Keeps the file in the no-backup directory. */
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;
    public boolean writeAheadLoggingEnabled;
    private OpenHelper delegate;

    public FrameworkSQLiteOpenHelper(Context context, String name, Callback callback) {
        this(context, name, callback, false, false);
    }

    public FrameworkSQLiteOpenHelper(Context context, String name, Callback callback,
            boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    private synchronized OpenHelper delegate() {
        if (delegate == null) {
            String path = name != null && useNoBackupDirectory
                    ? new File(context.getNoBackupFilesDir(), name).getAbsolutePath()
                    : name;
            // allowDataLossOnRecovery is passed on but ignored. The library's helper can delete a
            // corrupt database file and open it again; this stub never does.
            delegate = new OpenHelper(context, path, null, callback, allowDataLossOnRecovery);
            delegate.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
        }
        return delegate;
    }

    @Override
    public String getDatabaseName() {
        return name;
    }

    @Override
    public synchronized void setWriteAheadLoggingEnabled(boolean enabled) {
        writeAheadLoggingEnabled = enabled;
        if (delegate != null) {
            delegate.setWriteAheadLoggingEnabled(enabled);
        }
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        // Each call makes a new wrapper. The library keeps one wrapper per database in its holder
        // and hands back that same wrapper.
        return new FrameworkSQLiteDatabase(delegate().getWritableDatabase());
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return new FrameworkSQLiteDatabase(delegate().getReadableDatabase());
    }

    @Override
    public synchronized void close() {
        if (delegate != null) {
            delegate.close();
        }
    }

    /** The framework open helper that hands each schema step to the callback. */
    public static final class OpenHelper extends SQLiteOpenHelper {
        private final Callback callback;

        /** dbRef (a holder of the wrapped database) is not needed here: each call wraps afresh. */
        public OpenHelper(Context context, String name, Object dbRef, Callback callback, boolean allowDataLossOnRecovery) {
            // No error handler is given to the framework helper. Corruption therefore never
            // reaches the callback, whereas the library routes it to the callback's onCorruption.
            super(context, name, null, callback.version);
            this.callback = callback;
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            callback.onConfigure(new FrameworkSQLiteDatabase(db));
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            callback.onCreate(new FrameworkSQLiteDatabase(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onUpgrade(new FrameworkSQLiteDatabase(db), oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onDowngrade(new FrameworkSQLiteDatabase(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            callback.onOpen(new FrameworkSQLiteDatabase(db));
        }
    }
}

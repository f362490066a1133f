// Stand-in for androidx.sqlite's FrameworkSQLiteDatabase: SupportSQLiteDatabase over the framework's
// SQLiteDatabase.
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.lang.reflect.Method;

public final class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {
    private static final String[] EMPTY = new String[0];

    /** SQLiteDatabase's hidden getThreadSession(), found by reflection; null where it is missing. */
    public static final Method getThreadSessionMethod =
            findMethod(SQLiteDatabase.class, "getThreadSession");

    /**
     * The thread session's beginTransaction(mode, listener, connection flags, cancellation signal),
     * found by reflection; null where it is missing.
     */
    public static final Method beginTransactionMethod = getThreadSessionMethod == null
            ? null
            : findMethod(getThreadSessionMethod.getReturnType(), "beginTransaction",
                    int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);

    private static Method findMethod(Class<?> type, String name, Class<?>... parameterTypes) {
        try {
            Method method = type.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
    public final SQLiteDatabase delegate;

    public FrameworkSQLiteDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    @Override
    public Cursor query(SupportSQLiteQuery query) {
        return delegate.rawQueryWithFactory(
                (db, driver, editTable, sqliteQuery) -> {
                    query.bindTo(new ProgramBinder(sqliteQuery));
                    return new android.database.sqlite.SQLiteCursor(driver, editTable, sqliteQuery);
                },
                query.getSql(), EMPTY, null);
    }

    @Override
    public Cursor query(String sql, Object[] bindArgs) {
        return query(new SimpleSQLiteQuery(sql, bindArgs));
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        android.database.sqlite.SQLiteStatement statement = delegate.compileStatement(sql);
        // The statement offers only executeUpdateDelete and the four binds; the library's
        // FrameworkSQLiteStatement also runs execute, executeInsert and the simple single-value
        // queries, and can be closed. None of those exist here.
        return new SupportSQLiteStatement() {
            @Override
            public int executeUpdateDelete() {
                return statement.executeUpdateDelete();
            }

            @Override
            public void bindNull(int index) {
                statement.bindNull(index);
            }

            @Override
            public void bindLong(int index, long value) {
                statement.bindLong(index, value);
            }

            @Override
            public void bindString(int index, String value) {
                statement.bindString(index, value);
            }

            @Override
            public void bindBlob(int index, byte[] value) {
                statement.bindBlob(index, value);
            }
        };
    }

    @Override
    public void execSQL(String sql) {
        delegate.execSQL(sql);
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) {
        delegate.execSQL(sql, bindArgs);
    }

    @Override
    public void beginTransaction() {
        delegate.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        delegate.endTransaction();
    }

    @Override
    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    @Override
    public int getVersion() {
        return delegate.getVersion();
    }

    @Override
    public boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public void close() {
        delegate.close();
    }

    /** Binds a support program's arguments onto the framework program. */
    private static final class ProgramBinder implements SupportSQLiteProgram {
        private final SQLiteProgram program;

        ProgramBinder(SQLiteQuery program) {
            this.program = program;
        }

        @Override
        public void bindNull(int index) {
            program.bindNull(index);
        }

        @Override
        public void bindLong(int index, long value) {
            program.bindLong(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            program.bindString(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            program.bindBlob(index, value);
        }
    }
}

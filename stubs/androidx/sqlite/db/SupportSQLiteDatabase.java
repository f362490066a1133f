// Stand-in for androidx.sqlite's SupportSQLiteDatabase: the database calls Room makes.
package androidx.sqlite.db;

import android.database.Cursor;

public interface SupportSQLiteDatabase extends AutoCloseable {
    Cursor query(SupportSQLiteQuery query);

    Cursor query(String sql, Object[] bindArgs);

    /** Compiles an UPDATE or DELETE to run, with its bound arguments, one or more times. */
    SupportSQLiteStatement compileStatement(String sql);

    void execSQL(String sql);

    void execSQL(String sql, Object[] bindArgs);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    boolean inTransaction();

    int getVersion();

    boolean isOpen();

    @Override
    void close();
}

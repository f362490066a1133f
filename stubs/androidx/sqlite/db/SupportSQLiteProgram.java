// Stand-in for androidx.sqlite's SupportSQLiteProgram: binds the arguments of a statement, from index 1.
package androidx.sqlite.db;

public interface SupportSQLiteProgram {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}

// Stand-in for androidx.sqlite's SQLiteStatement: a prepared statement stepped row by row.
package androidx.sqlite;

public interface SQLiteStatement extends java.io.Closeable {
    /** Moves to the next row; false when there is none. */
    boolean step();

    long getLong(int index);

    String getText(int index);

    boolean isNull(int index);

    int getColumnCount();

    String getColumnName(int index);

    void bindText(int index, String value);

    void bindLong(int index, long value);

    void bindNull(int index);

    /** Rewinds the statement so that the next step runs it again, with the same bindings. */
    void reset();

    @Override
    void close();
}

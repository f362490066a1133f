// Stand-in for androidx.sqlite's SupportSQLiteStatement: a compiled statement that changes rows.
package androidx.sqlite.db;

public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    /** Runs an UPDATE or DELETE and returns the number of rows it changed. */
    int executeUpdateDelete();
}

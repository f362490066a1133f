// Stand-in for Room's PooledConnection: a connection lent from the pool for one block of statements.
package androidx.room

import androidx.sqlite.SQLiteStatement

interface PooledConnection {
    /** Prepares the SQL, runs block with the statement and closes it. */
    suspend fun <R> usePrepared(sql: String, block: (SQLiteStatement) -> R): R
}

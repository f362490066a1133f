// Stand-in for Room's DBUtil internalPerform: runs a block on a connection of the database, inside a
// transaction when one is asked for.
package androidx.room.util

import androidx.room.RoomDatabase

fun internalPerform(
    database: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (Any?) -> Any?,
): Any? {
    if (!inTransaction) {
        return database.useConnection(isReadOnly) { connection -> block(connection) }
    }
    database.beginTransaction()
    try {
        val result = database.useConnection(isReadOnly) { connection -> block(connection) }
        database.setTransactionSuccessful()
        return result
    } finally {
        database.endTransaction()
    }
}

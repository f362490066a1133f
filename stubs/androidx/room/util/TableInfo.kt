// Stand-in for Room's TableInfo: a table's columns, foreign keys and indices as SQLite reports them,
// compared when a schema is validated.
package androidx.room.util

class TableInfo(
    @JvmField val name: String,
    @JvmField val columns: Map<String, Column>,
    @JvmField val foreignKeys: Set<ForeignKey>,
    @JvmField val indices: Set<Index>? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (other !is TableInfo) return false
        if (name != other.name || columns != other.columns || foreignKeys != other.foreignKeys) return false
        // Indices are compared only when both sides could read them.
        return indices == null || other.indices == null || indices == other.indices
    }

    override fun hashCode(): Int = (name.hashCode() * 31 + columns.hashCode()) * 31 + foreignKeys.hashCode()

    override fun toString(): String = "TableInfo(name='$name', columns=$columns, foreignKeys=$foreignKeys, indices=$indices)"

    class Column(
        @JvmField val name: String,
        @JvmField val type: String,
        @JvmField val notNull: Boolean,
        @JvmField val primaryKeyPosition: Int,
        @JvmField val defaultValue: String?,
        @JvmField val createdFrom: Int,
    ) {
        /**
         * Types match by their text, ignoring case, and createdFrom plays no part; Room's Column
         * compares the SQLite type affinity, so INT and INTEGER match there but not here, and uses
         * createdFrom to decide whether defaults must match.
         */
        override fun equals(other: Any?): Boolean =
            other is Column && name == other.name && primaryKeyPosition == other.primaryKeyPosition &&
                notNull == other.notNull && type.equals(other.type, ignoreCase = true) &&
                defaultValue == other.defaultValue

        override fun hashCode(): Int = (name.hashCode() * 31 + type.lowercase().hashCode()) * 31 + primaryKeyPosition

        override fun toString(): String = "Column{name='$name', type='$type', notNull=$notNull, " +
            "primaryKeyPosition=$primaryKeyPosition, defaultValue='$defaultValue'}"
    }

    class ForeignKey(
        @JvmField val referenceTable: String,
        @JvmField val onDelete: String,
        @JvmField val onUpdate: String,
        @JvmField val columnNames: List<String>,
        @JvmField val referenceColumnNames: List<String>,
    ) {
        override fun equals(other: Any?): Boolean =
            other is ForeignKey && referenceTable == other.referenceTable && onDelete == other.onDelete &&
                onUpdate == other.onUpdate && columnNames == other.columnNames &&
                referenceColumnNames == other.referenceColumnNames

        override fun hashCode(): Int = referenceTable.hashCode() * 31 + columnNames.hashCode()

        override fun toString(): String = "ForeignKey{referenceTable='$referenceTable', onDelete='$onDelete', " +
            "onUpdate='$onUpdate', columnNames=$columnNames, referenceColumnNames=$referenceColumnNames}"
    }

    class Index(
        @JvmField val name: String,
        @JvmField val unique: Boolean,
        @JvmField val columns: List<String>,
        @JvmField val orders: List<String>,
    ) {
        /**
         * Names must be identical here; Room's Index counts two names as equal when both start
         * with index_.
         */
        override fun equals(other: Any?): Boolean =
            other is Index && name == other.name && unique == other.unique && columns == other.columns &&
                orders == other.orders

        override fun hashCode(): Int = (name.hashCode() * 31 + (if (unique) 1 else 0)) * 31 + columns.hashCode()

        override fun toString(): String = "Index{name='$name', unique=$unique, columns=$columns, orders=$orders}"
    }
}

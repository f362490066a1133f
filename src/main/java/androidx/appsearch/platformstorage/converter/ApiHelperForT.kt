package androidx.appsearch.platformstorage.converter

import android.app.appsearch.SearchResult
import android.graphics.Shader

import androidx.cardview.widget.RoundRectDrawable
import androidx.cardview.widget.RoundRectDrawableWithShadow
import androidx.dynamicanimation.animation.AnimationHandler.DurationScaleChangeListener33
import androidx.room.util.ForeignKeyWithSequence
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.driver.SupportSQLiteConnection

import java.util.ArrayList

import kotlin.math.ceil

public class ApiHelperForT {
  public companion object {
    /**
     * Returns the index of a column by name. throws [IllegalArgumentException] if the column
     * doesn't exist.
     */
    @JvmStatic
    public fun getColumnIndexOrThrow(sql: SQLiteStatement, name: String): Int {
      val index = columnIndexOf(sql, name)
      if (index >= 0) {
        return index
      }
      // Lists every column name in the error message so the caller sees what the statement
      // actually returned.
      val availableColumns = ArrayList<String>()
      for (i in 0 until sql.getColumnCount()) {
        availableColumns.add(sql.getColumnName(i))
      }
      throw IllegalArgumentException(
          "Column '$name' does not exist. Available columns: [${availableColumns.joinToString()}]"
      )
    }

    /**
     * Returns the index of a column by name or -1 if column doesn't exist. This tries the
     * unquoted and then the backtick-quoted column name.
     */
    @JvmStatic
    public fun columnIndexOf(sql: SQLiteStatement, name: String): Int {
      // Plain name first, then the quoted form, so a column reported as `id` still matches a
      // lookup for id.
      columnIndexOfCommon(sql, name).also { if (it >= 0) return it }
      columnIndexOfCommon(sql, "`$name`").also { if (it >= 0) return it }
      return -1
    }

    @JvmStatic
    public fun columnIndexOfCommon(sql: SQLiteStatement, name: String): Int {
      // Linear scan with exact, case-sensitive comparison; when names repeat, the lowest index
      // wins.
      for (i in 0 until sql.getColumnCount()) {
        if (name == sql.getColumnName(i)) return i
      }
      return -1
    }

    @JvmStatic
    internal fun getSubmatchRangeStart(matchInfo: SearchResult.MatchInfo): Int {
      // Called only on Tiramisu and later, from ApiHelperForB.toJetpackSearchResult.
      return matchInfo.getSubmatchRange().getStart()
    }

    @JvmStatic
    internal fun getSubmatchRangeEnd(matchInfo: SearchResult.MatchInfo): Int {
      return matchInfo.getSubmatchRange().getEnd()
    }

    @JvmStatic
    public fun updatePadding(holder: DurationScaleChangeListener33) {
      // Without compat padding the shadow padding is reset to zero on all four sides.
      if (!holder.getUseCompatPadding()) {
        holder.setShadowPadding(0, 0, 0, 0)
        return
      }
      val elevation: Float = getMaxElevation(holder)
      val maxRadius: Float = getRadius(holder)
      // Fractional paddings round up, e.g. 2.1 becomes 3; left and right share the horizontal
      // value, top and bottom the vertical one.
      val horizontalPadding: Int =
          ceil(
                  RoundRectDrawableWithShadow.calculateHorizontalPadding(
                      elevation,
                      maxRadius,
                      holder.getPreventCornerOverlap()
                  )
                      .toDouble()
              )
              .toInt()
      val verticalPadding: Int =
          ceil(
                  RoundRectDrawableWithShadow.calculateVerticalPadding(
                      elevation,
                      maxRadius,
                      holder.getPreventCornerOverlap()
                  )
                      .toDouble()
              )
              .toInt()
      holder.setShadowPadding(
          horizontalPadding,
          verticalPadding,
          horizontalPadding,
          verticalPadding
      )
    }

    @JvmStatic
    public fun getRadius(holder: DurationScaleChangeListener33): Float {
      // Reads mRadius from the RoundRectDrawable held in the listener field; the cast throws
      // ClassCastException if that field holds another type.
      return (holder.`AnimationHandler$DurationScaleChangeListener33$ar$mListener` as RoundRectDrawable).mRadius
    }

    @JvmStatic
    public fun getMaxElevation(holder: DurationScaleChangeListener33): Float {
      // Reads mPadding from the same drawable, which updatePadding then uses as the elevation.
      return (holder.`AnimationHandler$DurationScaleChangeListener33$ar$mListener` as RoundRectDrawable).mPadding
    }

    @JvmStatic
    public fun parseTileMode(tileMode: Int): Shader.TileMode {
      // 1 and 2 map to REPEAT and MIRROR; every other value, including 0 and negatives, falls back
      // to CLAMP.
      when (tileMode) {
        1 -> return Shader.TileMode.REPEAT
        2 -> return Shader.TileMode.MIRROR
        else -> return Shader.TileMode.CLAMP
      }
    }

    @JvmStatic
    public fun growSize(currentSize: Int): Int {
      // Sizes up to 4, including 0 and negatives, jump to 8; larger sizes double, e.g. 5 becomes
      // 10. Above Int.MAX_VALUE / 2 the sum overflows to a negative value.
      if (currentSize <= 4) {
        return 8
      } else {
        return currentSize + currentSize
      }
    }

    @JvmStatic
    public fun getTotalChangedRows(db: SupportSQLiteConnection): Int {
      // SQLite's changes() counts rows touched by the most recent INSERT, UPDATE or DELETE on this
      // connection; the step result is not checked and the long is narrowed to Int.
      db.prepare("SELECT changes()").use { stmt ->
        return stmt.step().let { stmt.getLong(0).toInt() }
      }
    }

    @JvmStatic
    public fun readTableInfo(db: SupportSQLiteConnection, tableName: String): TableInfo {
      // indices is null when the index list could not be read fully, and is passed to TableInfo as
      // is.
      val columns: Map<String, TableInfo.Column> = readColumns(db, tableName)
      val foreignKeys: Set<TableInfo.ForeignKey> = readForeignKeys(db, tableName)
      val indices: Set<TableInfo.Index>? = readIndices(db, tableName)
      return TableInfo(tableName, columns, foreignKeys, indices)
    }

    private fun readForeignKeys(db: SupportSQLiteConnection, tableName: String): Set<TableInfo.ForeignKey> {
      db.prepare("PRAGMA foreign_key_list(`$tableName`)").use { stmt ->
        val idColumnIndex: Int = columnIndexOf(stmt, "id")
        val seqColumnIndex: Int = columnIndexOf(stmt, "seq")
        val tableColumnIndex: Int = columnIndexOf(stmt, "table")
        val onDeleteColumnIndex: Int = columnIndexOf(stmt, "on_delete")
        val onUpdateColumnIndex: Int = columnIndexOf(stmt, "on_update")

        // This pass consumes every row for the from/to mappings, so the statement must be reset
        // before the second pass below.
        val foreignKeyWithSequences: List<ForeignKeyWithSequence> = readForeignKeyFieldMappings(stmt)
        stmt.reset()

        return buildSet {
          while (stmt.step()) {
            // Only the seq 0 row of each key creates a ForeignKey; rows with higher seq are
            // further columns of a composite key, already gathered above. E.g. id 0 with rows (seq
            // 0, a→x) and (seq 1, b→y) yields one key with columns [a, b] and references [x, y].
            if (stmt.getLong(seqColumnIndex) != 0L) continue
            val id: Int = stmt.getLong(idColumnIndex).toInt()
            val myColumns = mutableListOf<String>()
            val refColumns = mutableListOf<String>()
            foreignKeyWithSequences
                .filter { it.id == id }
                .forEach {
                  myColumns.add(it.from)
                  refColumns.add(it.to)
                }

            add(
                TableInfo.ForeignKey(
                    stmt.getText(tableColumnIndex),
                    stmt.getText(onDeleteColumnIndex),
                    stmt.getText(onUpdateColumnIndex),
                    myColumns,
                    refColumns
                )
            )
          }
        }
      }
    }

    private fun readIndices(db: SupportSQLiteConnection, tableName: String): Set<TableInfo.Index>? {
      db.prepare("PRAGMA index_list(`$tableName`)").use { stmt ->
        val nameColumnIndex: Int = columnIndexOf(stmt, "name")
        val originColumnIndex: Int = columnIndexOf(stmt, "origin")
        val uniqueIndex: Int = columnIndexOf(stmt, "unique")
        // If any required column is missing, the whole result is null rather than an empty set.
        if ((nameColumnIndex == -1) || (originColumnIndex == -1) || (uniqueIndex == -1)) return null

        val indices = buildSet {
          while (stmt.step()) {
            // Only indices with origin "c", made by CREATE INDEX, are read; indices SQLite creates
            // for UNIQUE or PRIMARY KEY constraints are skipped.
            if ("c" != stmt.getText(originColumnIndex)) continue
            // One index that cannot be read makes the whole function return null at once, leaving
            // buildSet without a result.
            val index =
                readIndex(db, stmt.getText(nameColumnIndex), stmt.getLong(uniqueIndex) == 1L)
                    ?: return null
            add(index)
          }
        }
        return indices
      }
    }

    private fun readIndex(db: SupportSQLiteConnection, name: String, unique: Boolean): TableInfo.Index? {
      db.prepare("PRAGMA index_xinfo(`$name`)").use { stmt ->
        val seqnoColumnIndex: Int = columnIndexOf(stmt, "seqno")
        val cidColumnIndex: Int = columnIndexOf(stmt, "cid")
        val nameColumnIndex: Int = columnIndexOf(stmt, "name")
        val descColumnIndex: Int = columnIndexOf(stmt, "desc")
        if ((seqnoColumnIndex == -1) || (cidColumnIndex == -1) || (nameColumnIndex == -1) ||
            (descColumnIndex == -1)
        ) {
          return null
        }
        val indexColumnNames: MutableMap<Int, String> = mutableMapOf<Int, String>()
        val indexOrders: MutableMap<Int, String> = mutableMapOf<Int, String>()
        while (stmt.step()) {
          // Ignore implicit rowid columns by only looking at cid >= 0
          if (stmt.getLong(cidColumnIndex).toInt() < 0) continue
          val seq: Int = stmt.getLong(seqnoColumnIndex).toInt()
          val columnName: String = stmt.getText(nameColumnIndex)
          // Any positive desc value means DESC; 0 means ASC.
          val order: String = if (stmt.getLong(descColumnIndex) > 0) "DESC" else "ASC"
          indexColumnNames[seq] = columnName
          indexOrders[seq] = order
        }
        // Sorting by seqno restores the index's column order, e.g. rows seqno 1→b and 0→a give [a,
        // b].
        val columns = indexColumnNames.entries.sortedBy { it.key }.map { it.value }
        val orders = indexOrders.entries.sortedBy { it.key }.map { it.value }
        return TableInfo.Index(name, unique, columns, orders)
      }
    }

    private fun readColumns(db: SupportSQLiteConnection, tableName: String): Map<String, TableInfo.Column> {
      db.prepare("PRAGMA table_info(`$tableName`)").use { stmt ->
        if (!stmt.step()) {
          return emptyMap()
        }
        val nameIndex: Int = columnIndexOf(stmt, "name")
        val typeIndex: Int = columnIndexOf(stmt, "type")
        val notNullIndex: Int = columnIndexOf(stmt, "notnull")
        val pkIndex: Int = columnIndexOf(stmt, "pk")
        val defaultValueIndex: Int = columnIndexOf(stmt, "dflt_value")
        val columns = buildMap {
          // do-while processes the row already stepped above before stepping further.
          do {
            val name: String = stmt.getText(nameIndex)
            val type: String = stmt.getText(typeIndex)
            val notNull: Boolean = stmt.getLong(notNullIndex) != 0L
            val primaryKeyPosition: Int = stmt.getLong(pkIndex).toInt()
            // An SQL NULL default becomes null; any other default keeps its SQL text.
            val defaultValue: String? =
                if (stmt.isNull(defaultValueIndex)) null else stmt.getText(defaultValueIndex)
            // A repeated column name would overwrite the earlier entry.
            this[name] =
                TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2)
          } while (stmt.step())
        }
        return columns
      }
    }

    private fun readForeignKeyFieldMappings(
        statement: SQLiteStatement
    ): List<ForeignKeyWithSequence> {
      val idColumnIndex: Int = columnIndexOf(statement, "id")
      val seqColumnIndex: Int = columnIndexOf(statement, "seq")
      val fromColumnIndex: Int = columnIndexOf(statement, "from")
      val toColumnIndex: Int = columnIndexOf(statement, "to")

      val ref = buildList {
        // Reads to the end without resetting; readForeignKeys resets the statement before reusing
        // it.
        while (statement.step()) {
          add(
              ForeignKeyWithSequence(
                  statement.getLong(idColumnIndex).toInt(),
                  statement.getLong(seqColumnIndex).toInt(),
                  statement.getText(fromColumnIndex),
                  statement.getText(toColumnIndex)
              )
          )
        }
      }
      // Returned in the order sorted() gives ForeignKeyWithSequence, which readForeignKeys keeps
      // when it appends columns per id.
      return ref.sorted()
    }
  }
}

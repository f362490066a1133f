// Stand-in for Room's ForeignKeyWithSequence: one column pair of a foreign key, ordered by key id and
// position.
package androidx.room.util

class ForeignKeyWithSequence(
    val id: Int,
    val sequence: Int,
    val from: String,
    val to: String,
) : Comparable<ForeignKeyWithSequence> {
    override fun compareTo(other: ForeignKeyWithSequence): Int {
        val byId = id - other.id
        return if (byId == 0) sequence - other.sequence else byId
    }
}

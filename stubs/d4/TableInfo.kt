/*
 * Stand-ins for Room's table-info pieces under R8's names: e_2 is the real TableInfo.Index
 * (name, unique, columns, orders); d_2 a foreign-key row of PRAGMA foreign_key_list (Room keeps
 * that class internal), ordered by id and then seq.
 */
package d4

typealias e_2 = androidx.room.util.TableInfo.Index

data class d_2(val id: Int, val sequence: Int, val from: String, val to: String) : Comparable<d_2> {
    override fun compareTo(other: d_2): Int {
        val idComparison = id - other.id
        return if (idComparison == 0) sequence - other.sequence else idComparison
    }
}

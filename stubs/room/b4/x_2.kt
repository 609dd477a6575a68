/*
 * Stand-in for Room: b4.x_2 is a RoomSQLiteQuery (a query with its bound arguments) under its
 * obfuscated name; it holds the real query, and h() releases it.
 */
package b4

import androidx.room.RoomSQLiteQuery

class x_2(@JvmField val query: RoomSQLiteQuery) {
    fun h() = query.release()

    companion object {
        @JvmStatic
        fun acquire(sql: String, argumentCount: Int) = x_2(RoomSQLiteQuery.acquire(sql, argumentCount))
    }
}

/*
 * Stand-in for Room: RoomSQLiteQuery's pooled factory under the readable name the decompiled
 * billing-product read gives it (argument count first, then the SQL), handing on to the real class.
 */
package app.db.query

import androidx.room.RoomSQLiteQuery

object RoomQuery {
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}

/*
 * Stand-in for Room's DBUtil.query under the decompiled name: runs a query on the database and
 * returns its cursor.
 */
package app.query

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query

object QueryRunner {
    @JvmStatic
    fun query(database: RoomDatabase, query: RoomSQLiteQuery): Cursor = query(database, query, false, null)
}
